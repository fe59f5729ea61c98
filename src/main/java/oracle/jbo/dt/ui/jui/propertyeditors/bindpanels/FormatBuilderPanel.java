package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * 
 * This class is the base class for the different panels displayed by the Format Builder customizer
 *
 */
abstract class FormatBuilderPanel extends JPanel {
    FormatPanelState fps;
    
    public FormatBuilderPanel(FormatPanelState fps) {
        this.fps = fps;
        // init() runs inside this constructor, before any subclass field is assigned. The create
        // methods must therefore build everything from the fps argument, not from their own
        // fields.
        init();
    }
    
    /* (non-Javadoc)
     * layout the top SampleFormatPanel and the Lower part of the panel
     */
    private void init() {
        setLayout(new BorderLayout(5,5));
        // The sample panel is created before the content panel, so it always sits in the North
        // slot above the details.
        SampleFormatPanel sfp = createSampleFormatPanel(fps);
        add(sfp,"North");
        add(createContentPanel(fps), "Center");
    }
    
    /**
     * must be overriden by subclasses to specify which SampleFormatPanel (SQL or Java)
     * they want in the top
     * @param fps
     * @return
     */
    abstract SampleFormatPanel createSampleFormatPanel(FormatPanelState fps);
    
    /**
     * Must be overriden by subclasses to create the content panel that will
     * contain the details of the formats supported
     * @param fps
     * @return
     */
    abstract JPanel createContentPanel(FormatPanelState fps);
}
