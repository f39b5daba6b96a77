import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Project > New with wizard: ">" through every axis position, the components' data, the load
 * cycle and the project data to the last page, where Finish or the request (against the
 * stand-in of the request server) ends the wizard and frees menus and tabs again.
 */
public class WizardTest {

	private DriveCreator driveCreator;
	private WizardPanel wizardPanel;
	/**
	 * Counts the message boxes stepToTheLastPage closed.
	 */
	private int refusals;

	@Before
	public void startWizard() {
		driveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(driveCreator, "Projekt", "Neu mit Wizard"));
		wizardPanel = ProgramStart.find(driveCreator.getContentPane(), WizardPanel.class, null);
	}

	@After
	public void tearDown() {
		ProgramStart.closeAll();
	}

	/** The message box that is showing, or null. */
	private JDialog messageBox() {
		return ProgramStart.onEdt(() -> {
			for (Window temp_Window : Window.getWindows()) {
				if (temp_Window instanceof JDialog && temp_Window.isShowing()
						&& ((JDialog) temp_Window).getContentPane().getComponent(0) instanceof JOptionPane) {
					return (JDialog) temp_Window;
				}
			}
			return null;
		});
	}

	/** Types the text into the one field the wizard asks for (the rest of the program is frozen). */
	private void answer(String _text) {
		// Searches every showing window. Fields in charts and in the wizard panel itself are left
		// alone.
		for (Window temp_Window : ProgramStart.onEdt(() -> Window.getWindows())) {
			if (temp_Window.isShowing()) {
				for (JTextField temp_Field : ProgramStart.findAll(temp_Window, JTextField.class)) {
					if (ProgramStart.onEdt(() -> temp_Field.isEnabled() && temp_Field.isEditable() && temp_Field.isShowing()
							&& SwingUtilities.getAncestorOfClass(ChartPanel.class, temp_Field) == null
							&& !SwingUtilities.isDescendingFrom(temp_Field, wizardPanel))) {
						ProgramStart.type(temp_Field, _text);
					}
				}
			}
		}
	}

	/** Presses ">" until the last page; a value the wizard refuses (0 is not allowed) is answered with 2. */
	private void stepToTheLastPage() {
		JLabel temp_Headline = ProgramStart.find(wizardPanel, JLabel.class, null);
		JTextArea temp_Text = ProgramStart.find(wizardPanel, JTextArea.class, null);
		// At most 100 presses. The headline of the last page keeps its leading space.
		for (int i = 0; i < 100 && !ProgramStart.onEdt(() -> temp_Headline.getText()).equals(" Wizard beenden"); i++) {
			String temp_Prompt = ProgramStart.onEdt(() -> temp_Text.getText());
			// The editor data pages ask for phone, email and name by their prompt text.
			if (temp_Prompt.contains("des Bearbeiters ein")) {
				answer(temp_Prompt.contains("Telefon") ? "0123 456789" : temp_Prompt.contains("Email") ? "erika@example.com" : "Erika Mustermann");
			}
			ProgramStart.clickLater(ProgramStart.button(wizardPanel, ">"));
			// Lets the press be handled before looking for a message box.
			ProgramStart.onEdt(() -> null);
			JDialog temp_MessageBox = messageBox();
			if (temp_MessageBox != null) {
				refusals++;
				ProgramStart.onEdt(() -> {
					temp_MessageBox.dispose();
					return null;
				});
				// The value is typed after the box is gone, on the page that refused it.
				answer("2");
			}
		}
		assertEquals(" Wizard beenden", ProgramStart.onEdt(() -> temp_Headline.getText()));
	}

	private void assertGUIFree() {
		SystemTabbedPane temp_Tabs = driveCreator.getSystemTabbedPane();
		// Menu 0 and the first two tabs are enabled again, and ">" is disabled on the ended
		// wizard.
		assertTrue(ProgramStart.onEdt(() -> driveCreator.getJMenuBar().getMenu(0).isEnabled()));
		assertTrue(ProgramStart.onEdt(() -> temp_Tabs.isEnabledAt(0) && temp_Tabs.isEnabledAt(1)));
		javax.swing.AbstractButton temp_Next = ProgramStart.button(wizardPanel, ">");
		assertFalse(ProgramStart.onEdt(() -> temp_Next.isEnabled()));
	}

	@Test
	public void wizardStepsToTheEndAndFinishFreesTheGUI() {
		// While the wizard runs, menu 0 is disabled.
		assertFalse(ProgramStart.onEdt(() -> driveCreator.getJMenuBar().getMenu(0).isEnabled()));
		stepToTheLastPage();
		// the wizard refused at least one value of 0 on the way
		assertTrue(refusals > 0);
		// The name typed on the way must be stored as the project's editor.
		assertEquals("Erika Mustermann", driveCreator.getActiveProject().getProjectEditor());
		ProgramStart.click(ProgramStart.button(wizardPanel, "Beenden"));
		assertGUIFree();
	}

	@Test
	public void requestOnTheLastPageSendsAndFreesTheGUI() throws Exception {
		File temp_RequestFile = File.createTempFile("requests", ".txt");
		// Deleted at once, since File.length() gives 0 for a missing file. A length above 0 then
		// shows the request was written afresh.
		temp_RequestFile.delete();
		HostStandIn temp_HostStandIn = ProgramStart.standIn(temp_RequestFile);
		try {
			stepToTheLastPage();
			// ">" on the last page sends the request. clickLater is used because the Info box that
			// answers it is modal.
			ProgramStart.clickLater(ProgramStart.button(wizardPanel, ">"));
			JDialog temp_Info = ProgramStart.waitForWindow(JDialog.class, null);
			assertEquals("Info", temp_Info.getTitle());
			ProgramStart.onEdt(() -> {
				temp_Info.dispose();
				return null;
			});
			// Lets the work after closing the box run before the file and the GUI are checked.
			ProgramStart.onEdt(() -> null);
			assertTrue(temp_RequestFile.length() > 0);
			assertGUIFree();
		} finally {
			// The server is stopped and the file removed even when an assertion fails.
			ProgramStart.stopStandIn(temp_HostStandIn);
			temp_RequestFile.delete();
		}
	}
}
