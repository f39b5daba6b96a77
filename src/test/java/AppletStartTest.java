import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;

import org.junit.After;
import org.junit.Test;

/**
 * The applet started by its host stand-in (stubs/AppletHost), its component list read from the
 * stand-in server (stubs/HostStandIn) as HTTP proxy; Accept opens the project with its axis, and the wizard
 * steps through the applet.
 */
public class AppletStartTest {

	private HostStandIn hostStandIn;

	@After
	public void tearDown() {
		ProgramStart.closeAll();
		ProgramStart.stopStandIn(hostStandIn);
	}

	@Test
	public void acceptOpensTheProjectAndTheWizardSteps() throws Exception {
		hostStandIn = ProgramStart.standIn(new File(System.getProperty("java.io.tmpdir"), "applet_requests.txt"));
		// The applet is created on the event dispatch thread, like every Swing access in these
		// tests.
		DriveCreatorApplet temp_Applet = ProgramStart.onEdt(AppletHost::startApplet);
		ProgramStart.click(ProgramStart.button(temp_Applet, "Akzeptieren"));

		Project temp_Project = ProgramStart.onEdt(() -> temp_Applet.getActiveProject());
		assertEquals(1, temp_Project.getAxesList().size());
		DrvComp temp_Mains = temp_Project.getActiveAxis().getAxisCompPosition()[0].getDrvCompAtAxisCompPos();
		assertEquals("Netz", Settings.getDrvCompGroupName(temp_Mains.getDrvCompType())[0]);
		JTabbedPane temp_AxisTabs = ProgramStart.find(temp_Applet, JTabbedPane.class, null);
		assertEquals(temp_Project.getActiveAxis().getAxisName(), ProgramStart.onEdt(() -> temp_AxisTabs.getTitleAt(0)));

		// Project > New with wizard, then ">": the wizard moves from the mains to the next position
		ProgramStart.click(ProgramStart.button(temp_Applet.getJMenuBar(), "Neu mit Wizard"));
		WizardPanel temp_WizardPanel = ProgramStart.find(temp_Applet, WizardPanel.class, null);
		ProgramStart.click(ProgramStart.button(temp_WizardPanel, ">"));
		// The label texts are read on the event thread and joined with "|", so a failing assertion
		// shows all of them.
		String temp_Headline = ProgramStart.onEdt(() -> {
			String temp_Texts = "";
			for (Component temp_Component : temp_WizardPanel.getComponents()) {
				if (temp_Component instanceof JLabel) {
					temp_Texts += ((JLabel) temp_Component).getText() + "|";
				}
			}
			return temp_Texts;
		});
		// "Beenden" ends the wizard and frees the GUI again (Settings is shared with the other tests)
		ProgramStart.click(ProgramStart.button(temp_WizardPanel, "Beenden"));
		// These asserts come after "Beenden", so the wizard is ended even when the headline check
		// fails.
		assertTrue(Settings.getWizardNotActive());
		assertTrue(temp_Headline, temp_Headline.contains("Stellger\u00e4t"));
	}
}
