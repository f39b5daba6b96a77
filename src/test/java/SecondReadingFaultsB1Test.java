import static org.junit.Assert.assertEquals;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Test;

/**
 * Issue 28: the wizard of the cylinder's load-cycle editor (LCE_38410) on a later sequence.
 */
public class SecondReadingFaultsB1Test {

	@After
	public void tearDown() {
		ProgramStart.closeAll();
	}

	@Test
	public void laterTrapezeSequenceGoesBackFromTheDistancePageToTheProfilePage() throws Exception {
		// item 10: Next on the profile page of a later trapeze leads straight to the distance page
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		Object temp_Editor = HydraulicEditorFaultsTest.field(HydraulicEditorFaultsTest.shownCylinder(temp_DriveCreator), "loadCycleEditor_38410");
		ProgramStart.click((AbstractButton) HydraulicEditorFaultsTest.field(HydraulicEditorFaultsTest.sequence(temp_Editor, 0), "insertAfterButton"));
		LCE_38410.Sequence temp_Second = (LCE_38410.Sequence) HydraulicEditorFaultsTest.sequence(temp_Editor, 1);
		HydraulicEditorFaultsTest.profile(temp_Second, 0);
		WizardPanel temp_WizardPanel = ProgramStart.find(temp_DriveCreator.getContentPane(), WizardPanel.class, null);
		JTextArea temp_Text = ProgramStart.find(temp_WizardPanel, JTextArea.class, null);
		String temp_ProfilePage = ProgramStart.onEdt(() -> {
			temp_Second.reworkWizardStateMachine(temp_WizardPanel, true, false, false);
			return temp_Text.getText();
		});
		String temp_DistancePage = ProgramStart.onEdt(() -> {
			temp_Second.reworkWizardStateMachine(temp_WizardPanel, false, true, false);
			return temp_Text.getText();
		});
		String temp_Back = ProgramStart.onEdt(() -> {
			temp_Second.reworkWizardStateMachine(temp_WizardPanel, false, false, true);
			return temp_Text.getText();
		});
		assertEquals(temp_ProfilePage, temp_Back);
	}
}
