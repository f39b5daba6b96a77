/*
 * Shows a resizable license dialog in the chosen language: the language index picks both the
 * headline and the page resource, which is loaded into a read-only editor pane inside a scroll
 * pane. All the work happens in the constructor.
 */
import java.io.IOException;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class LicenseDialog {

	protected boolean SAVE = true;
	protected boolean NO_SAVE = false;
	protected boolean USE_FOR_OPT = true;
	protected boolean NO_USE_FOR_OPT = false;
	
	// Language
	private Parameter language = new Parameter("Deutsch", "English", 
			0, 0, 1, NO_SAVE, NO_USE_FOR_OPT);
	
	// Text for diallog headline
	private String[] LICENSE_DIALOG_HEADLINE = {"Lizenzvereinbarung", "License agreement"};
	
	private JEditorPane licenseDialogPane;
	
	public LicenseDialog(int _language) {
		
		language.setActValue(_language);
		
		// Create a new Dialog
		JFrame temp_Frame = new JFrame();
		// The owner is a new frame that is never shown; it only parents the modal dialog.
		JDialog temp_LicenseDialog = new JDialog(temp_Frame, LICENSE_DIALOG_HEADLINE[(int) language.getActValue()], true);
		
		// Create a EditorPane with the license dialog text
		licenseDialogPane = new JEditorPane();
		licenseDialogPane.setEditable(false);
		// If the language's page throws on load, the default page for the same language index is
		// tried next.
		try {
			URL temp_URL = this.getClass().getResource(Settings.LICENSE_DIALOG_FILE_NAME[(int) language.getActValue()]);
			licenseDialogPane.setPage(temp_URL); 
		} catch (IOException e) {
		    URL temp_URL = this.getClass().getResource(Settings.DEFAULT_LICENSE_DIALOG_FILE_NAME[(int) language.getActValue()]);
			try {
				licenseDialogPane.setPage(temp_URL);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		// If both loads threw, the pane stays empty.
		licenseDialogPane.setFont(Settings.STANDARD_FONT);
		licenseDialogPane.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		
		// Add EditorPane to the dialog
		temp_LicenseDialog.add(new JScrollPane(licenseDialogPane));
		temp_LicenseDialog.setBounds(100, 100, 800, 700);
		temp_LicenseDialog.getContentPane().setBackground(Settings.SELECTED_COMPONENT_COLOR);
		temp_LicenseDialog.setResizable(true);
		// The dialog is modal, so this call blocks until the user closes it and the constructor
		// returns only afterwards.
		temp_LicenseDialog.setVisible(true);
	}

}
