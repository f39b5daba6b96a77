import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

/**
 * Issue 33, item 1 (job 3, Project > New with wizard on the hydraulics sub-axis): the cylinder's
 * load-cycle pages (LCE_38410) open the field that is on screen after the row is rebuilt, so the
 * typed duration and start position are taken and the wizard goes on to its last page.
 */
public class CylinderWizardFaultTest {

	@After
	public void tearDown() {
		ProgramStart.finishWizard();
		ProgramStart.closeAll();
	}

	@Test(timeout = 300000)
	public void hydraulicsWizardGoesThroughTheCylinderWithTypedValues() {
		ProgramStart.startWizard(Settings.getDrvCompTypeName_Short(38101)[0], null, null, "Hydraulik");
		ProgramStart.nextUntil("Bitte w\u00e4hlen Sie ein Bewegungsprofil aus.");
		Object temp_Sequence = ProgramStart.sequence(ProgramStart.field(ProgramStart.sub(
				(HydraulicsInterface) ProgramStart.axis().getAxisCompPosition()[3].getDrvCompAtAxisCompPos(), 38410), "loadCycleEditor_38410"), 0);
		// the cylinder's first sequence: 1.5 s from the start position 100 mm, typed in the field the wizard opens
		ProgramStart.nextUntil(ProgramStart.DURATION);
		ProgramStart.answer(ProgramStart.driveCreator, ProgramStart.wizardPanel, "1,5");
		ProgramStart.nextUntil("Bitte geben Sie die Startposition des Zylinders ein.");
		ProgramStart.answer(ProgramStart.driveCreator, ProgramStart.wizardPanel, "100");
		// a stroke of 500 mm, so that the database finds a cylinder for the start position
		ProgramStart.nextUntil("Bitte geben Sie den Hub des Zylinders ein.");
		ProgramStart.answer(ProgramStart.driveCreator, ProgramStart.wizardPanel, "500");
		ProgramStart.nextUntil("Wenn Sie die ausgew\u00e4hlten Komponenten anfragen wollen, dr\u00fccken Sie bitte \">\". "
				+ "Wenn Sie den Wizard ohne Anfrage beenden wollen, dr\u00fccken Sie bitte \"Beenden\".");
		assertEquals(1.5, ((Parameter) ProgramStart.field(temp_Sequence, "sequence_t_delta")).getActValue(), 1e-9);
		assertEquals(100, ((Parameter) ProgramStart.field(temp_Sequence, "sequence_s_0")).getActValue(), 1e-9);
	}
}
