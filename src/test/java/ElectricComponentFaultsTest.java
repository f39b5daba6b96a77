import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * Issue 25 (faults F3.1-F3.7): loads of the 1xx family. A 3AC mains feeding the asynchronous motor
 * 190 directly runs the axis in operation mode 1, where the motor asks the load for each step
 * (getLoadCycleDataSingleStep, called here as the motor calls it); behind a converter the load's
 * load-cycle method works alone.
 */
public class ElectricComponentFaultsTest {

	private static final double EPS = 1e-9;

	@After
	public void tearDown() {
		ProgramStart.closeAll();
	}

	/** Private member of the program's object (the editors keep their sequences private). */
	private static Object field(Object _object, String _name) {
		for (Class<?> c = _object.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field temp_Field = c.getDeclaredField(_name);
				temp_Field.setAccessible(true);
				return temp_Field.get(_object);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalArgumentException(_name);
	}

	/** Project > New, then the items chosen in the select boxes from position 0 on; the positions. */
	private static AxisCompPosition[] chain(String... _items) {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		AxisCompPosition[] temp_Pos = ProgramStart.onEdt(() -> temp_DriveCreator.getActiveProject().getActiveAxis().getAxisCompPosition());
		for (int i = 0; i < _items.length; i++) {
			JComboBox<?> temp_Box = ProgramStart.find(temp_Pos[i], JComboBox.class, null);
			String temp_Item = _items[i];
			ProgramStart.onEdt(() -> {
				temp_Box.setSelectedItem(temp_Item);
				return null;
			});
		}
		return temp_Pos;
	}

	/** Types the values into the nominal data fields from field 0 on. */
	private static void nominal(DrvComp _drvComp, String... _values) {
		for (int i = 0; i < _values.length; i++) {
			ProgramStart.type(_drvComp.nomDataValueFields[i], _values[i]);
		}
	}

	/** The value field of the first sequence of the component's load-cycle editor. */
	private static JTextField sequenceField(DrvComp _drvComp, String _editor, int _column) {
		Object temp_Sequence = ((ArrayList<?>) field(field(_drvComp, _editor), "sequencesList")).get(0);
		return ((JTextField[]) field(temp_Sequence, "sequenceValueField"))[_column];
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
		// F3.1: r_U 0.1 m; 60 1/min for dt: angle 2*pi*dt rad, belt position angle * r_U
		AxisCompPosition[] temp_Pos = chain("3AC", "ASM 3AC", "F\u00f6rderband");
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
		// F3.2: 0.5 m backwards in 2 s behind a converter; the min. speed (row 13) shown in mm/s
		AxisCompPosition[] temp_Pos = chain("3AC", "FU 3AC o. Chopper", "Synchronmotor", "F\u00f6rderband");
		DrvComp_272 temp_Conveyor = (DrvComp_272) temp_Pos[3].getDrvCompAtAxisCompPos();
		Object temp_Sequence = ((ArrayList<?>) field(field(temp_Conveyor, "loadCycleEditor_linear"), "sequencesList")).get(0);
		ProgramStart.type(sequenceField(temp_Conveyor, "loadCycleEditor_linear", 8), "2");
		ProgramStart.click(((AbstractButton[]) field(temp_Sequence, "sequenceValueEnableButton"))[9]);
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
		// F3.3, F3.4: r 0.1 m, efficiency 1, load force 100 N: 10 Nm at 600 1/min, 0.2*pi kW;
		// the editor's cycle stands still: the speed 0 its load-cycle method left at index 1 must not
		// enter the angle of step 1 (600 1/min on both ends: 20*pi*dt rad)
		AxisCompPosition[] temp_Pos = chain("3AC", "ASM 3AC", "Fahrwerk");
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
		// F3.6: the fan at its rated 1000 1/min on both steps delivers the same flow Q: V = Q * dt
		AxisCompPosition[] temp_Pos = chain("3AC", "ASM 3AC", "L\u00fcfter");
		DrvComp_290 temp_Fan = (DrvComp_290) temp_Pos[2].getDrvCompAtAxisCompPos();
		nominal(temp_Fan, "500", "1", "1000", "2000", "0,1", "1000", "800", "1", "2", "0,8", "1");
		ProgramStart.type(sequenceField(temp_Fan, "loadCycleEditor_pump_rot", 8), "2");
		twoSteps(temp_Fan, temp_Fan.dataValue_0, 1000);
		double temp_dt = temp_Fan.dataValue_0[1] - temp_Fan.dataValue_0[0];
		double temp_Q = temp_Fan.dataValue_2[1];
		assertTrue(temp_Q > 0.5);
		assertEquals(temp_Q * temp_dt, temp_Fan.dataValue_1[1], EPS);
	}

	@Test
	public void rotaryPumpRunsAtTheSpeedWhereItsHeadMeetsThePlantHead() {
		// F3.7: plant H_s 10 m, H_d 20 m at Q_d 0.1 m3/s: H = 10 + 2000 Q^2. Pump H_0 60 m, H_1 40 m
		// at Q_1 0.1, Q_2 0.2: both curve parts are H = 60 s^2 - 100 Q s - 1000 Q^2 with s = n/n_b,
		// so s = (100 Q + sqrt((100 Q)^2 + 240 (10 + 3000 Q^2))) / 120: at 0.05 m3/s (part 1,
		// Q <= Q_1 s) s = 7/12, n = 875 1/min; at 0.15 m3/s part 2
		AxisCompPosition[] temp_Pos = chain("3AC", "FU 3AC o. Chopper", "Synchronmotor", "Kreiselpumpe");
		DrvComp_300 temp_Pump = (DrvComp_300) temp_Pos[3].getDrvCompAtAxisCompPos();
		nominal(temp_Pump, "10", "20", "0,1", "1000", "1500", "3000", "0,1", "60", "40", "0,1", "0,2", "0,8", "0,1");
		Object temp_Sequence = ((ArrayList<?>) field(field(temp_Pump, "loadCycleEditor_pump_rot"), "sequencesList")).get(0);
		JComboBox<?> temp_OnOff = (JComboBox<?>) field(temp_Sequence, "sequenceOnOffSelectBox");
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
}
