import static org.junit.Assert.assertEquals;

import javax.swing.JComboBox;

import org.junit.After;
import org.junit.Test;

/**
 * Issue 33 item 6: a 3AC mains feeding the asynchronous motor 190 directly runs the axis in
 * operation mode 1 (on/off), where the motor turns in the direction the load hands on as its
 * on/off state. The conveyor 272 and the carriage 273 hand on the state chosen in their editor
 * LCE_lin (column 7 of its load-cycle data), as the rotatory load 270 does.
 */
public class LinearDirectionFaultTest {

	@After
	public void tearDown() {
		ProgramStart.finishWizard();
		ProgramStart.closeAll();
	}

	@Test(timeout = 120000)
	public void linearLoadsRunTheMotorInTheCommandedDirection() throws Exception {
		AxisCompPosition[] temp_Pos = ProgramStart.chain("3AC", "ASM 3AC", "F\u00f6rderband");
		DrvComp_190 temp_Motor = (DrvComp_190) temp_Pos[1].getDrvCompAtAxisCompPos();
		// U_b, I_b, cos(phi), J, f_b, n_b, n_max, -, M_b, stalling torque, M_max, -, time constant, over temperature
		String[] temp_MotorData = {"400", "3,5", "0,8", "0,005", "50", "1450", "3000", null, "10", "25", "25", null, "20", "80"};
		for (int i = 0; i < temp_MotorData.length; i++) {
			if (temp_MotorData[i] != null) {
				ProgramStart.type(temp_Motor.nomDataValueFields[i], temp_MotorData[i]);
			}
		}
		for (String temp_Load : new String[] {"F\u00f6rderband", "Fahrwerk"}) {
			ProgramStart.choose(temp_Pos[2], temp_Load);
			DrvComp temp_LinLoad = temp_Pos[2].getDrvCompAtAxisCompPos();
			// roll / wheel radius 0,1 m, duration 2 s, "Ein Rechtslauf"
			ProgramStart.type(temp_LinLoad.nomDataValueFields[1], "0,1");
			Object temp_Sequence = ProgramStart.sequence(ProgramStart.field(temp_LinLoad, "loadCycleEditor_linear"), 0);
			ProgramStart.type(ProgramStart.valueField(temp_Sequence, 8), "2");
			ProgramStart.select((JComboBox<?>) ProgramStart.field(temp_Sequence, "sequenceOnOffSelectBox"), 1);
			// the motor runs up to its synchronous speed 1500 1/min forwards
			double[] temp_Speed = temp_Motor.dataValue_2;
			assertEquals(temp_Load, 1500, temp_Speed[temp_Speed.length - 1], 1);
		}
	}
}
