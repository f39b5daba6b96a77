import java.awt.Color;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
*  This class provides the load cycle editor panel.
*
**/

public class LoadCycleEditorPanel extends JPanel {
	
	/**
	 * Kept as given by the caller.
	 */
	private Project project;

	/**
	*  COMPONENTS
	**/

	// This component shows the current visible part of the panel with editable components
	private JScrollPane lceScrollPane = new JScrollPane();
	
	// This panel get a list of component to show the edtiable components for the load cycle set up
	private JPanel lcePanel = new JPanel();
	
	// This componant shows the headline of this panel.
	private JLabel loadCycleEditorHeadlineLabel = new JLabel();
	
	// Stores the height of the different elements
	private final int ELEMENT_HEIGHT = 16;
	
	// This variable stores the last modifier of the panel.
	private DrvComp lastModifiedByDrvComp;
	
	// Listener
	EditorPanelListener panelListener = new EditorPanelListener();

	/**
	*  CONSTRUCTOR
	**/

	// Constructor
	public LoadCycleEditorPanel(Project _project, int _language) {

		project = _project;

		// Panel
		this.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(0, 0, 0)));
		// Null layout: children are placed only by setBounds, here or in the rework method of the
		// last modifier.
		this.setLayout(null);
		this.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

        // Headline Label
        String temp_HeadlineText = " " + Settings.loadCycleEditorHeadline[_language];
        loadCycleEditorHeadlineLabel.setText(temp_HeadlineText);
        loadCycleEditorHeadlineLabel.setFont(Settings.HEADLINE_FONT);
        // getWidth() is still 0 during construction, so this label gets zero width until a rework
        // sets its bounds again.
        loadCycleEditorHeadlineLabel.setBounds(0, 0, getWidth(),ELEMENT_HEIGHT);
        loadCycleEditorHeadlineLabel.setBackground(Settings.HEADLINE_BACKGROUND_COLOR);
        loadCycleEditorHeadlineLabel.setForeground(Settings.HEADLINE_TEXT_COLOR);
        loadCycleEditorHeadlineLabel.setOpaque(true);
        // The label goes into lcePanel, not this panel, so it only shows once lcePanel is added to
        // the panel.
        lcePanel.add(loadCycleEditorHeadlineLabel);

		// Add Listener
		this.addComponentListener(panelListener);
		
	}
	
    
    // This method returns the last modifier of this panel.
	public DrvComp getLastModifiedByDrvComp() { return lastModifiedByDrvComp; }
	// This method sets the last modifier of the panel.
	public void setLastModifiedByDrvComp(DrvComp lastModifiedByDrvComp) { this.lastModifiedByDrvComp = lastModifiedByDrvComp; }

	// This method returns the headline label of the panel.
	public JLabel getLoadCycleEditorHeadlineLabel() { return loadCycleEditorHeadlineLabel; }


    /**
    * METHODS
    **/

	// This method activat the rework mehtod of the last modifider and repants the panel to show the result.
	public void repaintLoadCycleEditorPanel() {
    	// Call the rework method of the last modifier, if there is one
		if (lastModifiedByDrvComp != null) lastModifiedByDrvComp.reworkLoadCycleEditorPanel(this);
		// Revalidate before repaint, so changes the rework made to children are laid out before
		// drawing.
		this.revalidate();
		this.repaint();
	}

	/**
	*  LISTENER
	**/

	// Listener receive messages from subcomponents
	class EditorPanelListener implements ComponentListener {
		
		/**
		 * Only resize events matter; hide, move and show do nothing.
		 */
		@Override
		public void componentHidden(ComponentEvent arg0) { }

		/**
		 * A move does not change the layout, so nothing is redone here.
		 */
		@Override
		public void componentMoved(ComponentEvent arg0) { }

		// If the size of this component changes, the panel is reworked and repainted.
		@Override
		public void componentResized(ComponentEvent arg0) { repaintLoadCycleEditorPanel(); }

		/**
		 * Showing the panel does not rework it; only a resize calls repaintLoadCycleEditorPanel.
		 */
		@Override
		public void componentShown(ComponentEvent arg0) { }
		
	}
	
}
