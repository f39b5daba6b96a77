import static org.junit.Assert.assertEquals;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Test;

/**
 * Issue 28 (second reading), part D2: the displacement pump's load-cycle wizard (LCE_302), driven
 * through Project > New with wizard with WizardFaultsTest's steps.
 */
public class SecondReadingFaultsD2Test {

	@After
	public void tearDown() {
		WizardFaultsTest.finishWizard();
		ProgramStart.closeAll();
	}

	@Test
	public void displacementPumpBackFromTheEndFlowGoesToThePageBefore() {
		WizardFaultsTest.startWizard("3AC", null, null, null, "Verdr\u00e4ngerpumpe");
		WizardFaultsTest.nextUntil(WizardFaultsTest.END_FLOW);
		assertEquals(WizardFaultsTest.START_FLOW, WizardFaultsTest.back());
		// sequence 1 has no start flow page: duration, end flow
		WizardFaultsTest.nextUntil(WizardFaultsTest.INSERT);
		Object temp_First = WizardFaultsTest.sequence(WizardFaultsTest.loadEditor(), 0);
		ProgramStart.click((AbstractButton) WizardFaultsTest.field(temp_First, "insertAfterButton"));
		WizardFaultsTest.nextUntil(WizardFaultsTest.END_FLOW);
		assertEquals(WizardFaultsTest.DURATION, WizardFaultsTest.back());
	}
}
