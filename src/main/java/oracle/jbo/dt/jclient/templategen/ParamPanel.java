/*
 * Contract for a generator's parameter page: its Swing panel, reset, enter and leave hooks, and
 * paired generator.
 */
package oracle.jbo.dt.jclient.templategen;

import javax.swing.JPanel;

public interface ParamPanel
{
   public JPanel getPanel();
   public void resetPanel();
   public void enter();
   public void leave();
   public void setCodeGen(CodeGen c);
   public CodeGen getCodeGen();
}
