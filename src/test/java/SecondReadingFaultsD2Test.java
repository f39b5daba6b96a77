import static org.junit.Assert.assertEquals;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Test;

/**
 * Issue 28 (second reading), part D2: the displacement pump's load-cycle wizard (LCE_302), driven
 * through Project > New with wizard with WizardFaultsD2Test's steps.
 */
public class SecondReadingFaultsD2Test {

	@After
	public void tearDown() {
		WizardFaultsD2Test.finishWizard();
		ProgramStart.closeAll();
	}

	@Test
	public void displacementPumpBackFromTheEndFlowGoesToThePageBefore() {
		WizardFaultsD2Test.startWizard("3AC", null, null, null, "Verdr\u00e4ngerpumpe");
		WizardFaultsD2Test.nextUntil(WizardFaultsD2Test.END_FLOW);
		assertEquals(WizardFaultsD2Test.START_FLOW, WizardFaultsD2Test.back());
		// sequence 1 has no start flow page: duration, end flow
		WizardFaultsD2Test.nextUntil(WizardFaultsD2Test.INSERT);
		Object temp_First = WizardFaultsD2Test.sequence(WizardFaultsD2Test.loadEditor(), 0);
		ProgramStart.click((AbstractButton) WizardFaultsD2Test.field(temp_First, "insertAfterButton"));
		WizardFaultsD2Test.nextUntil(WizardFaultsD2Test.END_FLOW);
		assertEquals(WizardFaultsD2Test.DURATION, WizardFaultsD2Test.back());
	}
}
