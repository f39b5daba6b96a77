/*
 * Drives the running program's Swing screens to check the load-cycle editors of the double pump
 * and the cylinder, the cylinder's stroke factor dialog, and pump 2's editor on the hydraulics
 * sub-axis. Before each test a fresh program is started with ProgramStart.startAndAccept, and
 * after each test ProgramStart.closeAll runs. Each test then builds a chain by choosing types at
 * axis positions, types or clicks through ProgramStart helpers, and reads editors, sequences,
 * fields and Parameter objects by their member names through ProgramStart.field. Assertions
 * compare Parameter values, data arrays, saved strings or component geometry with values worked
 * out from the typed input.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The load-cycle editors of the double pump (LCE_38304) and of the cylinder (LCE_38410)
 * and the cylinder's stroke factor dialog, on chains built as the user builds them. The
 * load-cycle editor of pump 2 of the double pump on the hydraulics sub-axis.
 */
public class HydraulicEditorFaultsTest {

	/**
	 * Gives each test its own folder for the import files and the saved project, so that file
	 * names such as cycle.txt can repeat across tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Replaced before every test, so no test sees another test's project.
	 */
	private DriveCreator driveCreator;

	@Before
	public void start() {
		driveCreator = ProgramStart.startAndAccept();
	}

	@After
	public void tearDown() {
		// Runs after failing tests too, as every JUnit @After does.
		ProgramStart.closeAll();
	}

	static Parameter parameter(Object _object, String _name) {
		// Throws ClassCastException if the named member is not a Parameter.
		return (Parameter) ProgramStart.field(_object, _name);
	}

	static AbstractButton enableButton(Object _sequence, int _column) {
		// _column indexes the row's array of enable buttons directly, so it must lie within that
		// array's length.
		return ((AbstractButton[]) ProgramStart.field(_sequence, "sequenceValueEnableButton"))[_column];
	}

	/** The double pump 38304 behind the mains 38101 and the pump 38303. */
	private DrvComp doublePump() {
		Axis temp_Axis = driveCreator.getActiveProject().getActiveAxis();
		// The mains must be at position 0 before the pump is chosen at position 3; the double pump
		// 38304 is then read from position 4.
		ProgramStart.choose(temp_Axis.getAxisCompPosition()[0], Settings.getDrvCompTypeName_Short(38101)[0]);
		ProgramStart.choose(temp_Axis.getAxisCompPosition()[3], Settings.getDrvCompTypeName_Short(38303)[0]);
		return temp_Axis.getAxisCompPosition()[4].getDrvCompAtAxisCompPos();
	}

	@Test
	public void doublePumpImportHandsOnTheEndFlowAndTakesTheLeadOfTheSequencesOwnRow() throws Exception {
		// rows 0 s, 2 s, 5 s; pump 1 flow 10, 20, 30 l/min; lead pump 2, 2, 1
		DrvComp temp_Pump = doublePump();
		Object temp_Editor = ProgramStart.field(temp_Pump, "loadCycleEditor_38304");
		File temp_File = folder.newFile("cycle.txt");
		// Tab-separated rows at 0, 2 and 5 s with a header line; the last row has Lead 0 and Ein
		// 0.
		Files.write(temp_File.toPath(), ("Zeit\tQ1\tp1\tQ2\tp2\tLead\tEin\n0\t10\t100\t5\t50\t1\t1\n"
				+ "2\t20\t150\t6\t60\t1\t1\n5\t30\t0\t7\t0\t0\t0\n").getBytes());
		JDialog temp_ImportDialog = ProgramStart.waitForWindow(JDialog.class, ProgramStart.chooseFile(ProgramStart.menuItem(driveCreator, "Lastspiel", "Importieren"), temp_File));
		List<JComboBox> temp_Boxes = ProgramStart.findAll(temp_ImportDialog.getContentPane(), JComboBox.class);
		ProgramStart.onEdt(() -> {
			// Maps file column i to the i-th choice of the i-th box; fewer than seven boxes makes
			// get throw.
			for (int i = 0; i < 7; i++) {
				temp_Boxes.get(i).setSelectedIndex(i);
			}
			return null;
		});
		ProgramStart.click(ProgramStart.button(temp_ImportDialog.getContentPane(), "\u00dcbernehmen"));
		// the calculated cycle: sequence 1 starts at 2 s with the 20 l/min sequence 0 ends with
		assertEquals(20, ((DrvComp_38304) temp_Pump).dataValue_17[1], 1e-9);
		// Sequence 1 runs from 2 s to 5 s, so it must take Lead 1 from its own starting row and
		// not 0 from the 5 s row that ends it.
		assertEquals(1, parameter(ProgramStart.sequence(temp_Editor, 0), "sequenceLeadingPump").getActIntValue());
		assertEquals(1, parameter(ProgramStart.sequence(temp_Editor, 1), "sequenceLeadingPump").getActIntValue());
	}

