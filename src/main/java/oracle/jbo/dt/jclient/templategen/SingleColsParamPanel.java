/*
 * Wraps a Swing panel with a column-count combo box so it can serve as a ParamPanel, and copies
 * the chosen count to and from a SingleCols code generator. The outer object and its inner panel
 * share the _codegen field, so setCodeGen must run before enter or leave. enter loads the
 * generator's count into the combo, and leave writes the selection back. Each selection change
 * swaps a preview icon. resetPanel selects the first entry without touching the generator.
 */
package oracle.jbo.dt.jclient.templategen;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

public class SingleColsParamPanel implements ParamPanel
{
  /**
   * Set only by setCodeGen; the inner panel's enter and leave dereference it, so calling them
   * first throws NullPointerException.
   */
  SingleCols _codegen; 
  _innerPanel _panel = new _innerPanel();
  
  public SingleColsParamPanel()
  {
  }

  public JPanel getPanel()
  {
    return _panel;
  }
  
  public void resetPanel()
  {
    _panel.reset();
  }

  public void enter()
  {
    _panel.enter();
  }

  public void leave()
  {
    _panel.leave();
  }
  
  public void setCodeGen(CodeGen codegen)
  {
    // Throws ClassCastException for any generator that is not a SingleCols.
    _codegen = (SingleCols)codegen;
  }

  public void setNoOfColsLabelText(String text)
  {
    _panel.setNoOfColsLabelText(text);
  }
  
  public CodeGen getCodeGen()
  {
    return _codegen;
  }

  class _innerPanel extends JPanel implements ActionListener
  {
    JComboBox    _nrofCols  = new JComboBox();
    private JLabel      _imageLabel = new JLabel();
    private ImageIcon   _left=new ImageIcon(DtuImageLoader.loadFromResource("left.gif", null, this.getClass()));
    private ImageIcon   _multileft=new ImageIcon(DtuImageLoader.loadFromResource("multileft.gif", null, this.getClass()));
    JLabel nrofColsLabel = new JLabel();

    protected _innerPanel()
    {
      setLayout(new FlowLayout(FlowLayout.LEFT,10,0));
      setBorder(new EmptyBorder(5,5,5,5));

      _imageLabel.setName("ImageLabel");
      _nrofCols.setName("NumberOfCols");
      nrofColsLabel.setName("NumberOfColsLabel");
      
      _imageLabel.setBorder(BorderFactory.createLineBorder(Color.lightGray,1));
      add(_imageLabel);
      
      // Index i stands for i+1 columns; enter, leave and isMultiColumn all rely on this pair of
      // entries and their order.
      _nrofCols.addItem("1");
      _nrofCols.addItem("2");
      
      _nrofCols.setMinimumSize(new java.awt.Dimension(40, 20));
      _nrofCols.setPreferredSize(new java.awt.Dimension(40, 20));
      
      ResourceUtils.resLabel(nrofColsLabel, _nrofCols, TemplateGenArb.getString(TemplateGenArb.NUMBER_OF_COLUMNS));
      add(nrofColsLabel);
      add(_nrofCols);
      
      _nrofCols.addActionListener(this);
      // Runs once at construction so the icon matches the initial "1" selection before any event
      // fires.
      updateImage();
    }

    public void actionPerformed(ActionEvent e)
    {
      updateImage();
    }
    
    protected void reset()
    {
      // The action listener registered in the constructor refreshes the icon when this changes the
      // selection.
      _nrofCols.setSelectedIndex(0);
    }

    protected void enter()
    {
      // Maps a count of 1 or 2 to index 0 or 1, so the generator is expected to hold one of those
      // two counts.
      _nrofCols.setSelectedIndex(_codegen.getNumberOfColumns()-1);
    }

    protected void leave()
    {
      // Reverse of enter: index 1 is stored as 2 columns.
      _codegen.setNumberOfColumns(_nrofCols.getSelectedIndex()+1);
    }

    protected boolean isMultiColumn()
    {
      String nrofColums = (String)_nrofCols.getSelectedItem();
      // Compares the item text, not the index, so every entry other than "1" counts as
      // multi-column.
      return !nrofColums.equals("1");
    }
    
    public void setNoOfColsLabelText(String text)
    {
      ResourceUtils.resLabel(nrofColsLabel, _nrofCols, text);
    }
    
    protected void updateImage()
    {
      if ( isMultiColumn() )
      {
        _imageLabel.setIcon(_multileft);
      }
      else
      {
        _imageLabel.setIcon(_left);
      }
    }
  }

}
