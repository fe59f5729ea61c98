/*
 * Supplies GridGen's parameter page: a fixed panel showing a grid image, with reset, enter and
 * leave doing nothing.
 */
package oracle.jbo.dt.jclient.templategen;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import oracle.jbo.dt.ui.main.images.DtuImageLoader;

public class GridParamPanel implements ParamPanel
{
   GridGen _codegen;

   _innerPanel _panel = new _innerPanel();

   public JPanel getPanel()
   {
      return (JPanel)_panel;
   }
   public void resetPanel()
   {
   }
   public void enter()
   {
   }
   public void leave()
   {
   }

   public void setCodeGen(CodeGen c)
   {
      // The cast means only a GridGen can be set; any other CodeGen throws ClassCastException.
      _codegen = (GridGen)c;
   }

   public CodeGen getCodeGen()
   {
      return _codegen;
   }

   class _innerPanel extends JPanel
   {
      private JLabel _imageLabel = new JLabel();

      protected _innerPanel()
      {
         super();
         setLayout( new FlowLayout(FlowLayout.LEFT,10,0) );
         setBorder(new EmptyBorder(5, 5, 5, 5));
         _imageLabel.setBorder(BorderFactory.createLineBorder(Color.lightGray, 1));
         // The image is loaded as a resource relative to the inner panel's class and framed by a
         // one-pixel light gray border.
         _imageLabel.setIcon(new ImageIcon(DtuImageLoader.loadFromResource("grid.gif", null, this.getClass())));
         add(_imageLabel);
         _imageLabel.setName("ImageLabel");
      }

   }
}