	@Test
	public void doublePumpStartSpeedComesBackAfterSaveAndOpen() {
		ProgramStart.type((JTextField) ProgramStart.field(ProgramStart.field(doublePump(), "loadCycleEditor_38304"), "startSpeedValueField"), "1500");
		File temp_File = new File(folder.getRoot(), "pump.drc");
		// Save as, then New, then Open, in that order, so that the value checked below can only
		// come from the file.
		ProgramStart.chooseFile(ProgramStart.menuItem(driveCreator, "Projekt", "Speichern unter"), temp_File);
		ProgramStart.click(ProgramStart.menuItem(driveCreator, "Projekt", "Neu"));
		ProgramStart.chooseFile(ProgramStart.menuItem(driveCreator, "Projekt", "\u00d6ffnen"), temp_File);
		// The reopened project holds new components, so the pump is looked up at position 4 again.
		DrvComp temp_Pump = driveCreator.getActiveProject().getActiveAxis().getAxisCompPosition()[4].getDrvCompAtAxisCompPos();
		assertEquals(1500, parameter(ProgramStart.field(temp_Pump, "loadCycleEditor_38304"), "loadCycle_Speed_start").getActValue(), 1e-9);
	}

	@Test
	public void doublePumpFlowFieldsOfTheFirstSequenceAreFreeAfterTheWizard() {
		// the wizard freezes the editor, Finish frees it again
		Object temp_Sequence = ProgramStart.sequence(ProgramStart.field(doublePump(), "loadCycleEditor_38304"), 0);
		ProgramStart.onEdt(() -> {
			// Both calls run in one event-thread task, so no other event is handled between
			// freezing and finishing.
			driveCreator.freezeGUI();
			driveCreator.finishWizard();
			return null;
		});
		assertTrue(ProgramStart.valueField(temp_Sequence, 8).isEnabled());
		assertTrue(ProgramStart.valueField(temp_Sequence, 9).isEnabled());
	}

	@Test
	public void cylinderDeletingTheOnlyEditableSequenceKeepsTheClosingSequenceLast() {
		Object temp_Editor = ProgramStart.field(ProgramStart.shownCylinder(driveCreator), "loadCycleEditor_38410");
		// The closing sequence is captured before the delete so that its identity can be checked
		// afterwards.
		Object temp_Closing = ProgramStart.sequence(temp_Editor, 1);
		ProgramStart.click((AbstractButton) ProgramStart.field(ProgramStart.sequence(temp_Editor, 0), "deleteButton"));
		// Deleting the only editable row leaves a new row of type 0 at index 0, and the captured
		// closing sequence stays at index 1 as the same object.
		assertEquals(0, (int) (Integer) ProgramStart.field(ProgramStart.sequence(temp_Editor, 0), "sequenceType"));
		assertSame(temp_Closing, ProgramStart.sequence(temp_Editor, 1));
	}

