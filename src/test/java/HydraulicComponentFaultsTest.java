import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * Computations of the 38xxx components (double pump 38303/38304, controller 38112,
 * cylinder 38410) on chains built as a user builds them. The double pump
 * 38403/38404 on the hydraulics sub-axis of the chain 38101 -> 38111 -> 38191 -> 38400. Pump 1's
 * input torque, pump 2's delivery power setpoint, the shared minimum speed and the acceleration on a
 * pump switch are computed as the sub-axis does; the sub-axis wizard takes pump 1 from the database.
 */
public class HydraulicComponentFaultsTest {

	/**
	 * Absolute tolerance for values taken from the same double arithmetic.
	 */
	private static final double EPS = 1e-9;

	@After
	public void tearDown() {
		ProgramStart.closeAll();
	}

	/** The component of the type on the hydraulics sub-axis at position 3. */
	private static DrvComp subComponent(Axis _axis, int _type) {
		// Position 3 holds the hydraulics interface whose sub-axis carries the component.
		return ProgramStart.sub((HydraulicsInterface) _axis.getAxisCompPosition()[3].getDrvCompAtAxisCompPos(), _type);
	}

	@Test
	public void pumpInputTorqueContainsItsInertiaTorque() {
		// J*alpha of pump 1 with the acceleration of this very calculation
		Axis temp_Axis = ProgramStart.doublePump("0,01", "30");
		DrvComp_38303 temp_Pump = (DrvComp_38303) temp_Axis.getAxisCompPosition()[3].getDrvCompAtAxisCompPos();
		// the axis calls each position's getLoadCycleData with its right neighbour's data
		double[] temp_Torque = ProgramStart.onEdt(() -> {
			temp_Pump.getLoadCycleData(temp_Pump.getLoadCycleIntputData(), false);
			// The result is cloned so the second run cannot change the values saved here.
			return temp_Pump.dataValue_6.clone();
		});
		// With field 7 at 0 the inertia torque drops out, so the difference of the runs is J*alpha
		// with J 0.01.
		ProgramStart.type(temp_Pump.nomDataValueFields[7], "0");
		double[] temp_TorqueWithoutInertia = ProgramStart.onEdt(() -> {
			temp_Pump.getLoadCycleData(temp_Pump.getLoadCycleIntputData(), false);
			return temp_Pump.dataValue_6.clone();
		});
		// the flow ramp accelerates the shaft: 5 1/min per 20 ms
		assertEquals(26.18, temp_Pump.dataValue_5[50], 0.01);
		for (int i = 0; i < temp_Torque.length; i++) {
			// The torque difference at every sample is 0.01 * alpha.
			assertEquals(0.01 * temp_Pump.dataValue_5[i], temp_Torque[i] - temp_TorqueWithoutInertia[i], EPS);
		}
	}

	@Test
	public void variablePumpBelowFixedSpeedUsesItsOwnDisplacementPerSample() {
		// a loss-free pump below 500 1/min gives its theoretical torque p*V*y/(20*pi) at every sample
		Axis temp_Axis = ProgramStart.doublePump("0", "30");
		DrvComp_38303 temp_Pump = (DrvComp_38303) temp_Axis.getAxisCompPosition()[3].getDrvCompAtAxisCompPos();
		ProgramStart.click(temp_Pump.variableDisplacementPumpCheckBox);
		double[] temp_Speed = new double[temp_Pump.dataValue_0.length];
		Arrays.fill(temp_Speed, 300);
		ProgramStart.onEdt(() -> {
			temp_Pump.setLoadCycleDataVarSpeedDrive(temp_Pump.dataValue_0, temp_Speed);
			return null;
		});
		// at 300 1/min the 20 cm3 pump delivers 6 l/min: up to there the displacement follows the flow
		assertEquals(10, temp_Pump.dataValue_9[30], 1e-6);
		for (int i = 0; i < temp_Speed.length; i++) {
			double temp_RightTorque = temp_Pump.getLoadCycleIntputData().get(4)[i];
			// bar * cm3 / (20*pi) is Nm (1e5 * 1e-6 / (2*pi)); the right neighbour's torque is
			// taken off first.
			assertEquals(temp_Pump.dataValue_8[i] * temp_Pump.dataValue_9[i] / 20 / Math.PI, temp_Pump.dataValue_6[i] - temp_RightTorque, 1e-6);
		}
	}

