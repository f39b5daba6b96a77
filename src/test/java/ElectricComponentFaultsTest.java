import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * Loads of the 1xx family. A 3AC mains feeding the asynchronous motor
 * 190 directly runs the axis in operation mode 1, where the motor asks the load for each step
 * (getLoadCycleDataSingleStep, called here as the motor calls it); behind a converter the load's
 * load-cycle method works alone. Infeeds 132/133 (two passes over the load cycle),
 * DC/DC converter 160 (the capacity it hands on) and the geared DC motor 220 (rated gear power), on
 * chains chosen as a user does.
 */
public class ElectricComponentFaultsTest {

	private static final double EPS = 1e-9;

	@After
	public void tearDown() {
		ProgramStart.closeAll();
	}

	/** The value field of the first sequence of the component's load-cycle editor. */
	private static JTextField sequenceField(DrvComp _drvComp, String _editor, int _column) {
		return ProgramStart.valueField(ProgramStart.sequence(ProgramStart.field(_drvComp, _editor), 0), _column);
	}

	/** Steps 0 and 1 at a constant speed, as the motor 190 asks them (results stored). */
	private static void twoSteps(DrvComp _load, double[] _time, double _speed) {
		ProgramStart.onEdt(() -> {
			_load.getLoadCycleDataSingleStep(0, 0.0, _speed, _speed, true);
			_load.getLoadCycleDataSingleStep(1, _time[0], _speed, _speed, true);
			return null;
		});
	}

	@Test
	public void conveyorStepPositionIsTheArcLengthOfTheRollAngle() {
		// r_U 0.1 m; 60 1/min for dt: angle 2*pi*dt rad, belt position angle * r_U
		AxisCompPosition[] temp_Pos = ProgramStart.chain("3AC", "ASM 3AC", "F\u00f6rderband");
		DrvComp_272 temp_Conveyor = (DrvComp_272) temp_Pos[2].getDrvCompAtAxisCompPos();
		ProgramStart.type(temp_Conveyor.nomDataValueFields[1], "0,1");
		ProgramStart.type(sequenceField(temp_Conveyor, "loadCycleEditor_linear", 8), "2");
		twoSteps(temp_Conveyor, temp_Conveyor.dataValue_0, 60);
		double temp_dt = temp_Conveyor.dataValue_0[1] - temp_Conveyor.dataValue_0[0];
		assertEquals(2 * Math.PI * temp_dt, temp_Conveyor.dataValue_6[1], EPS);
		assertEquals(2 * Math.PI * temp_dt * 0.1, temp_Conveyor.dataValue_1[1], EPS);
	}