	@Test
	public void cylinderSecondEnableKeepsTheFirst() {
		// start and end acceleration of a polynomial sequence both given
		Object temp_Sequence = ProgramStart.sequence(ProgramStart.field(ProgramStart.shownCylinder(driveCreator), "loadCycleEditor_38410"), 0);
		// Value field 7 gets the same entry of 1 as in the next test, before the enable buttons
		// are clicked.
		ProgramStart.type(ProgramStart.valueField(temp_Sequence, 7), "1");
		ProgramStart.click(enableButton(temp_Sequence, 11));
		ProgramStart.click(enableButton(temp_Sequence, 12));
		assertTrue(parameter(temp_Sequence, "sequence_a_0_en").getActState());
		assertTrue(parameter(temp_Sequence, "sequence_a_1_en").getActState());
	}

	@Test
	public void cylinderTrapezeSequenceStartsWithTheEndAccelerationOfTheOneBefore() throws Exception {
		// a polynomial from 100 to 500 mm/s², then a trapeze
		Object temp_Editor = ProgramStart.field(ProgramStart.shownCylinder(driveCreator), "loadCycleEditor_38410");
		Object temp_First = ProgramStart.sequence(temp_Editor, 0);
		ProgramStart.type(ProgramStart.valueField(temp_First, 7), "1");
		// Column 11 gets 100 and column 12 gets 500, each enabled before it is typed.
		for (int i = 11; i <= 12; i++) {
			ProgramStart.click(enableButton(temp_First, i));
			ProgramStart.type(ProgramStart.valueField(temp_First, i), i == 11 ? "100" : "500");
		}
		ProgramStart.click((AbstractButton) ProgramStart.field(temp_First, "insertAfterButton"));
		Object temp_Second = ProgramStart.sequence(temp_Editor, 1);
		// Profile choice 0 turns the inserted row into a trapeze.
		ProgramStart.profile(temp_Second, 0);
		assertEquals("Trapez", parameter(temp_Second, "sequenceProfile").getActText());
		// The 500 mm/s² typed as the first row's end acceleration comes back as 0.5, so the
		// Parameter holds it in m/s².
		assertEquals(0.5, parameter(temp_Second, "sequence_a_0").getActValue(), 1e-9);
	}

	@Test
	public void strokeFactorTakenOverRecalculatesTheBucklingCheck() {
		// 200 bar for 2 s on a 100/50 mm cylinder of 1000 mm stroke; factor 4 lowers
		// the buckling force to 38 kN, below the forces of both valve types
		HydraulicsInterface temp_Hydraulics = ProgramStart.hydraulics(driveCreator);
		DrvComp_38410 temp_Cylinder = (DrvComp_38410) ProgramStart.sub(temp_Hydraulics, 38410);
		// Pairs of a nominal-data field index and the text typed into it.
		String[][] temp_NomData = {{"1", "1000"}, {"6", "100"}, {"7", "50"}, {"8", "250"}, {"11", "20"}};
		for (String[] temp_Value : temp_NomData) {
			ProgramStart.type(temp_Cylinder.nomDataValueFields[Integer.parseInt(temp_Value[0])], temp_Value[1]);
		}
		Object temp_Editor = ProgramStart.field(temp_Cylinder, "loadCycleEditor_38410");
		ProgramStart.type(ProgramStart.valueField(ProgramStart.sequence(temp_Editor, 0), 7), "1");
		ProgramStart.type((JTextField) ProgramStart.field(temp_Editor, "machineCycleDurationValueField"), "2");
		// Pump 38402's first sequence supplies the pressure and duration that load the cylinder.
		Object temp_Pump = ProgramStart.sequence(ProgramStart.field(ProgramStart.sub(temp_Hydraulics, 38402), "loadCycleEditor_38402"), 0);
		ProgramStart.type(ProgramStart.valueField(temp_Pump, 6), "2");
		ProgramStart.type(ProgramStart.valueField(temp_Pump, 7), "200");
		ProgramStart.type(ProgramStart.valueField(temp_Pump, 8), "200");
		// The value before the factor is applied, compared exactly.
		assertEquals(3, temp_Cylinder.dataValue_8[0], 0);

		// Clicked without waiting, so this thread is free to wait for the dialog that the click
		// opens.
		ProgramStart.clickLater(temp_Cylinder.strokeFactorButton);
		JDialog temp_Dialog = ProgramStart.waitForWindow(JDialog.class, null);
		// row 8: rear pivot mount, supported load: factor 4
		ProgramStart.click(ProgramStart.findAll(temp_Dialog, JRadioButton.class).get(8));
		ProgramStart.click(ProgramStart.button(temp_Dialog, "\u00dcbernehmen"));
		// After the factor is taken over, the same entry drops to 0 and fault 15 is set.
		assertEquals(0, temp_Cylinder.dataValue_8[0], 0);
		assertTrue(temp_Cylinder.reworkValidFaultsArray()[15]);
	}

