/*
 * Drives the load-cycle editors of several load components through their Swing fields and buttons,
 * then checks the sequence parameters and the end time of the project chart. Each test builds a
 * new axis with chain and finds the component's editor with editorOf. It then types values and
 * presses enable, split or insert buttons, and reads Parameter members back by name. Typed text
 * only takes effect once the last field's focus listener runs, so type fires focusLost itself on
 * the event thread.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * The load-cycle editor of a load (built by the program for the load chosen on
 * the axis) and the load-cycle chart. Sequences are edited through their own fields, enable
 * buttons, profile box and insert/split buttons.
 */
public class LoadCycleEditorTest {

	/**
	 * Tolerance for results that should match exactly; checks against values derived from π use
	 * 1e-4 or 1e-3 instead.
	 */
	private static final double EPS = 1e-6;

	@After
	public void tearDown() {
		// Closes what ProgramStart opened, so each test starts its own program and no editor state
		// carries over.
		ProgramStart.closeAll();
	}

	private static double value(Object _sequence, String _parameterName) {
		// Reads the member of that name from a sequence, editor or chart as a Parameter and
		// returns its current value.
		return ((Parameter) ProgramStart.field(_sequence, _parameterName)).getActValue();
	}

	/** Chooses the type in the select box of the axis position, as the user does. */
	private static void choose(Axis _axis, int _pos, int _type) {
		AxisCompPosition temp_Pos = _axis.getAxisCompPosition()[_pos];
		// A position that already holds the type is left alone; a refused choice fails the test
		// with position and type in the message.
		if (temp_Pos.getDrvCompAtAxisCompPos().getDrvCompType() == _type) {
			return;
		}
		if (!ProgramStart.choose(temp_Pos, _type)) {
			throw new IllegalArgumentException(_pos + ": " + _type);
		}
	}

	/** New project axis with the types chosen from position 0 on (0 keeps the position). */
	private static Axis chain(int... _types) {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		Axis temp_Axis = ProgramStart.onEdt(() -> temp_DriveCreator.getActiveProject().getActiveAxis());
		// A 0 keeps the default component at that position, so chain(100, 0, 0, 0, 270) changes
		// only positions 0 and 4.
		for (int i = 0; i < _types.length; i++) {
			if (_types[i] > 0) {
				choose(temp_Axis, i, _types[i]);
			}
		}
		return temp_Axis;
	}

	/** The editor the program built for the component (its loadCycleEditor_* member). */
	private static Object editorOf(DrvComp _drvComp) {
		// Walks from the runtime class up through its superclasses and returns the first member
		// whose name starts with loadCycleEditor_, so an editor declared in a parent class is
		// found too; a component with none fails the test.
		for (Class<?> c = _drvComp.getClass(); c != null; c = c.getSuperclass()) {
			for (Field temp_Field : c.getDeclaredFields()) {
				if (temp_Field.getName().startsWith("loadCycleEditor_")) {
					return ProgramStart.field(_drvComp, temp_Field.getName());
				}
			}
		}
		throw new IllegalArgumentException(_drvComp.getClass().getName());
	}

	private static int sequences(Object _editor) {
		// Number of sequences the editor currently holds.
		return ((ArrayList<?>) ProgramStart.field(_editor, "sequencesList")).size();
	}

	/** Types the texts into the fields, then leaves the last one (its focus listener takes them). */
	private static void type(JTextField[] _fields, String... _texts) {
		ProgramStart.onEdt(() -> {
			for (int i = 0; i < _fields.length; i++) {
				// All texts are set before any event fires, so every one of them is in place when
				// the last field's listener runs.
				_fields[i].setText(_texts[i]);
			}
			JTextField temp_Last = _fields[_fields.length - 1];
			for (FocusListener temp_Listener : temp_Last.getFocusListeners()) {
				// Only listeners whose class is in the default package get the event, as the
				// program's own classes are; Swing's own listeners live in named packages and are
				// skipped.
				if (temp_Listener.getClass().getName().indexOf('.') < 0) {
					temp_Listener.focusLost(new FocusEvent(temp_Last, FocusEvent.FOCUS_LOST));
				}
			}
			return null;
		});
	}