	@Test
	public void conveyorMinSpeedIsShownInItsOwnUnit() {
		// 0.5 m backwards in 2 s behind a converter; the min. speed (row 13) shown in mm/s
		AxisCompPosition[] temp_Pos = ProgramStart.chain("3AC", "FU 3AC o. Chopper", "Synchronmotor", "F\u00f6rderband");
		DrvComp_272 temp_Conveyor = (DrvComp_272) temp_Pos[3].getDrvCompAtAxisCompPos();
		Object temp_Sequence = ((ArrayList<?>) ProgramStart.field(ProgramStart.field(temp_Conveyor, "loadCycleEditor_linear"), "sequencesList")).get(0);
		ProgramStart.type(sequenceField(temp_Conveyor, "loadCycleEditor_linear", 8), "2");
		ProgramStart.click(((AbstractButton[]) ProgramStart.field(temp_Sequence, "sequenceValueEnableButton"))[9]);
		ProgramStart.type(sequenceField(temp_Conveyor, "loadCycleEditor_linear", 9), "-0,5");
		double temp_Min = ProgramStart.onEdt(() -> {
			double temp_Value = 0;
			for (double temp_Speed : temp_Conveyor.dataValue_2) {
				temp_Value = Math.min(temp_Value, temp_Speed);
			}
			return temp_Value;
		});
		UnitLabel temp_Label = temp_Conveyor.dataUnitLabels[13];
		ProgramStart.onEdt(() -> {
			temp_Label.dispatchEvent(new MouseEvent(temp_Label, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
			return null;
		});
		JMenuItem temp_Item = ProgramStart.findAll(temp_Label.popUpMenu, JMenuItem.class).get(4);
		assertEquals("mm/s", temp_Item.getText());
		ProgramStart.click(temp_Item);
		assertEquals(Settings.formatDouble(temp_Min * 1000, 0, 4), temp_Conveyor.loadDataValueFields[13].getText());
	}

	@Test
	public void carriageStepIntegratesTheNewSpeedAndTakesPowerFromIt() {
		// r 0.1 m, efficiency 1, load force 100 N: 10 Nm at 600 1/min, 0.2*pi kW;
		// the editor's cycle stands still: the speed 0 its load-cycle method left at index 1 must not
		// enter the angle of step 1 (600 1/min on both ends: 20*pi*dt rad)
		AxisCompPosition[] temp_Pos = ProgramStart.chain("3AC", "ASM 3AC", "Fahrwerk");
		DrvComp_273 temp_Carriage = (DrvComp_273) temp_Pos[2].getDrvCompAtAxisCompPos();
		ProgramStart.type(temp_Carriage.nomDataValueFields[1], "0,1");
		ProgramStart.type(temp_Carriage.nomDataValueFields[3], "1");
		ProgramStart.type(temp_Carriage.nomDataValueFields[8], "100");
		ProgramStart.type(sequenceField(temp_Carriage, "loadCycleEditor_linear", 8), "2");
		twoSteps(temp_Carriage, temp_Carriage.dataValue_0, 600);
		double temp_dt = temp_Carriage.dataValue_0[1] - temp_Carriage.dataValue_0[0];
		assertEquals(20 * Math.PI * temp_dt, temp_Carriage.dataValue_6[1], EPS);
		assertEquals(10, temp_Carriage.dataValue_9[1], EPS);
		assertEquals(0.2 * Math.PI, temp_Carriage.dataValue_10[1], EPS);
	}

	@Test
	public void fanStepIntegratesTheVolumeFromTheMeanFlow() {
		// the fan at its rated 1000 1/min on both steps delivers the same flow Q: V = Q * dt
		AxisCompPosition[] temp_Pos = ProgramStart.chain("3AC", "ASM 3AC", "L\u00fcfter");
		DrvComp_290 temp_Fan = (DrvComp_290) temp_Pos[2].getDrvCompAtAxisCompPos();
		ProgramStart.nominal(temp_Fan, "500", "1", "1000", "2000", "0,1", "1000", "800", "1", "2", "0,8", "1");
		ProgramStart.type(sequenceField(temp_Fan, "loadCycleEditor_pump_rot", 8), "2");
		twoSteps(temp_Fan, temp_Fan.dataValue_0, 1000);
		double temp_dt = temp_Fan.dataValue_0[1] - temp_Fan.dataValue_0[0];
		double temp_Q = temp_Fan.dataValue_2[1];
		assertTrue(temp_Q > 0.5);
		assertEquals(temp_Q * temp_dt, temp_Fan.dataValue_1[1], EPS);
	}

	@Test
	public void rotaryPumpRunsAtTheSpeedWhereItsHeadMeetsThePlantHead() {
		// plant H_s 10 m, H_d 20 m at Q_d 0.1 m3/s: H = 10 + 2000 Q^2. Pump H_0 60 m, H_1 40 m
		// at Q_1 0.1, Q_2 0.2: both curve parts are H = 60 s^2 - 100 Q s - 1000 Q^2 with s = n/n_b,
		// so s = (100 Q + sqrt((100 Q)^2 + 240 (10 + 3000 Q^2))) / 120: at 0.05 m3/s (part 1,
		// Q <= Q_1 s) s = 7/12, n = 875 1/min; at 0.15 m3/s part 2
		AxisCompPosition[] temp_Pos = ProgramStart.chain("3AC", "FU 3AC o. Chopper", "Synchronmotor", "Kreiselpumpe");
		DrvComp_300 temp_Pump = (DrvComp_300) temp_Pos[3].getDrvCompAtAxisCompPos();
		ProgramStart.nominal(temp_Pump, "10", "20", "0,1", "1000", "1500", "3000", "0,1", "60", "40", "0,1", "0,2", "0,8", "0,1");
		Object temp_Sequence = ((ArrayList<?>) ProgramStart.field(ProgramStart.field(temp_Pump, "loadCycleEditor_pump_rot"), "sequencesList")).get(0);
		JComboBox<?> temp_OnOff = (JComboBox<?>) ProgramStart.field(temp_Sequence, "sequenceOnOffSelectBox");
		ProgramStart.onEdt(() -> {
			// "Ein Rechtslauf"
			temp_OnOff.setSelectedIndex(1);
			return null;
		});
		ProgramStart.type(sequenceField(temp_Pump, "loadCycleEditor_pump_rot", 8), "2");
		ProgramStart.type(sequenceField(temp_Pump, "loadCycleEditor_pump_rot", 10), "0,05");
		ProgramStart.type(sequenceField(temp_Pump, "loadCycleEditor_pump_rot", 11), "0,15");
		assertEquals(875, temp_Pump.dataValue_5[0], 1e-6);
		int temp_Last = temp_Pump.dataValue_5.length - 1;
		double temp_Q = temp_Pump.dataValue_2[temp_Last];
		assertEquals(0.15, temp_Q, EPS);
		assertEquals(1500 * (100 * temp_Q + Math.sqrt(10000 * temp_Q * temp_Q + 240 * (10 + 3000 * temp_Q * temp_Q))) / 120,
				temp_Pump.dataValue_5[temp_Last], 1e-6);
	}

	// ---- infeeds, DC/DC converter and geared motor ----

	/** Project > New: the positions of its axis. */
	private static AxisCompPosition[] newProject() {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(temp_DriveCreator, "Projekt", "Neu"));
		return ProgramStart.onEdt(() -> temp_DriveCreator.getActiveProject().getActiveAxis().getAxisCompPosition());
	}

	/** Chooses the items in the select boxes of the positions from position 0 on. */
	private static void choose(AxisCompPosition[] _positions, String... _items) {
		for (int i = 0; i < _items.length; i++) {
			JComboBox<?> temp_Box = ProgramStart.find(_positions[i], JComboBox.class, null);
			ProgramStart.choose(_positions[i], _items[i]);
			assertEquals(_items[i], ProgramStart.onEdt(() -> temp_Box.getSelectedItem()));
		}
	}

	@Test
	public void infeedsRecordTheLoadCycleFromTimeZero() {
		// the DC bus draws 2 kW from 0 to 2 s (list as a converter on the bus hands it on)
		AxisCompPosition[] temp_Pos = newProject();
		for (String[] temp_Chain : new String[][] {{"1AC", "Einspeisung 1AC"}, {"3AC", "Einspeisung 3AC"}}) {
			choose(temp_Pos, temp_Chain);
			DrvComp temp_Infeed = temp_Pos[1].getDrvCompAtAxisCompPos();
			ArrayList<double[]> temp_Bus = new ArrayList<double[]>(Arrays.asList(new double[] {0, 1, 2}, new double[] {2, 2, 2},
					new double[] {1, 1, 1}, new double[] {560, 560, 560}, new double[] {150, 150, 150}));
			ProgramStart.onEdt(() -> temp_Infeed.getLoadCycleData(temp_Bus, false));
			// mean output power 2 kW, no braking power
			assertEquals(temp_Chain[1], "2", ProgramStart.onEdt(() -> temp_Infeed.loadDataValueFields[6].getText()));
			assertEquals(temp_Chain[1], "0", ProgramStart.onEdt(() -> temp_Infeed.loadDataValueFields[9].getText()));
		}
	}

	@Test
	public void dcConverterHandsOnItsCapacity() {
		// C = 0,4 mF typed; the list for the left neighbour carries it (time, power, capacity, ...)
		AxisCompPosition[] temp_Pos = newProject();
		choose(temp_Pos, "1DC", "Pulssteller");
		DrvComp temp_Converter = temp_Pos[1].getDrvCompAtAxisCompPos();
		ProgramStart.type(temp_Converter.nomDataValueFields[4], "0,4");
		ArrayList<double[]> temp_Motor = new ArrayList<double[]>(Arrays.asList(new double[] {0, 1}, new double[] {0, 1000},
				new double[] {0, 5}, new double[] {0, 1}));
		ArrayList<double[]> temp_ToLeft = ProgramStart.onEdt(() -> temp_Converter.getLoadCycleData(temp_Motor, false));
		assertEquals(0.4, temp_ToLeft.get(2)[1], 1e-12);
	}

	@Test
	public void gearedMotorRatedGearPowerIsM2TimesN2() {
		// M2_b 100 Nm at n2_b 150 1/min with i = 10: 100 * 150 * 2 pi / 60 = 1.571 kW
		AxisCompPosition[] temp_Pos = newProject();
		choose(temp_Pos, "1AC", "Stromrichter 1AC", "GSM PE mit Getriebe");
		DrvComp_220 temp_Motor = (DrvComp_220) temp_Pos[2].getDrvCompAtAxisCompPos();
		ProgramStart.type(temp_Motor.nomDataValueFields[13], "10");
		ProgramStart.type(temp_Motor.nomDataValueFields[16], "150");
		ProgramStart.type(temp_Motor.nomDataValueFields[19], "100");
		assertEquals(100 * 150 * 2 * Math.PI / 60 / 1000, temp_Motor.gearNomPower.getActValue(), 1e-9);
	}

	@Test
	public void dcConverterMaxCurrentCountsBrakingCurrent() {
		// the DC motor draws 5 A, then brakes with -8 A: the max. output current is 8 A
		AxisCompPosition[] temp_Pos = newProject();
		choose(temp_Pos, "1DC", "Pulssteller");
		DrvComp temp_Converter = temp_Pos[1].getDrvCompAtAxisCompPos();
		ArrayList<double[]> temp_Motor = new ArrayList<double[]>(Arrays.asList(new double[] {0, 1, 2}, new double[] {0, 1000, 500},
				new double[] {0, 5, -8}, new double[] {0, 1, -0.8}));
		ProgramStart.onEdt(() -> temp_Converter.getLoadCycleData(temp_Motor, false));
		assertEquals("8", ProgramStart.onEdt(() -> temp_Converter.loadDataValueFields[3].getText()));
	}

	@Test
	public void hydraulicInverterWithoutOverloadTimeIsNotOverloadedAtNoLoad() {
		// default chain: the inverter's data typed, max. duration of overload left at 0 s
		AxisCompPosition[] temp_Pos = ProgramStart.chain("3AC Hydraulik", "FU ohne Chopper");
		DrvComp temp_Inverter = temp_Pos[1].getDrvCompAtAxisCompPos();
		ProgramStart.nominal(temp_Inverter, "380", "480", "50", "0,97", "9,5", "14,3");
		boolean[] temp_Faults = ProgramStart.onEdt(() -> temp_Inverter.reworkValidFaultsArray());
		assertTrue(temp_Faults[0]);
		assertTrue(temp_Faults[1]);
	}

	// ---- synchronous and linear motor: voltage limit of the maximum torque curve ----

	@Test
	public void synchronousMotorReachesItsRatedTorqueAtItsRatedSpeed() {
		// SM-070 on 400 V: U_b 400 V, I_b 5 A, n_b 3000 1/min, M1_b 7 Nm, M1_max 24 Nm, n_max 4500 1/min;
		// curve points at 4500 / 19 * i: point 12 at 2842 1/min, point 13 at 3079 1/min
		AxisCompPosition[] temp_Pos = ProgramStart.chain("3AC", "FU 3AC o. Chopper", "Synchronmotor", "F\u00f6rderband");
		ProgramStart.databaseRow(temp_Pos[2].getDrvCompAtAxisCompPos(), "SM-070");
		DrvComp_191 temp_Motor = (DrvComp_191) temp_Pos[2].getDrvCompAtAxisCompPos();
		assertTrue(temp_Motor.torqueCurves[12][2] > 7);
		assertTrue(temp_Motor.torqueCurves[13][2] < 7);
	}

	@Test
	public void linearMotorReachesItsRatedForceAtItsRatedSpeed() {
		// LM-150 on 400 V: U_b 400 V, I_b 2,5 A, v_b 3 m/s, F_b 150 N, F_max 450 N, v_max 5 m/s;
		// curve points at 5 / 19 * i: point 11 at 2,89 m/s, point 12 at 3,16 m/s
		AxisCompPosition[] temp_Pos = ProgramStart.chain("3AC", "FU 3AC o. Chopper", "Linearmotor", "Lineare Last");
		ProgramStart.databaseRow(temp_Pos[2].getDrvCompAtAxisCompPos(), "LM-150");
		DrvComp_195 temp_Motor = (DrvComp_195) temp_Pos[2].getDrvCompAtAxisCompPos();
		assertTrue(temp_Motor.torqueCurves[11][2] > 150);
		assertTrue(temp_Motor.torqueCurves[12][2] < 150);
	}

	@Test
	public void stepperMotorWithMaxFrequencyAtStartFrequencyIsNotPlausible() {
		// f_s 1000 Hz, f_max 500 Hz typed: f_max is raised to f_s, where the torque curve has no range to fall to 0
		AxisCompPosition[] temp_Pos = ProgramStart.chain("1DC", "Endstufe");
		DrvComp temp_Motor = temp_Pos[2].getDrvCompAtAxisCompPos();
		ProgramStart.nominal(temp_Motor, "24", "2", "1", "2", "0,5", "200", "0,0001", "1000", "500", "", "", "2", "1");
		assertTrue(ProgramStart.faults(temp_Motor).contains("Max. Frequenz f_max muss gr\u00f6\u00dfer sein als f_s."));
	}
}