	// ---- pump 2's editor of the double pump 38403/38404 on the hydraulics sub-axis ----

	/** Project > New in the started program, "Hydraulik" at position 3, then "Pumpe 1" (the double pump): pump 2's editor. */
	private Object doublePumpEditor() throws Exception {
		ProgramStart.click(ProgramStart.menuItem(driveCreator, "Projekt", "Neu"));
		// Read on the event thread, because the project was just replaced by New.
		AxisCompPosition temp_Pos = ProgramStart.onEdt(() -> driveCreator.getActiveProject().getActiveAxis().getAxisCompPosition()[3]);
		// "Hydraulik" must be chosen before "Pumpe 1", which is only offered once the hydraulics
		// are at this position.
		for (String temp_Item : new String[] {"Hydraulik", "Pumpe 1"}) {
			ProgramStart.choose(temp_Pos, temp_Item);
		}
		assertEquals(38403, temp_Pos.getActiveDrvCompAtAxisCompPos().getDrvCompType());
		// Returns the editor of the first sub-position holding type 38404 and throws if there is
		// none.
		for (SubPosition temp_Sub : ((HydraulicsInterface) temp_Pos.getDrvCompAtAxisCompPos()).getSubPositionList()) {
			if (temp_Sub.getDrvCompAtSubPos().getDrvCompType() == 38404) {
				return ProgramStart.field(temp_Sub.getDrvCompAtSubPos(), "loadCycleEditor_38404");
			}
		}
		throw new IllegalStateException("no pump 2");
	}

	@Test
	public void sequenceInsertedInPumpTwosEditorShowsWhilePumpOneIsActive() throws Exception {
		Object temp_Editor = doublePumpEditor();
		Object temp_First = ((ArrayList<?>) ProgramStart.field(temp_Editor, "sequencesList")).get(0);
		ProgramStart.click((AbstractButton) ProgramStart.field(temp_First, "insertAfterButton"));
		LoadCycleEditorPanel temp_Panel = ProgramStart.onEdt(() -> driveCreator.getActiveProject().getLoadCycleEditorPanel());
		int temp_Rows = 0;
		// Counts the panel's children by the binary name of LCE_38404's nested Sequence class, so
		// only pump 2's rows are counted.
		for (Component temp_Component : ProgramStart.onEdt(() -> temp_Panel.getComponents())) {
			if (temp_Component.getClass().getName().equals("LCE_38404$Sequence")) {
				temp_Rows++;
			}
		}
		// One insert after the two initial sequences makes three, and all three must be laid out
		// in the panel.
		assertEquals(3, ((ArrayList<?>) ProgramStart.field(temp_Editor, "sequencesList")).size());
		assertEquals(3, temp_Rows);
	}

