/*
 * Supplies the options panel for the label-above layout: a combo box of 1 to 10 columns and a
 * preview icon that switches between single-column and multi-column images. enter copies the
 * generator's column count into the combo box, and leave writes the selection back. So setCodeGen
 * must have been called first, and with a SingleColsAbove, because the cast there fails for any
 * other CodeGen.
 */
package oracle.jbo.dt.jclient.templategen;

import java.awt.Color;
import java.awt.Dimension;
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

public class SingleColsAboveParamPanel implements ParamPanel {
    SingleColsAbove _codegen;
    _innerPanel _panel = new _innerPanel();

    public SingleColsAboveParamPanel() {

    }

    public JPanel getPanel() {
        return _panel;
    }

    /**
     * Selects one column in the combo box only; the generator keeps its count until leave is
     * called.
     */
    public void resetPanel() {
        _panel.reset();
    }

    public void enter() {
        _panel.enter();
    }

    public void leave() {
        _panel.leave();
    }

    public void setNoOfColsLabelText( String text )
    {
      _panel.setNoOfColsLabelText( text );
    }

    public void setCodeGen(CodeGen codegen) {
        _codegen = (SingleColsAbove)codegen;
    }

    public CodeGen getCodeGen() {
        return _codegen;
    }

    class _innerPanel extends JPanel implements ActionListener {
        JComboBox _nrofCols = new JComboBox();
        private JLabel _imageLabel = new JLabel();
        private ImageIcon _above =
                new ImageIcon(DtuImageLoader.loadFromResource("above.gif", null,
                                                              this.getClass()));
        private ImageIcon _multiabove =
                new ImageIcon(DtuImageLoader.loadFromResource("multiabove.gif",
                                                              null,
                                                              this.getClass()));
        JLabel nrofColsLabel = new JLabel();

        /**
         * The first item added, "1", becomes selected before the listener is registered, so no
         * event fires; the explicit updateImage call shows the single-column icon.
         */
        protected _innerPanel() {
            this.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 0));
            this.setBorder(new EmptyBorder(5, 5, 5, 5));
            _nrofCols.setName("ComboNumberOfColumns");
            _imageLabel.setName("ImageLabel");
            _imageLabel.setBorder(BorderFactory.createLineBorder(Color.lightGray,
                                                                 1));
            this.add(_imageLabel);

            _nrofCols.addItem("1");
            _nrofCols.addItem("2");
            _nrofCols.addItem("3");
            _nrofCols.addItem("4");
            _nrofCols.addItem("5");
            _nrofCols.addItem("6");
            _nrofCols.addItem("7");
            _nrofCols.addItem("8");
            _nrofCols.addItem("9");
            _nrofCols.addItem("10");
            _nrofCols.setPreferredSize(new Dimension(60, 20));
            ResourceUtils.resLabel(nrofColsLabel, _nrofCols,
                                   TemplateGenArb.getString(5));
            this.add(nrofColsLabel);
            this.add(_nrofCols);
            _nrofCols.addActionListener(this);
            updateImage();
        }


        public void actionPerformed(ActionEvent e) {
            updateImage();
        }

        protected void reset() {
            _nrofCols.setSelectedIndex(0);
        }

        protected void enter() {
            // The combo index is the count minus one, so the count must be 1 to 10 or
            // setSelectedIndex rejects it.
            _nrofCols.setSelectedIndex(_codegen.getNumberOfColumns() - 1);
        }


        public void setNoOfColsLabelText( String text )
        {
          ResourceUtils.resLabel(nrofColsLabel, _nrofCols,text);
        }

        protected void leave() {
            // Index 0 stores 1 column, index 9 stores 10.
            _codegen.setNumberOfColumns(_nrofCols.getSelectedIndex() + 1);
        }

        protected boolean isMultiColumn() {
            // Compares the item text, so every choice other than "1" shows the multi-column image.
            String nrofColums = (String)_nrofCols.getSelectedItem();
            return !nrofColums.equals("1");
        }

        protected void updateImage() {
            if (isMultiColumn()) {
                _imageLabel.setIcon(_multiabove);
            } else {
                _imageLabel.setIcon(_above);
            }
        }

    }

}