	@Test
	public void variablePumpAboveItsOptimizationSpeedRunsAtFullDisplacement() {
		// pump 2 up to 60 l/min; above 1500 1/min (nominal speed optimization) it needs y = 1
		Axis temp_Axis = ProgramStart.doublePump("0", "60");
		DrvComp_38304 temp_Pump = (DrvComp_38304) temp_Axis.getAxisCompPosition()[4].getDrvCompAtAxisCompPos();
		ProgramStart.click(temp_Pump.variableDisplacementPumpCheckBox);
		// position 4's own calculation, before pump 1 sets the common speed
		ProgramStart.onEdt(() -> temp_Pump.getLoadCycleData(temp_Pump.getLoadCycleIntputData(), false));
		// 24 l/min at 1500 1/min: y = 0.8
		assertEquals(1500, temp_Pump.dataValue_4[40], 1e-6);
		assertEquals(16, temp_Pump.dataValue_9[40], 1e-3);
		// From sample 51 on the speed is above 1500 1/min and the displacement stays at the full
		// 20 cm3.
		for (int i = 51; i < temp_Pump.dataValue_4.length; i++) {
			assertTrue(temp_Pump.dataValue_4[i] > 1500);
			assertEquals(20, temp_Pump.dataValue_9[i], 1e-6);
			assertEquals(temp_Pump.dataValue_12[i], temp_Pump.dataValue_13[i], 1e-6);
		}
	}

	@Test
	public void importedDoublePumpCycleWithALeadChangeIsCalculated() {
		// one sample per imported sequence, so a lead ramp cannot end 100 samples later
		Axis temp_Axis = ProgramStart.doublePump("0", "30");
		DrvComp_38303 temp_Pump = (DrvComp_38303) temp_Axis.getAxisCompPosition()[3].getDrvCompAtAxisCompPos();
		// index, time, flow and pressure of pump 1 and 2, lead, on/off: what Load cycle > Import passes on
		String[][] temp_Rows = {{"0", "0", "5", "100", "5", "50", "0", "1"}, {"1", "1", "10", "100", "30", "50", "0", "1"},
				{"2", "2", "10", "100", "30", "50", "1", "1"}, {"3", "3", "5", "100", "5", "50", "1", "1"}, {"4", "4", "5", "100", "5", "50", "1", "1"}};
		assertTrue(ProgramStart.onEdt(() -> temp_Axis.importLoadCycle(temp_Rows)));
		// Five rows give five samples.
		assertEquals(5, temp_Pump.dataValue_4.length);
	}

	@Test
	public void regenerativePowerIsAFaultOnlyAboveTheRatedOrMaxValue() {
		// controller 38112 with Pr_b 5 and Pr_max 10 (its nominal fields 7 and 8)
		Axis temp_Axis = ProgramStart.chain(38101, 38112);
		DrvComp_38112 temp_Controller = (DrvComp_38112) temp_Axis.getAxisCompPosition()[1].getDrvCompAtAxisCompPos();
		ProgramStart.type(temp_Controller.nomDataValueFields[7], "5");
		ProgramStart.type(temp_Controller.nomDataValueFields[8], "10");
		double temp_Rated = temp_Controller.inverterNomRegenerativePower.getActValue();
		double temp_Max = temp_Controller.inverterMaxRegenerativePower.getActValue();
		// This checks that both typed values were taken before the comparisons rely on them.
		assertTrue(temp_Rated > 0 && temp_Max > temp_Rated);
		// the load calculation's results: braking at half the rated and max values, then above the rated one
		boolean[] temp_Faults = ProgramStart.onEdt(() -> {
			// The results of a load calculation are set directly, on the EDT.
			temp_Controller.inverterAvarageOccuredRegenerativePower.setActValue(temp_Rated / 2);
			temp_Controller.inverterMaxOccuredRegenerativePower.setActValue(temp_Max / 2);
			return temp_Controller.reworkValidFaultsArray().clone();
		});
		// At half the rated and max values, fault 11 is not set.
		assertFalse(temp_Faults[11]);
		temp_Faults = ProgramStart.onEdt(() -> {
			temp_Controller.inverterAvarageOccuredRegenerativePower.setActValue(temp_Rated * 2);
			return temp_Controller.reworkValidFaultsArray().clone();
		});
		// Above the rated value, fault 11 is set even though the max occurred value is unchanged.
		assertTrue(temp_Faults[11]);
	}