	@Test
	public void pumpTwosOptimisationEntersTheLoadCycleAndTheSavedParameters() throws Exception {
		Object temp_Editor = doublePumpEditor();
		ProgramStart.type((JTextField) ProgramStart.field(temp_Editor, "machineCycleDurationValueField"), "4");
		JComboBox<?> temp_Box = (JComboBox<?>) ProgramStart.field(temp_Editor, "optimizationSelectBox_Pump_2");
		// "Min. energy consumption of motor and pump"
		ProgramStart.select(temp_Box, 3);
		double[] temp_Optimization = ProgramStart.onEdt(() -> ((LCE_38404) temp_Editor).getLoadCycleData().get(5));
		assertTrue(temp_Optimization.length > 0);
		// Every sample of entry 5 must equal the chosen index 3.
		for (double temp_Value : temp_Optimization) {
			assertEquals(3, temp_Value, 0);
		}
		ArrayList<String> temp_Saved = ProgramStart.onEdt(() -> ((LCE_38404) temp_Editor).getParAsStringList());
		assertTrue(temp_Saved.toString(), temp_Saved.contains("-1\t17\t3\n"));
	}

	@Test
	public void cylinderTrapezeSequencesFitIntoTheScrolledPanel() throws Exception {
		// four trapeze sequences (32 px rows) before the closing sequence
		Object temp_Editor = ProgramStart.field(ProgramStart.shownCylinder(driveCreator), "loadCycleEditor_38410");
		// each insert rebuilds the rows' buttons, so the button is taken on the event thread as it is clicked
		for (int i = 0; i < 3; i++) {
			ProgramStart.onEdt(() -> {
				((AbstractButton) ProgramStart.field(ProgramStart.sequence(temp_Editor, 0), "insertAfterButton")).doClick(0);
				return null;
			});
		}
		for (int i = 0; i < 4; i++) {
			// Rows 0 to 3 become trapezes, and index 4 is the closing sequence.
			ProgramStart.profile(ProgramStart.sequence(temp_Editor, i), 0);
		}
		Component temp_Last = (Component) ProgramStart.sequence(temp_Editor, 4);
		LoadCycleEditorPanel temp_Panel = ProgramStart.onEdt(() -> driveCreator.getActiveProject().getLoadCycleEditorPanel());
		// The panel's preferred height must reach the bottom of the last row, or the scroll pane
		// would cut that row off.
		assertTrue(ProgramStart.onEdt(() -> temp_Panel.getPreferredSize().height >= temp_Last.getY() + temp_Last.getHeight()));
	}

	@Test
	public void doublePumpImportReadsTimesWithThousandsDots() throws Exception {
		Object temp_Editor = ProgramStart.field(doublePump(), "loadCycleEditor_38304");
		File temp_File = folder.newFile("cycle.txt");
		Files.write(temp_File.toPath(), ("Zeit\tQ1\tp1\tQ2\tp2\tLead\tEin\n0\t10\t100\t5\t50\t1\t1\n"
				+ "1.000,5\t20\t150\t6\t60\t1\t1\n1.002\t30\t0\t7\t0\t0\t0\n").getBytes());
		JDialog temp_ImportDialog = ProgramStart.waitForWindow(JDialog.class, ProgramStart.chooseFile(ProgramStart.menuItem(driveCreator, "Lastspiel", "Importieren"), temp_File));
		ProgramStart.clickLater(ProgramStart.button(temp_ImportDialog.getContentPane(), "\u00dcbernehmen"));
		// An empty event-thread task, so the click queued before it has been handled when the
		// sequences are read.
		ProgramStart.onEdt(() -> null);
		// Deltas are 1000.5 − 0 = 1000.5 s and 1002 − 1000.5 = 1.5 s.
		assertEquals(1000.5, parameter(ProgramStart.sequence(temp_Editor, 0), "sequence_t_delta").getActValue(), 1e-9);
		assertEquals(1.5, parameter(ProgramStart.sequence(temp_Editor, 1), "sequence_t_delta").getActValue(), 1e-9);
	}
}
