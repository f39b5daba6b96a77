import java.io.IOException;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;

/**
 * Info-dialog for demo version.
 * 
 */
public class DemoDialog {
	// definitions for readability:
	protected boolean SAVE = true;
	protected boolean NO_SAVE = false;
	protected boolean USE_FOR_OPT = true;
	protected boolean NO_USE_FOR_OPT = false;
	/**
	 * The language is never set from outside, so it stays at its initial value 0 and German texts
	 * are always used.
	 */
	private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, 
														SAVE, NO_USE_FOR_OPT);
	private String[] INFO_DIALOG_HEADLINE = {"Hinweis", "Note"};
	private String[] INFO_DIALOG_FILE_NAME = {"demo_de.htm", "demo_en.htm"};
	
	/**
	 * Constructor.
	 */
	public DemoDialog() {
		// Generate and show demo information dialog:
		JFrame temp_Frame = new JFrame();
		// Modal, so the constructor returns only after the dialog is closed.
		JDialog temp_DemoDialog 
					= new JDialog(temp_Frame,INFO_DIALOG_HEADLINE[(int) 
					                       language.getActValue()],true);
		try 
		{
			// Resolves the file relative to this class's package. If the resource is missing the
			// URL is null, and setPage then fails.
			URL temp_URL = getClass().getResource(
										INFO_DIALOG_FILE_NAME[(int) 
										 language.getActValue()]);
			JEditorPane demoDialogPane = new JEditorPane();
			demoDialogPane.setEditable(false);
			demoDialogPane.setPage(temp_URL);
			demoDialogPane.setBackground(Settings.SELECTED_COMPONENT_COLOR);
			temp_DemoDialog.add(demoDialogPane);
			
		} 
		catch (IOException e) 
		{
			// On read failure the dialog still opens, but empty.
			e.printStackTrace();
		}
		temp_DemoDialog.setBounds(200,200,300,200);
		temp_DemoDialog.setResizable(false);
		temp_DemoDialog.setVisible(true);
	}
}
