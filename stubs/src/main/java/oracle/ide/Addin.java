// Stand-in for the host's addin interface: the host creates each addin named in the manifest and initializes it.
package oracle.ide;

public interface Addin
{
  void initialize();
}