	@Test
	public void cylinderShowsItsMaxForceInKiloNewton() {
		// 200 bar on a 100 mm piston: 200e5 Pa * 7.854e-3 m2 = 157.08 kN
		Axis temp_Axis = ProgramStart.chain(38101, 0, 0, 38400);
		DrvComp temp_Cylinder = subComponent(temp_Axis, 38410);
		// Field 6 is the piston diameter 100 mm and field 8 is 200 bar.
		ProgramStart.type(temp_Cylinder.nomDataValueFields[6], "100");
		ProgramStart.type(temp_Cylinder.nomDataValueFields[8], "200");
		// the field is filled anew when the language changes
		ProgramStart.click(ProgramStart.menuItem(ProgramStart.driveCreator, "Sprache", "Englisch"));
		// pi * 0.05^2 m2 = 7.854e-3 m2; at 200e5 Pa this gives 157080 N, shown with the English
		// decimal point.
		assertEquals("157.08", temp_Cylinder.nomDataValueFields[9].getText());
	}

	@Test
	public void minimumEnergyMethodSearchesTheMotorSpeed() throws Exception {
		// synchronous motor 38191 before a loss-free variable single pump 38302, 10 l/min at
		// 100 bar, pump optimization 3 (minimum energy); the motor's copper and drag losses depend on the speed
		Axis temp_Axis = ProgramStart.chain(38101, 0, 38191, 38302);
		DrvComp_38191 temp_Motor = (DrvComp_38191) temp_Axis.getAxisCompPosition()[2].getDrvCompAtAxisCompPos();
		DrvComp_38302 temp_Pump = (DrvComp_38302) temp_Axis.getAxisCompPosition()[3].getDrvCompAtAxisCompPos();
		// kE, U_b, I_b, R, pole pairs, J, n_b, n_max, -, M_0, M_b, M_max, -, T_th, max. over temperature
		String[] temp_MotorData = {"100", "400", "10", "1", "3", "0,001", "1500", "3000", "", "16", "16", "40", "", "10", "1000"};
		for (int i = 0; i < temp_MotorData.length; i++) {
			if (!temp_MotorData[i].isEmpty()) {
				ProgramStart.type(temp_Motor.nomDataValueFields[i], temp_MotorData[i]);
			}
		}
		ProgramStart.nominalData(temp_Pump, "0");
		ProgramStart.click(temp_Pump.variableDisplacementPumpCheckBox);
		Object temp_Editor = ProgramStart.field(temp_Pump, "loadCycleEditor_38302");
		JTextField[] temp_Fields = (JTextField[]) ProgramStart.field(((ArrayList<?>) ProgramStart.field(temp_Editor, "sequencesList")).get(0), "sequenceValueField");
		for (int i = 6; i <= 10; i++) {
			// Fields 6 to 10 of the first sequence get 2, 10, 10, 100 and 100.
			ProgramStart.type(temp_Fields[i], new String[] {"2", "10", "10", "100", "100"}[i - 6]);
		}
		JComboBox<?> temp_Method = (JComboBox<?>) ProgramStart.field(temp_Editor, "optimizationSelectBox_Pump_1");
		ProgramStart.select(temp_Method, 3);
		// 1.667 kW with kT = 1.654 Nm/A and a drag torque of 10 A * kT - 16 Nm = 0.54 Nm: the copper loss
		// 3*R*I^2 plus the drag loss is least at 2194 1/min (221 W at the rated 1500 1/min, 191 W there)
		assertEquals(2194, temp_Motor.dataValue_2[50], 1);
		assertEquals(2194, temp_Pump.dataValue_4[50], 1);
	}

