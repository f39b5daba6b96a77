import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * Issue 23 (F1), jobs 3, 21 and 23: the double pump 38403/38404 on the hydraulics sub-axis of the
 * chain 38101 -> 38111 -> 38191 -> 38400. Pump 1's input torque, pump 2's delivery power setpoint,
 * the shared minimum speed and the acceleration on a pump switch are computed as the sub-axis
 * does; the sub-axis wizard takes pump 1 from the database.
 */
public class HydraulicComponentFaultsA1Test {

	private static final double EPS = 1e-9;

	static DriveCreator driveCreator;
	static DrvComp hydraulics;
	static DrvComp_38403 pump1;
	static DrvComp_38404 pump2;

	@After
	public void tearDown() {
		ProgramStart.closeAll();
	}

	/** Private member of the program's object (the editors keep their widgets private). */
	static Object field(Object _object, String _name) {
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

	/** The value fields of a sequence of pump 2's load-cycle editor. */
	static JTextField[] sequenceFields(int _index) {
		Object temp_Editor = field(pump2, "loadCycleEditor_38404");
		return (JTextField[]) field(((List<?>) field(temp_Editor, "sequencesList")).get(_index), "sequenceValueField");
	}

	/** Project > New, chooses the hydraulics and the double pump: the sub-axis (pumps, valve, cylinder). */
	static List<SubPosition> hydraulics() {
		driveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(driveCreator, "Projekt", "Neu"));
		AxisCompPosition temp_Pos = ProgramStart.onEdt(() -> driveCreator.getActiveProject().getActiveAxis().getAxisCompPosition()[3]);
		for (String temp_Item : new String[] {"Hydraulik", "Pumpe 1"}) {
			JComboBox<?> temp_Box = ProgramStart.find(temp_Pos, JComboBox.class, null);
			ProgramStart.onEdt(() -> {
				temp_Box.setSelectedItem(temp_Item);
				return null;
			});
		}
		hydraulics = temp_Pos.getDrvCompAtAxisCompPos();
		List<SubPosition> temp_Subs = ((HydraulicsInterface) hydraulics).getSubPositionList();
		pump1 = (DrvComp_38403) temp_Subs.get(0).getDrvCompAtSubPos();
		pump2 = (DrvComp_38404) temp_Subs.get(1).getDrvCompAtSubPos();
		// machine cycle 2 s; pump 2's first sequence: 1 s at 100 bar
		ProgramStart.type((JTextField) field(field(pump2, "loadCycleEditor_38404"), "machineCycleDurationValueField"), "2");
		JTextField[] temp_Fields = sequenceFields(0);
		ProgramStart.type(temp_Fields[6], "1");
		ProgramStart.type(temp_Fields[10], "100");
		ProgramStart.type(temp_Fields[11], "100");
		return temp_Subs;
	}

	/**
	 * The hydraulics with both pumps typed in without losses: V 8 cm³, p_b and p_max 200 bar, n_b
	 * 1500, n_max 3000 1/min, n_min 300 (pump 1) and 100 1/min (pump 2).
	 */
	static void doublePump() {
		hydraulics();
		String[] temp_NomData = {"8", "200", "200", "1500", "3000", "300"};
		for (DrvComp temp_Pump : new DrvComp[] {pump1, pump2}) {
			for (int i = 0; i < temp_NomData.length; i++) {
				ProgramStart.type(temp_Pump.nomDataValueFields[i], temp_NomData[i]);
			}
		}
		ProgramStart.type(pump2.nomDataValueFields[5], "100");
	}

	/** As the sub-axis calculates its pumps: pump 2 with the time axis and the flow setpoint, then pump 1. */
	static double[] calculate(double _flow) {
		return ProgramStart.onEdt(() -> {
			double[] temp_Time = pump2.getLoadCycleTimeData();
			double[] temp_Flow = new double[temp_Time.length];
			Arrays.fill(temp_Flow, _flow);
			ArrayList<double[]> temp_In = new ArrayList<double[]>(Arrays.asList(temp_Time, temp_Flow));
			pump1.getLoadCycleData(pump2.getLoadCycleData(temp_In, false), false);
			return temp_Time;
		});
	}

