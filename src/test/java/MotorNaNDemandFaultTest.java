import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JDialog;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * Issue 33 item 2: the 38190 motor of the chain 38101 > 38111 > 38190 > 38400 (double pump, valve,
 * cylinder) is calculated when the cylinder's machine cycle is typed before any sequence has a duration.
 */
public class MotorNaNDemandFaultTest {

	@After
	public void tearDown() {
		ProgramStart.finishWizard();
		ProgramStart.closeAll();
	}

	@Test(timeout = 30000)
	public void machineCycleTypedBeforeAnyDurationEndsTheMotorsSpeedIteration() {
		Axis temp_Axis = ProgramStart.chain(38101, 38111, 38190);
		DrvComp temp_Motor = temp_Axis.getAxisCompPosition()[2].getDrvCompAtAxisCompPos();
		ProgramStart.clickLater(temp_Motor.databaseButton);
		ProgramStart.click(ProgramStart.button(ProgramStart.waitForWindow(JDialog.class, null), "\u00dcbernehmen"));
		DrvComp temp_Cylinder = ProgramStart.shownCylinder(ProgramStart.driveCreator);
		ProgramStart.choose(temp_Axis.getAxisCompPosition()[3], "Pumpe 1");
		// the double pump 38403/38404 on the sub-axis
		ProgramStart.sub((HydraulicsInterface) temp_Axis.getAxisCompPosition()[3].getDrvCompAtAxisCompPos(), 38404);
		// all samples at t = 0: pump 2's acceleration 0/0 = NaN is the motor's torque demand. Typed on
		// this thread, so that a calculation that never ends fails this test only.
		JTextField temp_Field = (JTextField) ProgramStart.field(ProgramStart.field(temp_Cylinder, "loadCycleEditor_38410"), "machineCycleDurationValueField");
		temp_Field.setText("2");
		for (FocusListener temp_Listener : temp_Field.getFocusListeners()) {
			temp_Listener.focusLost(new FocusEvent(temp_Field, FocusEvent.FOCUS_LOST));
		}
	}
}