	private static void click(Object _owner, String _buttonName) {
		ProgramStart.click((AbstractButton) ProgramStart.field(_owner, _buttonName));
	}

	private static void enable(Object _sequence, int _column) {
		// Toggles the enable button of one value column; in the winder test column 8 frees the
		// length and column 12 makes the final speed a given value.
		ProgramStart.click(((AbstractButton[]) ProgramStart.field(_sequence, "sequenceValueEnableButton"))[_column]);
	}

	private static double chartEndTime(Axis _axis) {
		ArrayList<double[]> temp_Time = ProgramStart.onEdt(() -> ((Project) ProgramStart.field(_axis, "project")).getChartPanel().getChartTimeValues());
		// The last entry of the first time array is the end of the charted cycle.
		return temp_Time.get(0)[temp_Time.get(0).length - 1];
	}

	@Test
	public void rotatoryLoadTrapezeSplitIntoItsPhasesKeepsTheMotion() throws Exception {
		// LCE_270: 600 1/min, 100 rad/s^2, 100 rad: ramps of 0.628 s, 0.963 s at speed
		Axis temp_Axis = chain(100, 0, 0, 0, 270);
		Object temp_Editor = editorOf(temp_Axis.getAxisCompPosition()[4].getDrvCompAtAxisCompPos());
		Object temp_Seq = ProgramStart.sequence(temp_Editor, 0);
		ProgramStart.profile(temp_Seq, 0);
		JTextField[] temp_Machine = (JTextField[]) ProgramStart.field(temp_Seq, "maschineParValueField");
		type(new JTextField[] {temp_Machine[1], temp_Machine[2], temp_Machine[3], ProgramStart.valueField(temp_Seq, 9)}, "600", "100", "1000", "100");
		// 600 1/min is 20π ≈ 62.83 rad/s, reached at 100 rad/s^2 in 0.2π ≈ 0.628 s; both ramps
		// together cover 4π² ≈ 39.48 rad, leaving 60.52 rad at speed, ≈ 0.963 s, so the cycle
		// lasts ≈ 2.22 s.
		double temp_T = 2 * 0.2 * Math.PI + (100 - 4 * Math.PI * Math.PI) / (20 * Math.PI);
		assertEquals(temp_T, value(temp_Seq, "sequence_t_delta"), 1e-4);
		assertEquals(temp_T, chartEndTime(temp_Axis), 1e-4);

		// The split must give three sequences whose times add up to the whole, the last ending at
		// the 100 rad target with zero speed, and the chart end time must not move.
		click(temp_Seq, "splitButton");
		assertEquals(3, sequences(temp_Editor));
		double temp_Sum = 0;
		for (int i = 0; i < 3; i++) {
			temp_Sum += value(ProgramStart.sequence(temp_Editor, i), "sequence_t_delta");
		}
		Object temp_Last = ProgramStart.sequence(temp_Editor, 2);
		assertEquals(temp_T, temp_Sum, 1e-4);
		assertEquals(100, value(temp_Last, "sequence_phi_0") + value(temp_Last, "sequence_phi_delta"), 1e-4);
		assertEquals(0, value(temp_Last, "sequence_omega_1"), 1e-4);
		assertEquals(temp_T, chartEndTime(temp_Axis), 1e-4);
	}

