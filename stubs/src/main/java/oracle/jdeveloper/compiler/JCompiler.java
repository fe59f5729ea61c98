// Stand-in for the host's compiler: nothing is compiled here; each build reports success to the listener it is given.
package oracle.jdeveloper.compiler;

import oracle.ide.Context;
import oracle.ide.compiler.PostBuilder;

public class JCompiler
{
  private static final JCompiler INSTANCE = new JCompiler();

  public static JCompiler getInstance()
  {
    return INSTANCE;
  }

  public boolean compile(Context context, boolean all, boolean wait)
  {
    return true;
  }

  public boolean compile(Context context, boolean all, PostBuilder postBuilder, boolean wait)
  {
    if (postBuilder != null)
    {
      postBuilder.postBuild(true);
    }
    return true;
  }
}
