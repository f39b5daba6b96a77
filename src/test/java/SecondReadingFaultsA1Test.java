import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Test;

/**
 * Issue 28 (F6), jobs 3 and 23 on the double pump of the hydraulics sub-axis (built as in
 * HydraulicComponentFaultsA1Test): pump 1's loss energy and "<" from the finished wizard of the
 * hydraulics.
 */
public class SecondReadingFaultsA1Test {

	@After
	public void tearDown() {
		ProgramStart.closeAll();
	}

	@Test
	public void pumpLossEnergyIntegratesTheTotalLossPowerOnce() {
		HydraulicComponentFaultsA1Test.doublePump();
		// no flow wanted: all that both pumps deliver is over-delivery, counted in the total loss power
		double[] temp_Time = HydraulicComponentFaultsA1Test.calculate(0);
		DrvComp_38403 temp_Pump = HydraulicComponentFaultsA1Test.pump1;
		assertTrue(temp_Pump.dataValue_15[0] > 0);
		double temp_Energy = 0;
		for (int i = 1; i < temp_Time.length; i++) {
			temp_Energy += (temp_Pump.dataValue_16[i - 1] + temp_Pump.dataValue_16[i]) / 2 * (temp_Time[i] - temp_Time[i - 1]);
		}
		assertEquals(temp_Energy, temp_Pump.pumpEnergyLoss.getActValue(), 1e-9);
	}

	@Test
	public void backFromTheFinishedHydraulicsWizardStaysInThePumpEditor() {
		WizardPanel temp_WizardPanel = HydraulicComponentFaultsA1Test.wizardToTheEnd();
		// pump 1's back step does not finish: the hydraulics are not finished either
		assertFalse(HydraulicComponentFaultsA1Test.wizardStep(temp_WizardPanel, false, true));
		assertFalse(HydraulicComponentFaultsA1Test.wizardStep(temp_WizardPanel, false, true));
		JTextArea temp_Text = ProgramStart.find(temp_WizardPanel, JTextArea.class, null);
		assertEquals("Bitte geben Sie einen Kommentar zur Sequenz ein.", ProgramStart.onEdt(() -> temp_Text.getText()));
	}
}