	@Test
	public void pumpOneAddsPumpTwosTorqueOnceBelowAndAbove500() {
		doublePump();
		// no flow: the pumps turn at their minimum speed; 16 l/min: each pump delivers 8 l/min at 1000 1/min
		for (double temp_Flow : new double[] {0, 16}) {
			int i = calculate(temp_Flow).length / 4;
			double temp_Speed = pump1.dataValue_2[i];
			assertEquals(temp_Flow > 0, temp_Speed >= 500);
			// pump 1's own torque (its single step, no neighbour) plus pump 2's torque
			double temp_Own = ProgramStart.onEdt(() -> pump1.getLoadCycleDataSingleStep(i, pump1.dataValue_0[i], temp_Speed, temp_Speed, false)[0]);
			assertEquals(temp_Own + pump2.dataValue_4[i], pump1.dataValue_4[i], EPS);
		}
	}

	@Test
	public void pumpTwoDeliveryPowerSetpointFollowsItsFlowShare() {
		doublePump();
		int i = calculate(16).length / 4;
		// pump 2's share 8 l/min at 100 bar: 8 / 60000 m³/s * 1e7 Pa = 1.333 kW
		assertEquals(8, pump2.dataValue_10[i], EPS);
		assertEquals(8.0 / 6, pump2.dataValue_14[i], EPS);
	}

	@Test
	public void variablePumpOneMinimumSpeedEntersTheSharedMinimum() {
		doublePump();
		ProgramStart.click(pump1.variableDisplacementPumpCheckBox);
		int i = calculate(0).length / 4;
		// n_min of the variable pump 1: 300 1/min, above pump 2's 100 1/min at 100 of 200 bar
		assertEquals(300, pump2.dataValue_2[i], EPS);
	}

	@Test
	public void pumpSwitchRampCarriesItsAcceleration() {
		doublePump();
		// a second sequence of 0.5 s in which pump 2 works alone (bypass of pump 1 on)
		ProgramStart.click((AbstractButton) field(((List<?>) field(field(pump2, "loadCycleEditor_38404"), "sequencesList")).get(0), "insertAfterButton"));
		Object temp_Second = ((List<?>) field(field(pump2, "loadCycleEditor_38404"), "sequencesList")).get(1);
		ProgramStart.type(sequenceFields(1)[6], "0,5");
		((Parameter) field(temp_Second, "sequenceBypassOnOffState")).setActValue(1);
		ProgramStart.type(sequenceFields(1)[10], "100");
		double[] temp_Time = calculate(16);
		// the speed ramps from 1000 (both pumps) towards 2000 1/min (pump 2 alone)
		int i = Arrays.binarySearch(temp_Time, 1.1);
		assertTrue(pump2.dataValue_2[i] > pump2.dataValue_2[i - 1]);
		double temp_Alpha = (pump2.dataValue_2[i] - pump2.dataValue_2[i - 1]) * 2 * Math.PI / 60 / (temp_Time[i] - temp_Time[i - 1]);
		assertEquals(temp_Alpha, pump2.dataValue_3[i], 1e-6);
	}

	@Test
	public void hydraulicsWizardTakesPumpOneFromTheDatabase() {
		wizardToTheEnd();
		assertEquals(8, pump1.pumpDisplacement.getActValue(), EPS);
	}

	/** Job 3 on the hydraulics: the cylinder's data it asks for, then ">" until the sub-axis wizard is finished. */
	static WizardPanel wizardToTheEnd() {
		DrvComp temp_Cylinder = hydraulics().get(3).getDrvCompAtSubPos();
		ProgramStart.type(temp_Cylinder.nomDataValueFields[0], "1");
		ProgramStart.type(temp_Cylinder.nomDataValueFields[1], "100");
		Object temp_Editor = field(temp_Cylinder, "loadCycleEditor_38410");
		ProgramStart.type(((JTextField[]) field(((List<?>) field(temp_Editor, "sequencesList")).get(0), "sequenceValueField"))[7], "1");
		WizardPanel temp_WizardPanel = ((SystemTabbedPane) driveCreator.getSystemTabbedPane()).getWizardPanel();
		boolean temp_Finished = wizardStep(temp_WizardPanel, true, false);
		for (int i = 0; i < 40 && !temp_Finished; i++) {
			temp_Finished = wizardStep(temp_WizardPanel, false, false);
		}
		assertTrue(temp_Finished);
		return temp_WizardPanel;
	}

	/** One step of the sub-axis wizard (start, ">" or "<"), as the axis wizard calls it. */
	static boolean wizardStep(WizardPanel _wizardPanel, boolean _start, boolean _back) {
		return ProgramStart.onEdt(() -> hydraulics.reworkWizardStateMachine(_wizardPanel, _start, !_start && !_back, _back));
	}
}