	@Test
	public void valveInPRsModeLimitsTheForceWithTheDropOverBP() {
		// valve 38420 in P-RS mode, p_delta 10 bar at the rated flows Q_PA 40 and Q_BP 10 l/min
		DrvComp_38420 temp_Valve = valve(2);
		// what the cylinder hands on: 0.1 m/s out on 0.002/0.001 m2 at 100 bar pump pressure gives
		// Q_BP = Q_PA = 6 l/min, drops of 0.225 bar (P-A) and 3.6 bar (B-P); B sits at 103.6 bar and A at
		// 99.775 bar, so at most (99.775 * 0.002 - 103.6 * 0.001) * 1e5 = 9595 N are possible
		assertFalse(faultMaxForce(temp_Valve, 9500));
		assertTrue(faultMaxForce(temp_Valve, 9800));
	}

	/** The valve of the single-pump hydraulics in function mode _mode, with its data typed: p_b 350 bar, p_delta 10 bar at the rated flows 40 and 10 l/min. */
	private static DrvComp_38420 valve(int _mode) {
		Axis temp_Axis = ProgramStart.chain(38101, 0, 0, 38400);
		DrvComp_38420 temp_Valve = (DrvComp_38420) subComponent(temp_Axis, 38420);
		ProgramStart.onEdt(() -> {
			temp_Valve.valveFunctionModeSelectBox.setSelectedIndex(_mode);
			return null;
		});
		// Fields 0, 1, 6 and 8 get 350, 10, 40 and 10.
		String[] temp_Values = {"350", "10", "40", "10"};
		int[] temp_Fields = {0, 1, 6, 8};
		for (int i = 0; i < temp_Fields.length; i++) {
			ProgramStart.type(temp_Valve.nomDataValueFields[temp_Fields[i]], temp_Values[i]);
		}
		return temp_Valve;
	}

	/** Fault 12 (max. possible force exceeded) of the valve after its calculation with the cylinder's data. */
	private static boolean faultMaxForce(DrvComp_38420 _valve, double _force) {
		ArrayList<double[]> temp_CylinderData = new ArrayList<double[]>();
		// time, pump pressure, speed, force, piston area, ring area, allowed valve type, number of cylinders
		for (double temp_Value : new double[] {0, 100, 0.1, _force, 0.002, 0.001, 0, 1}) {
			temp_CylinderData.add(new double[] {temp_Value, temp_Value});
		}
		// Only the time row differs: 0 s and 1 s.
		temp_CylinderData.get(0)[1] = 1;
		return ProgramStart.onEdt(() -> {
			_valve.getLoadCycleData(temp_CylinderData, false);
			return _valve.reworkValidFaultsArray()[12];
		});
	}

	// ---- the double pump 38403/38404 on the hydraulics sub-axis (built by ProgramStart.doublePump()) ----

	@Test
	public void pumpOneAddsPumpTwosTorqueOnceBelowAndAbove500() {
		ProgramStart.doublePump();
		// no flow: the pumps turn at their minimum speed; 16 l/min: each pump delivers 8 l/min at 1000 1/min
		for (double temp_Flow : new double[] {0, 16}) {
			// The check uses a sample a quarter of the way into the cycle.
			int i = ProgramStart.calculate(temp_Flow).length / 4;
			double temp_Speed = ProgramStart.pump1.dataValue_2[i];
			// The speed reaches 500 1/min only when flow is demanded.
			assertEquals(temp_Flow > 0, temp_Speed >= 500);
			// pump 1's own torque (its single step, no neighbour) plus pump 2's torque
			double temp_Own = ProgramStart.onEdt(() -> ProgramStart.pump1.getLoadCycleDataSingleStep(i, ProgramStart.pump1.dataValue_0[i], temp_Speed, temp_Speed, false)[0]);
			// Pump 2's torque must be added exactly once, in both speed ranges.
			assertEquals(temp_Own + ProgramStart.pump2.dataValue_4[i], ProgramStart.pump1.dataValue_4[i], EPS);
		}
	}

	@Test
	public void pumpTwoDeliveryPowerSetpointFollowsItsFlowShare() {
		ProgramStart.doublePump();
		int i = ProgramStart.calculate(16).length / 4;
		// pump 2's share 8 l/min at 100 bar: 8 / 60000 m³/s * 1e7 Pa = 1.333 kW
		assertEquals(8, ProgramStart.pump2.dataValue_10[i], EPS);
		// 8 / 60000 m3/s * 1e7 Pa = 1333 W = 8/6 kW.
		assertEquals(8.0 / 6, ProgramStart.pump2.dataValue_14[i], EPS);
	}

