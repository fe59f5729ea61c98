/*
 * Renderer contract: turns a JNLPFile's settings into descriptor text.
 */
package oracle.jbo.dt.jclient.jnlp;

public interface JNLPRenderer
{

    public abstract StringBuffer createJNLP(JNLPFile jnlpFile);
}
