/*
 * Appends one wizard tab to the base SystemTabbedPane's tabs, for the desktop or the applet host,
 * and switches that tab's title and panel together when the language changes.
 */
import java.awt.Dimension;

public class SystemTabbedPane_653 extends SystemTabbedPane

    {

        WizardPanel     wizardPanel;
        
        private final   String[]        WIZARD_TAB_TEXT     = {"Wizard","Wizard"};
        private         int             indexOfWizardTab;


    //constructors:
    public SystemTabbedPane_653(DriveCreator _driveCreator, int _language)
        {
        super(_driveCreator,_language);


        wizardPanel = new WizardPanel(_driveCreator, _language);
        wizardPanel.setPreferredSize(new Dimension(Settings.WIZARD_PANEL_DEFAULT_WIDTH,Settings.WIZARD_PANEL_DEFAULT_HEIGHT));
        wizardPanel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        // The null icon and tooltip leave only the title, which is then used to find the tab's
        // index for later retitling.
        this.addTab(WIZARD_TAB_TEXT[_language], null, wizardPanel, null);
        indexOfWizardTab = indexOfTab(WIZARD_TAB_TEXT[_language]);


        }

    /**
     * Same wizard tab, built from the applet host instead of the desktop one.
     */
    public SystemTabbedPane_653(DriveCreatorApplet _driveCreatorApplet, int _language)
        {
        super(_driveCreatorApplet, _language);

    //prepare wizard panel
        wizardPanel = new WizardPanel(_driveCreatorApplet, _language);
        wizardPanel.setPreferredSize(new Dimension(Settings.WIZARD_PANEL_DEFAULT_WIDTH,Settings.WIZARD_PANEL_DEFAULT_HEIGHT));
        wizardPanel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        this.addTab(WIZARD_TAB_TEXT[_language], null, wizardPanel, null);
        indexOfWizardTab = indexOfTab(WIZARD_TAB_TEXT[_language]);

        }


        @Override
        public WizardPanel getWizardPanel()
            {
            return wizardPanel;
            }

        @Override
        public void setLanguage(int _language) {
		// The title is updated before the panel, and any NullPointerException from the panel's
		// setLanguage is swallowed, so the retitled tab remains.
		setTitleAt(indexOfWizardTab, WIZARD_TAB_TEXT[_language]);
		try {
			wizardPanel.setLanguage(_language);
		} catch (NullPointerException NPe) {
		}
	}
}