	@Test
	public void variablePumpOneMinimumSpeedEntersTheSharedMinimum() {
		ProgramStart.doublePump();
		ProgramStart.click(ProgramStart.pump1.variableDisplacementPumpCheckBox);
		int i = ProgramStart.calculate(0).length / 4;
		// n_min of the variable pump 1: 300 1/min, above pump 2's 100 1/min at 100 of 200 bar
		assertEquals(300, ProgramStart.pump2.dataValue_2[i], EPS);
	}

	@Test
	public void pumpSwitchRampCarriesItsAcceleration() {
		ProgramStart.doublePump();
		// a second sequence of 0.5 s in which pump 2 works alone (bypass of pump 1 on)
		ProgramStart.click((AbstractButton) ProgramStart.field(((List<?>) ProgramStart.field(ProgramStart.field(ProgramStart.pump2, "loadCycleEditor_38404"), "sequencesList")).get(0), "insertAfterButton"));
		Object temp_Second = ((List<?>) ProgramStart.field(ProgramStart.field(ProgramStart.pump2, "loadCycleEditor_38404"), "sequencesList")).get(1);
		// Field 6 of the second sequence is its 0.5 s length, and field 10 is 100.
		ProgramStart.type(ProgramStart.sequenceFields(1)[6], "0,5");
		((Parameter) ProgramStart.field(temp_Second, "sequenceBypassOnOffState")).setActValue(1);
		ProgramStart.type(ProgramStart.sequenceFields(1)[10], "100");
		double[] temp_Time = ProgramStart.calculate(16);
		// the speed ramps from 1000 (both pumps) towards 2000 1/min (pump 2 alone)
		int i = Arrays.binarySearch(temp_Time, 1.1);
		assertTrue(ProgramStart.pump2.dataValue_2[i] > ProgramStart.pump2.dataValue_2[i - 1]);
		// alpha = delta n * 2*pi / 60 / delta t, in rad/s^2.
		double temp_Alpha = (ProgramStart.pump2.dataValue_2[i] - ProgramStart.pump2.dataValue_2[i - 1]) * 2 * Math.PI / 60 / (temp_Time[i] - temp_Time[i - 1]);
		assertEquals(temp_Alpha, ProgramStart.pump2.dataValue_3[i], 1e-6);
	}

	@Test
	public void hydraulicsWizardTakesPumpOneFromTheDatabase() {
		ProgramStart.wizardToTheEnd();
		assertEquals(8, ProgramStart.pump1.pumpDisplacement.getActValue(), EPS);
	}

	@Test
	public void valveInARsModeLimitsTheForceWithTheDropOverPA() {
		// valve 38420 in A-RS mode, p_delta 10 bar at the rated flows Q_PA 40 and Q_BA 10 l/min
		DrvComp_38420 temp_Valve = valve(1);
		// 0.1 m/s out on 0.002/0.001 m2 at 100 bar: Q_BA = Q_PA = 6 l/min, drops of 0.225 bar (P-A) and
		// 3.6 bar (B-A); A sits at 99.775 bar and B at 103.375 bar, so at most 9617.5 N are possible
		assertFalse(faultMaxForce(temp_Valve, 9600));
		// (99.775 * 0.002 - 103.375 * 0.001) * 1e5 = 9617.5 N lies between 9600 and 9630.
		assertTrue(faultMaxForce(temp_Valve, 9630));
	}

	@Test
	public void pumpTwoLossEnergyIntegratesItsLossPower() {
		// the sub-axis wizard takes pump 2 from the database, with its loss constants
		ProgramStart.wizardToTheEnd();
		DrvComp_38404 temp_Pump = ProgramStart.pump2;
		double temp_Energy = 0;
		// Trapezoid rule: the mean of neighbouring loss powers times the time step.
		for (int i = 1; i < temp_Pump.dataValue_0.length; i++) {
			temp_Energy += (temp_Pump.dataValue_16[i - 1] + temp_Pump.dataValue_16[i]) / 2 * (temp_Pump.dataValue_0[i] - temp_Pump.dataValue_0[i - 1]);
		}
		// This keeps the equality check from passing as 0 = 0.
		assertTrue(temp_Energy > 0);
		assertEquals(temp_Energy, temp_Pump.pumpEnergyLoss.getActValue(), EPS);
	}
}