	@Test
	public void chartSignalChoiceAndResetSetTheChannelRangeFromTheData() {
		// 10 rad in 2 s from rest, only the angle given: 5 rad/s^2, end speed 10 rad/s
		Axis temp_Axis = chain(100, 0, 0, 0, 270);
		Object temp_Seq = ProgramStart.sequence(editorOf(temp_Axis.getAxisCompPosition()[4].getDrvCompAtAxisCompPos()), 0);
		// From rest, 10 rad in 2 s needs 2·10/2² = 5 rad/s^2 and ends at 5·2 = 10 rad/s, so the
		// angle and the end speed both come to 10.
		type(new JTextField[] {ProgramStart.valueField(temp_Seq, 8)}, "2");
		enable(temp_Seq, 9);
		type(new JTextField[] {ProgramStart.valueField(temp_Seq, 9)}, "10");
		ChartPanel temp_Chart = ProgramStart.onEdt(() -> ((Project) ProgramStart.field(temp_Axis, "project")).getChartPanel());
		JComboBox<?> temp_Ch1 = (JComboBox<?>) ProgramStart.field(temp_Chart, "ch1_DataSelectBox");
		assertEquals(10, value(temp_Chart, "ch1_MaxValue"), 1e-4);

		// A typed maximum of 50 replaces the range until resetButton derives it from the data
		// again.
		type(new JTextField[] {(JTextField) ProgramStart.field(temp_Chart, "ch1_MaxValueField")}, "50");
		assertEquals(50, value(temp_Chart, "ch1_MaxValue"), EPS);
		click(temp_Chart, "resetButton");
		assertEquals(10, value(temp_Chart, "ch1_MaxValue"), 1e-4);

		Object temp_Speed = ((JComboBox<?>) ProgramStart.field(temp_Chart, "ch2_DataSelectBox")).getSelectedItem();
		ProgramStart.onEdt(() -> {
			temp_Ch1.setSelectedItem(temp_Speed);
			return null;
		});
		// The item taken from channel 2 shows the speed in 1/min, so the 10 rad/s maximum becomes
		// 10·60/(2π) ≈ 95.49.
		assertEquals(10 * 60 / (2 * Math.PI), value(temp_Chart, "ch1_MaxValue"), 1e-3);
	}

	@Test
	public void linearLoadSequenceInsertedAfterStartsWhereTheFirstEnds() {
		// LCE_lin on the spindle 271: polynomial 2 s over 0.5, then a second of 1 s
		Axis temp_Axis = chain(100, 0, 0, 0, 271);
		Object temp_Editor = editorOf(temp_Axis.getAxisCompPosition()[4].getDrvCompAtAxisCompPos());
		Object temp_Seq = ProgramStart.sequence(temp_Editor, 0);
		type(new JTextField[] {ProgramStart.valueField(temp_Seq, 8)}, "2");
		enable(temp_Seq, 9);
		// Comma decimal mark: 0,5 is read as 0.5.
		type(new JTextField[] {ProgramStart.valueField(temp_Seq, 9)}, "0,5");
		click(temp_Seq, "insertAfterButton");
		assertEquals(2, sequences(temp_Editor));
		Object temp_Second = ProgramStart.sequence(temp_Editor, 1);
		type(new JTextField[] {ProgramStart.valueField(temp_Second, 8)}, "1");
		// The inserted sequence starts where the first ends, at 2 s and 0.5, and its own 1 s makes
		// the chart end at 3 s.
		assertEquals(2, value(temp_Second, "sequence_t_0"), EPS);
		assertEquals(0.5, value(temp_Second, "sequence_s_0"), EPS);
		assertEquals(3, chartEndTime(temp_Axis), EPS);
	}

	@Test
	public void winderGivenFinalSpeedYieldsTheWoundLength() {
		// LCE_276: from rest to 3 m/s in 2 s at constant acceleration: 3 m. The length
		// is given by default: its button frees it, the final speed's button gives that.
		Axis temp_Axis = chain(100, 0, 0, 0, 276);
		Object temp_Editor = editorOf(temp_Axis.getAxisCompPosition()[4].getDrvCompAtAxisCompPos());
		Object temp_Seq = ProgramStart.sequence(temp_Editor, 0);
		type(new JTextField[] {ProgramStart.valueField(temp_Seq, 7)}, "2");
		// From rest to 3 m/s in 2 s is 1.5 m/s^2, covering ½·1.5·2² = 3 m.
		enable(temp_Seq, 8);
		enable(temp_Seq, 12);
		type(new JTextField[] {ProgramStart.valueField(temp_Seq, 12)}, "3");
		assertEquals(3, value(temp_Seq, "sequence_s_delta"), 1e-6);
		assertEquals(2, chartEndTime(temp_Axis), EPS);
	}

