package oracle.jbo.dt.jclient;

/**
 * English resource bundle; uses the default strings of <code>Res</code>.
 */
public class Res_en extends Res {
}
