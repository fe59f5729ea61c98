// Stand-in for the host's own look and feel; it is never installed here.
package oracle.bali.ewt.olaf;

import javax.swing.plaf.metal.MetalLookAndFeel;

public class OracleLookAndFeel extends MetalLookAndFeel
{
}