	@Test
	public void doublePumpNextSequenceStartsWithTheFlowTheFirstEndsWith() {
		// LCE_38304: pump 1 from 0 to 10 l/min in 2 s, then a second sequence
		Axis temp_Axis = chain(38101, 0, 0, 38303, 38304);
		Object temp_Editor = editorOf(temp_Axis.getAxisCompPosition()[4].getDrvCompAtAxisCompPos());
		Object temp_Seq = ProgramStart.sequence(temp_Editor, 0);
		// Field 7 gets the 2 s and field 9 the end flow of 10 l/min.
		type(new JTextField[] {ProgramStart.valueField(temp_Seq, 7), ProgramStart.valueField(temp_Seq, 9)}, "2", "10");
		click(temp_Seq, "insertAfterButton");
		Object temp_Second = ProgramStart.sequence(temp_Editor, 1);
		type(new JTextField[] {ProgramStart.valueField(temp_Second, 7)}, "1");
		// The second sequence starts with the first one's end flow of 10, and its field 8 is
		// disabled.
		assertEquals(10, value(temp_Second, "sequence_Q_P1_0"), EPS);
		assertFalse(ProgramStart.valueField(temp_Second, 8).isEnabled());
		assertEquals(3, chartEndTime(temp_Axis), EPS);
	}

	@Test
	public void singlePumpSequenceTakesTheStartSpeedFromItsSpeedField() {
		// LCE_38302 of the first chain: start speed and comment of a sequence
		Axis temp_Axis = chain(38101, 0, 0, 38302);
		Object temp_Editor = editorOf(temp_Axis.getAxisCompPosition()[3].getDrvCompAtAxisCompPos());
		Object temp_Seq = ProgramStart.sequence(temp_Editor, 0);
		type(new JTextField[] {ProgramStart.valueField(temp_Seq, 6), ProgramStart.valueField(temp_Seq, 11), ProgramStart.valueField(temp_Seq, 12)}, "2", "1500", "Hub");
		// The 1500 typed into field 11 lands in the editor's loadCycle_Speed_start, not in a
		// member of the sequence.
		assertEquals(1500, ((Parameter) ProgramStart.field(temp_Editor, "loadCycle_Speed_start")).getActValue(), EPS);
	}

	@Test
	public void cylinderClosingSequenceFillsTheMachineCycle() {
		// LCE_38410 on the hydraulics sub-axis: machine cycle 4 s
		Axis temp_Axis = chain(38101, 0, 0, 38400);
		DrvComp temp_Cylinder = null;
		// Keeps the last sub-position whose component has type 38410.
		for (SubPosition temp_Sub : ((HydraulicsInterface) temp_Axis.getAxisCompPosition()[3].getDrvCompAtAxisCompPos()).getSubPositionList()) {
			if (temp_Sub.getDrvCompAtSubPos().getDrvCompType() == 38410) {
				temp_Cylinder = temp_Sub.getDrvCompAtSubPos();
			}
		}
		Object temp_Editor = editorOf(temp_Cylinder);
		// Index of the last sequence, taken before any edit; that sequence closes the machine
		// cycle.
		int temp_Last = sequences(temp_Editor) - 1;
		Object temp_Seq = ProgramStart.sequence(temp_Editor, 0);
		type(new JTextField[] {ProgramStart.valueField(temp_Seq, 7)}, "1");
		type(new JTextField[] {(JTextField) ProgramStart.field(temp_Editor, "machineCycleDurationValueField")}, "4");
		Object temp_Closing = ProgramStart.sequence(temp_Editor, temp_Last);
		// The closing sequence fills the rest of the cycle: it starts after the first 1 s sequence
		// and lasts 4 - 1 = 3 s.
		assertEquals(1, value(temp_Closing, "sequence_t_0"), EPS);
		assertEquals(3, value(temp_Closing, "sequence_t_delta"), EPS);
		assertEquals(4, chartEndTime(temp_Axis), EPS);
	}
}
