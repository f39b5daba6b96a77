import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Project > Request against the stand-in of the request server (stubs/HostStandIn), reached as HTTPS proxy
 * on a free loopback port: the parameter lines posted over TLS arrive and the answer is shown in the info dialog.
 */
public class ProjectRequestTest {

	private HostStandIn hostStandIn;
	private File requestFile;
	private Project project;

	@Before
	public void startStandInAndCreateProject() throws Exception {
		requestFile = File.createTempFile("requests", ".txt");
		requestFile.delete();
		hostStandIn = ProgramStart.standIn(requestFile);
		// as DriveCreator.initObjects: the project belongs to the application, English
		SwingUtilities.invokeAndWait(() -> {
			project = new Project(new DriveCreator(), "Testprojekt", 0, 1);
		});
	}

	@After
	public void stopStandIn() {
		ProgramStart.stopStandIn(hostStandIn);
		requestFile.delete();
	}

	/**Waits for a showing dialog with the given title, or for a message box (JOptionPane) if the title is null.*/
	private JDialog waitForDialog(String _title) throws InterruptedException {
		// 200 polls of 50 ms give up after about ten seconds and return null, which the callers'
		// assertNotNull turns into a failure.
		for (int i = 0; i < 200; i++) {
			for (Window temp_Window : Window.getWindows()) {
				// With a null title, any showing dialog whose first content component is a
				// JOptionPane matches, whatever its title.
				if (temp_Window instanceof JDialog && temp_Window.isShowing() && (_title == null
						? ((JDialog)temp_Window).getContentPane().getComponentCount() > 0
								&& ((JDialog)temp_Window).getContentPane().getComponent(0) instanceof JOptionPane
						: ((JDialog)temp_Window).getTitle().equals(_title))) {
					return (JDialog)temp_Window;
				}
			}
			Thread.sleep(50);
		}
		return null;
	}

	@Test
	public void requestSendsTheProjectLinesAndShowsTheAnswer() throws Exception {
		project.setProjectEditor("Erika Mustermann");
		project.setProjectEditorPhone("0123 456789");
		project.setProjectEditorMail("erika@example.com");
		// The lines are read before the request, so the expected file text can be built from them
		// afterwards.
		ArrayList<String> temp_Lines = project.getParAsStringList();
		// requestProject runs off the test thread, which waits for the dialog it shows, disposes
		// it and then joins.
		Thread temp_Thread = new Thread(() -> project.requestProject());
		temp_Thread.start();

		JDialog temp_InfoDialog = waitForDialog("Info");
		assertNotNull(temp_InfoDialog);
		String temp_Answer = ProgramStart.findAll(temp_InfoDialog.getContentPane(), JEditorPane.class).get(0).getText();
		SwingUtilities.invokeAndWait(temp_InfoDialog::dispose);
		temp_Thread.join(5000);

		String temp_Expected = "";
		for (String temp_Line : temp_Lines) {
			temp_Expected += "0\t" + temp_Line;
		}
		assertEquals(temp_Expected, new String(Files.readAllBytes(requestFile.toPath()), StandardCharsets.UTF_8));
		assertTrue(temp_Expected.contains("0\t-1\t7\terika@example.com\n"));
		assertTrue(temp_Answer, temp_Answer.contains("Testprojekt"));
		assertTrue(temp_Answer, temp_Answer.contains("(" + temp_Lines.size() + " parameter lines)"));
	}

	@Test
	public void wrongMailIsRefusedAndNothingIsSent() throws Exception {
		Thread temp_Thread = new Thread(() -> new ProjectRequestDialog(project, 1));
		temp_Thread.start();
		JDialog temp_RequestDialog = waitForDialog("Request quotation");
		assertNotNull(temp_RequestDialog);
		// fields in the order of the dialog: name, editor, phone, mail; buttons: request, cancel
		List<JTextField> temp_Fields = ProgramStart.findAll(temp_RequestDialog.getContentPane(), JTextField.class);
		List<JButtonExtd> temp_Buttons = ProgramStart.findAll(temp_RequestDialog.getContentPane(), JButtonExtd.class);
		SwingUtilities.invokeAndWait(() -> {
			temp_Fields.get(1).setText("Erika Mustermann");
			temp_Fields.get(2).setText("0123 456789");
			temp_Fields.get(3).setText("erika@example");
		});
		// invokeLater leaves the test thread free to find and close the message box that the click
		// opens.
		SwingUtilities.invokeLater(temp_Buttons.get(0)::doClick);

		JDialog temp_MessageDialog = waitForDialog(null);
		assertNotNull(temp_MessageDialog);
		JOptionPane temp_OptionPane = (JOptionPane)temp_MessageDialog.getContentPane().getComponent(0);
		assertEquals("Please insert a valid mail address.", temp_OptionPane.getMessage());
		SwingUtilities.invokeAndWait(temp_MessageDialog::dispose);
		SwingUtilities.invokeAndWait(temp_Buttons.get(1)::doClick);
		temp_Thread.join(5000);

		assertEquals("Erika Mustermann", project.getProjectEditor());
		// The editor name was stored, but the refused mail was not, so the project keeps " ".
		assertEquals(" ", project.getProjectEditorMail());
		assertFalse(requestFile.exists());
	}
}
