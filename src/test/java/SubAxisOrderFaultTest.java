import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.swing.JDialog;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * Issue 33, item 5: the double pump 38403/38404 on the hydraulics sub-axis behind a motor 38190
 * straight on the mains 38101. The motor hands its speed to the sub-axis, which recalculates its
 * positions from right to left, so that pump 1 adds pump 2's torque of this pass.
 */
public class SubAxisOrderFaultTest {

	@After
	public void tearDown() {
		ProgramStart.finishWizard();
		ProgramStart.closeAll();
	}

	@Test(timeout = 120000)
	public void mainsFedDoublePumpAddsPumpTwosTorqueOfThisPass() {
		Axis temp_Axis = ProgramStart.chain(38101, 38190, 38400);
		ProgramStart.choose(temp_Axis.getAxisCompPosition()[2], "Pumpe 1");
		List<SubPosition> temp_Subs = ((HydraulicsInterface) temp_Axis.getAxisCompPosition()[2].getDrvCompAtAxisCompPos()).getSubPositionList();
		DrvComp_38403 temp_Pump1 = (DrvComp_38403) temp_Subs.get(0).getDrvCompAtSubPos();
		DrvComp_38404 temp_Pump2 = (DrvComp_38404) temp_Subs.get(1).getDrvCompAtSubPos();
		DrvComp temp_Cylinder = temp_Subs.get(3).getDrvCompAtSubPos();
		// the motor: the first row of its database
		ProgramStart.clickLater(temp_Axis.getAxisCompPosition()[1].getDrvCompAtAxisCompPos().databaseButton);
		ProgramStart.click(ProgramStart.button(ProgramStart.waitForWindow(JDialog.class, null), "\u00dcbernehmen"));
		// both pumps loss-free: V 8 cm³, p 200 bar, n_b 1500, n_max 3000, n_min 300 1/min, J 0,01 kgm²
		String[] temp_NomData = {"8", "200", "200", "1500", "3000", "300", "10000", "0,01"};
		for (DrvComp temp_Pump : new DrvComp[] {temp_Pump1, temp_Pump2}) {
			for (int i = 0; i < temp_NomData.length; i++) {
				ProgramStart.type(temp_Pump.nomDataValueFields[i], temp_NomData[i]);
			}
		}
		// pump 2's editor: cycle 2 s, first sequence 1 s at 100 bar; the cylinder's data
		Object temp_Editor = ProgramStart.field(temp_Pump2, "loadCycleEditor_38404");
		ProgramStart.type((JTextField) ProgramStart.field(temp_Editor, "machineCycleDurationValueField"), "2");
		ProgramStart.type(ProgramStart.valueField(ProgramStart.sequence(temp_Editor, 0), 6), "1");
		ProgramStart.type(ProgramStart.valueField(ProgramStart.sequence(temp_Editor, 0), 10), "100");
		ProgramStart.type(ProgramStart.valueField(ProgramStart.sequence(temp_Editor, 0), 11), "100");
		ProgramStart.type(temp_Cylinder.nomDataValueFields[0], "1");
		ProgramStart.type(temp_Cylinder.nomDataValueFields[1], "100");
		ProgramStart.type(ProgramStart.valueField(ProgramStart.sequence(ProgramStart.field(temp_Cylinder, "loadCycleEditor_38410"), 0), 7), "1");
		// the first sample of the run-up: pump 1's own torque at this step (with J1*alpha) plus pump 2's
		int i = ProgramStart.onEdt(() -> {
			int k = 1;
			while (temp_Pump1.dataValue_3[k] == 0) {
				k++;
			}
			return k;
		});
		assertTrue(temp_Pump1.dataValue_2[i] > 0);
		double temp_Own = ProgramStart.onEdt(() -> temp_Pump1.getLoadCycleDataSingleStep(i, temp_Pump1.dataValue_0[i - 1], temp_Pump1.dataValue_2[i - 1], temp_Pump1.dataValue_2[i], false)[0]);
		assertEquals(temp_Own + temp_Pump2.dataValue_4[i], temp_Pump1.dataValue_4[i], 1e-9);
	}
}
