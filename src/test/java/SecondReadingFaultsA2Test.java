import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

/**
 * Issue 28 (part A2): pump 2 of the double pump (38304) driven at the speed pump 1 sets.
 */
public class SecondReadingFaultsA2Test {

	@After
	public void tearDown() {
		ProgramStart.closeAll();
	}

	@Test
	public void secondPumpDeliversTheFlowOfTheCommonSpeed() {
		// item 4: pump 1 sets the shaft speed for 0..10 l/min; pump 2 (20 cm3, loss-free, fixed) then
		// delivers n * V, not its own setpoint of 0..30 l/min
		Axis temp_Axis = HydraulicComponentFaultsTest.doublePump("0", "30");
		DrvComp_38304 temp_Pump = (DrvComp_38304) temp_Axis.getAxisCompPosition()[4].getDrvCompAtAxisCompPos();
		assertEquals(500, temp_Pump.dataValue_4[100], 1e-6);
		for (int i = 0; i < temp_Pump.dataValue_4.length; i++) {
			assertEquals(temp_Pump.dataValue_4[i] * 20 / 1000, temp_Pump.dataValue_13[i], 1e-6);
		}
	}
}
