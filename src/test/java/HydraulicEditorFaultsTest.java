import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Issue 24: the load-cycle editors of the double pump (LCE_38304) and of the cylinder (LCE_38410)
 * and the cylinder's stroke factor dialog, on chains built as the user builds them.
 */
public class HydraulicEditorFaultsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private DriveCreator driveCreator;

	@Before
	public void start() {
		driveCreator = ProgramStart.startAndAccept();
	}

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

	static Parameter parameter(Object _object, String _name) {
		return (Parameter) field(_object, _name);
	}

	static Object sequence(Object _editor, int _index) {
		return ((ArrayList<?>) field(_editor, "sequencesList")).get(_index);
	}

	static JTextField valueField(Object _sequence, int _column) {
		return ((JTextField[]) field(_sequence, "sequenceValueField"))[_column];
	}

	static AbstractButton enableButton(Object _sequence, int _column) {
		return ((AbstractButton[]) field(_sequence, "sequenceValueEnableButton"))[_column];
	}

	/** Chooses the type by its name in the select box of the axis position. */
	static Axis choose(DriveCreator _driveCreator, int _pos, String _name) {
		Axis temp_Axis = _driveCreator.getActiveProject().getActiveAxis();
		JComboBox<?> temp_Box = ProgramStart.find(temp_Axis.getAxisCompPosition()[_pos], JComboBox.class, null);
		ProgramStart.onEdt(() -> {
			temp_Box.setSelectedItem(_name);
			return null;
		});
		return temp_Axis;
	}

	/** The double pump 38304 behind the mains 38101 and the pump 38303. */
	private DrvComp doublePump() {
		choose(driveCreator, 0, Settings.getDrvCompTypeName_Short(38101)[0]);
		return choose(driveCreator, 3, Settings.getDrvCompTypeName_Short(38303)[0]).getAxisCompPosition()[4].getDrvCompAtAxisCompPos();
	}

	/** The hydraulics sub-axis behind the mains 38101. */
	static HydraulicsInterface hydraulics(DriveCreator _driveCreator) {
		choose(_driveCreator, 0, Settings.getDrvCompTypeName_Short(38101)[0]);
		return (HydraulicsInterface) choose(_driveCreator, 3, "Hydraulik").getAxisCompPosition()[3].getDrvCompAtAxisCompPos();
	}

	/** The component of the type on the hydraulics sub-axis. */
	static DrvComp sub(HydraulicsInterface _hydraulics, int _type) {
		for (SubPosition temp_Sub : _hydraulics.getSubPositionList()) {
			if (temp_Sub.getDrvCompAtSubPos().getDrvCompType() == _type) {
				return temp_Sub.getDrvCompAtSubPos();
			}
		}
		throw new IllegalArgumentException(Integer.toString(_type));
	}

	/** The cylinder of the hydraulics sub-axis, clicked on as the user does: its editor is shown. */
	static DrvComp shownCylinder(DriveCreator _driveCreator) {
		HydraulicsInterface temp_Hydraulics = hydraulics(_driveCreator);
		for (JComboBox<?> temp_Box : ProgramStart.findAll(_driveCreator.getActiveProject().getActiveAxis().getAxisCompPosition()[3], JComboBox.class)) {
			if ("Zylinder 1".equals(temp_Box.getSelectedItem())) {
				ProgramStart.onEdt(() -> {
					for (MouseListener temp_Listener : temp_Box.getParent().getMouseListeners()) {
						temp_Listener.mouseClicked(new MouseEvent(temp_Box.getParent(), MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
					}
					return null;
				});
			}
		}
		return sub(temp_Hydraulics, 38410);
	}

	/** Chooses a motion profile in the sequence's box; the box reacts only while it has the focus. */
	static void profile(Object _sequence, int _index) throws InterruptedException {
		JComboBox<?> temp_Box = (JComboBox<?>) field(_sequence, "motionProfileSelectBox");
		ProgramStart.onEdt(() -> temp_Box.requestFocusInWindow());
		for (int i = 0; i < 100 && !ProgramStart.onEdt(() -> temp_Box.hasFocus()); i++) {
			Thread.sleep(50);
		}
		ProgramStart.onEdt(() -> {
			temp_Box.setSelectedIndex(_index);
			return null;
		});
	}

	/** Picks the menu item and chooses the file in its chooser. */
	private JDialog chooseFile(String _menu, String _item, File _file) {
		ProgramStart.clickLater(ProgramStart.menuItem(driveCreator, _menu, _item));
		JDialog temp_ChooserDialog = ProgramStart.waitForWindow(JDialog.class, null);
		JFileChooser temp_Chooser = ProgramStart.find(temp_ChooserDialog, JFileChooser.class, null);
		ProgramStart.onEdt(() -> {
			temp_Chooser.setSelectedFile(_file);
			temp_Chooser.approveSelection();
			return null;
		});
		ProgramStart.onEdt(() -> null);
		return temp_ChooserDialog;
	}

	@Test
	public void doublePumpImportHandsOnTheEndFlowAndTakesTheLeadOfTheSequencesOwnRow() throws Exception {
		// items 1 and 3: rows 0 s, 2 s, 5 s; pump 1 flow 10, 20, 30 l/min; lead pump 2, 2, 1
		DrvComp temp_Pump = doublePump();
		Object temp_Editor = field(temp_Pump, "loadCycleEditor_38304");
		File temp_File = folder.newFile("cycle.txt");
		Files.write(temp_File.toPath(), ("Zeit\tQ1\tp1\tQ2\tp2\tLead\tEin\n0\t10\t100\t5\t50\t1\t1\n"
				+ "2\t20\t150\t6\t60\t1\t1\n5\t30\t0\t7\t0\t0\t0\n").getBytes());
		JDialog temp_ImportDialog = ProgramStart.waitForWindow(JDialog.class, chooseFile("Lastspiel", "Importieren", temp_File));
		List<JComboBox> temp_Boxes = ProgramStart.findAll(temp_ImportDialog.getContentPane(), JComboBox.class);
		ProgramStart.onEdt(() -> {
			for (int i = 0; i < 7; i++) {
				temp_Boxes.get(i).setSelectedIndex(i);
			}
			return null;
		});
		ProgramStart.click(ProgramStart.button(temp_ImportDialog.getContentPane(), "\u00dcbernehmen"));
		// the calculated cycle: sequence 1 starts at 2 s with the 20 l/min sequence 0 ends with
		assertEquals(20, ((DrvComp_38304) temp_Pump).dataValue_17[1], 1e-9);
		assertEquals(1, parameter(sequence(temp_Editor, 0), "sequenceLeadingPump").getActIntValue());
		assertEquals(1, parameter(sequence(temp_Editor, 1), "sequenceLeadingPump").getActIntValue());
	}

	@Test
	public void doublePumpStartSpeedComesBackAfterSaveAndOpen() {
		// item 2
		ProgramStart.type((JTextField) field(field(doublePump(), "loadCycleEditor_38304"), "startSpeedValueField"), "1500");
		File temp_File = new File(folder.getRoot(), "pump.drc");
		chooseFile("Projekt", "Speichern unter", temp_File);
		ProgramStart.click(ProgramStart.menuItem(driveCreator, "Projekt", "Neu"));
		chooseFile("Projekt", "\u00d6ffnen", temp_File);
		DrvComp temp_Pump = driveCreator.getActiveProject().getActiveAxis().getAxisCompPosition()[4].getDrvCompAtAxisCompPos();
		assertEquals(1500, parameter(field(temp_Pump, "loadCycleEditor_38304"), "loadCycle_Speed_start").getActValue(), 1e-9);
	}

	@Test
	public void doublePumpFlowFieldsOfTheFirstSequenceAreFreeAfterTheWizard() {
		// item 12: the wizard freezes the editor, Finish frees it again
		Object temp_Sequence = sequence(field(doublePump(), "loadCycleEditor_38304"), 0);
		ProgramStart.onEdt(() -> {
			driveCreator.freezeGUI();
			driveCreator.finishWizard();
			return null;
		});
		assertTrue(valueField(temp_Sequence, 8).isEnabled());
		assertTrue(valueField(temp_Sequence, 9).isEnabled());
	}

	@Test
	public void cylinderDeletingTheOnlyEditableSequenceKeepsTheClosingSequenceLast() {
		// item 5
		Object temp_Editor = field(shownCylinder(driveCreator), "loadCycleEditor_38410");
		Object temp_Closing = sequence(temp_Editor, 1);
		ProgramStart.click((AbstractButton) field(sequence(temp_Editor, 0), "deleteButton"));
		assertEquals(0, (int) (Integer) field(sequence(temp_Editor, 0), "sequenceType"));
		assertSame(temp_Closing, sequence(temp_Editor, 1));
	}

	@Test
	public void cylinderSecondEnableKeepsTheFirst() {
		// item 6: start and end acceleration of a polynomial sequence both given
		Object temp_Sequence = sequence(field(shownCylinder(driveCreator), "loadCycleEditor_38410"), 0);
		ProgramStart.type(valueField(temp_Sequence, 7), "1");
		ProgramStart.click(enableButton(temp_Sequence, 11));
		ProgramStart.click(enableButton(temp_Sequence, 12));
		assertTrue(parameter(temp_Sequence, "sequence_a_0_en").getActState());
		assertTrue(parameter(temp_Sequence, "sequence_a_1_en").getActState());
	}

	@Test
	public void cylinderTrapezeSequenceStartsWithTheEndAccelerationOfTheOneBefore() throws Exception {
		// item 7: a polynomial from 100 to 500 mm/s², then a trapeze
		Object temp_Editor = field(shownCylinder(driveCreator), "loadCycleEditor_38410");
		Object temp_First = sequence(temp_Editor, 0);
		ProgramStart.type(valueField(temp_First, 7), "1");
		for (int i = 11; i <= 12; i++) {
			ProgramStart.click(enableButton(temp_First, i));
			ProgramStart.type(valueField(temp_First, i), i == 11 ? "100" : "500");
		}
		ProgramStart.click((AbstractButton) field(temp_First, "insertAfterButton"));
		Object temp_Second = sequence(temp_Editor, 1);
		profile(temp_Second, 0);
		assertEquals("Trapez", parameter(temp_Second, "sequenceProfile").getActText());
		assertEquals(0.5, parameter(temp_Second, "sequence_a_0").getActValue(), 1e-9);
	}

	@Test
	public void strokeFactorTakenOverRecalculatesTheBucklingCheck() {
		// item 10: 200 bar for 2 s on a 100/50 mm cylinder of 1000 mm stroke; factor 4 lowers
		// the buckling force to 38 kN, below the forces of both valve types
		HydraulicsInterface temp_Hydraulics = hydraulics(driveCreator);
		DrvComp_38410 temp_Cylinder = (DrvComp_38410) sub(temp_Hydraulics, 38410);
		String[][] temp_NomData = {{"1", "1000"}, {"6", "100"}, {"7", "50"}, {"8", "250"}, {"11", "20"}};
		for (String[] temp_Value : temp_NomData) {
			ProgramStart.type(temp_Cylinder.nomDataValueFields[Integer.parseInt(temp_Value[0])], temp_Value[1]);
		}
		Object temp_Editor = field(temp_Cylinder, "loadCycleEditor_38410");
		ProgramStart.type(valueField(sequence(temp_Editor, 0), 7), "1");
		ProgramStart.type((JTextField) field(temp_Editor, "machineCycleDurationValueField"), "2");
		Object temp_Pump = sequence(field(sub(temp_Hydraulics, 38402), "loadCycleEditor_38402"), 0);
		ProgramStart.type(valueField(temp_Pump, 6), "2");
		ProgramStart.type(valueField(temp_Pump, 7), "200");
		ProgramStart.type(valueField(temp_Pump, 8), "200");
		assertEquals(3, temp_Cylinder.dataValue_8[0], 0);

		ProgramStart.clickLater(temp_Cylinder.strokeFactorButton);
		JDialog temp_Dialog = ProgramStart.waitForWindow(JDialog.class, null);
		// row 8: rear pivot mount, supported load: factor 4
		ProgramStart.click(ProgramStart.findAll(temp_Dialog, JRadioButton.class).get(8));
		ProgramStart.click(ProgramStart.button(temp_Dialog, "\u00dcbernehmen"));
		assertEquals(0, temp_Cylinder.dataValue_8[0], 0);
		assertTrue(temp_Cylinder.reworkValidFaultsArray()[15]);
	}
}
