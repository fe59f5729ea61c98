// Stand-in for the host's build listener: told whether the build succeeded.
package oracle.ide.compiler;

public interface PostBuilder
{
  void postBuild(boolean compilationSuccessful);
}
