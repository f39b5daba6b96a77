import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

import org.junit.After;
import org.junit.Test;

/**
 * A drive chain chosen position by position in both families (mains 38101 and the
 * double pump 38404 on the hydraulics sub-axis, gear 250), manual nominal data (a motor before a belt at
 * its defaults, a rule of 38404), the Check button with a wrong value, and the bill of materials tab.
 */
public class ChainTest {

	/**
	 * Static and set anew by each newProject; billOfMaterials reads the program of the current
	 * test.
	 */
	private static DriveCreator driveCreator;

	@After
	public void tearDown() {
		ProgramStart.closeAll();
	}

	@Test
	public void chainsOfBothFamiliesFollowTheTypesChosen() {
		AxisCompPosition[] temp_Pos = newProject();
		// 38xxx family: the mains 38101 is offered at position 0 and leads to the hydraulics sub-axis
		choose(temp_Pos[0], "3AC Hydraulik");
		choose(temp_Pos[1], "FU ohne Chopper");
		choose(temp_Pos[2], "Synchronmotor");
		assertEquals(Arrays.asList("Einzelpumpe", "Doppelpumpe links", "Hydraulik"), items(temp_Pos[3]));
		choose(temp_Pos[3], "Hydraulik");
		// choose asserts that the item is offered, so this also checks that "Pumpe 1" appears once
		// "Hydraulik" is chosen.
		choose(temp_Pos[3], "Pumpe 1");
		assertEquals(Arrays.asList(38101, 38111, 38191, 38400, 0), types(temp_Pos).subList(0, 5));
		List<Integer> temp_SubTypes = new ArrayList<Integer>();
		for (SubPosition temp_Sub : ((HydraulicsInterface) temp_Pos[3].getDrvCompAtAxisCompPos()).getSubPositionList()) {
			temp_SubTypes.add(temp_Sub.getDrvCompAtSubPos().getDrvCompType());
		}
		assertEquals(Arrays.asList(38403, 38404, 38420, 38410, 0), temp_SubTypes.subList(0, 5));
		// 1xx family on the same axis: mains 101 -> converter -> motor -> gear 250 -> spindle
		choose(temp_Pos[0], "3AC");
		choose(temp_Pos[1], "FU 3AC o. Chopper");
		choose(temp_Pos[2], "Synchronmotor");
		choose(temp_Pos[3], "Rotationsgetriebe");
		choose(temp_Pos[4], "Spindel");
		assertEquals(Arrays.asList(101, 111, 191, 250, 271), types(temp_Pos).subList(0, 5));
		assertTrue(items(temp_Pos[4]).contains("Riemengetriebe"));
	}

	/**
	 * A calculation that never ends fails here after 30 s, instead of blocking the run.
	 */
	@Test(timeout = 30000)
	public void asynchronousMotorBeforeABeltAtItsDefaultsIsCalculated() {
		AxisCompPosition[] temp_Pos = newProject();
		choose(temp_Pos[0], "3AC");
		choose(temp_Pos[1], "FU 3AC o. Chopper");
		choose(temp_Pos[3], "Riemengetriebe");
		DrvComp temp_Motor = temp_Pos[2].getDrvCompAtAxisCompPos();
		assertEquals(190, temp_Motor.getDrvCompType());
		// rated frequency and speed; the belt with its radii 0 gives the motor no load torque. Typed on
		// this thread, so that a calculation that never ends fails this test only.
		ProgramStart.typeOnThisThread(temp_Motor.nomDataValueFields[4], "50");
		ProgramStart.typeOnThisThread(temp_Motor.nomDataValueFields[5], "1450");
		// The field reformats the typed 1450 with a group separator.
		assertEquals("1.450", temp_Motor.nomDataValueFields[5].getText());
	}

	@Test
	public void dcConverterBeforeAPermanentExcitedMotorIsCalculated() {
		AxisCompPosition[] temp_Pos = newProject();
		choose(temp_Pos[0], "1AC");
		choose(temp_Pos[1], "Stromrichter 1AC");
		choose(temp_Pos[2], "GSM PE");
		assertEquals(211, temp_Pos[2].getDrvCompAtAxisCompPos().getDrvCompType());
	}

	@Test
	public void doublePumpRaisesMaxPressureAndGivesRatedPower() {
		DrvComp temp_Pump = doublePumpOnSubAxis();
		// V 20 cm3, p_b 200 bar, p_max 100 bar (below p_b), n_b 1500 1/min
		ProgramStart.type(temp_Pump.nomDataValueFields[0], "20");
		ProgramStart.type(temp_Pump.nomDataValueFields[1], "200");
		ProgramStart.type(temp_Pump.nomDataValueFields[2], "100");
		ProgramStart.type(temp_Pump.nomDataValueFields[3], "1500");
		// p_max typed below p_b reads 200 afterwards.
		assertEquals("200", temp_Pump.nomDataValueFields[2].getText());
		// 20 cm3 * 1500 1/min = 30 l/min; at 200 bar that is 10 kW
		assertEquals(10.0, temp_Pump.getNomPower(), 1e-9);
	}

	@Test
	public void checkReportsAWrongValue() {
		DrvComp temp_Pump = doublePumpOnSubAxis();
		ProgramStart.type(temp_Pump.nomDataValueFields[0], "20");
		// The fault must be absent at 20 and present at 0, so the check follows the value typed
		// last.
		assertFalse(ProgramStart.faults(temp_Pump).contains("Schluckvolumen V kann nicht 0 sein."));
		ProgramStart.type(temp_Pump.nomDataValueFields[0], "0");
		assertTrue(ProgramStart.faults(temp_Pump).contains("Schluckvolumen V kann nicht 0 sein."));
	}

	@Test
	public void billOfMaterialsListsTheChosenControllerAndMotor() {
		AxisCompPosition[] temp_Pos = newProject();
		// nothing chosen from a database yet: both order numbers are open
		assertEquals(Arrays.asList("Parker Drive", "x", "Motor + Pumpe", "x"), billOfMaterials());
		DrvComp temp_Controller = takeFirstDatabaseRow(temp_Pos[1]);
		DrvComp temp_Motor = takeFirstDatabaseRow(temp_Pos[2]);
		assertEquals(Arrays.asList("Parker Drive", temp_Controller.getDrvCompName(), "Motor + Pumpe", temp_Motor.getDrvCompName()),
				billOfMaterials());
	}

	/** Project > New: the positions of its axis. */
	private static AxisCompPosition[] newProject() {
		driveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(driveCreator, "Projekt", "Neu"));
		return ProgramStart.onEdt(() -> driveCreator.getActiveProject().getActiveAxis().getAxisCompPosition());
	}

	/** Mains 38101, controller, motor, the hydraulics sub-axis with the double pump; a click on pump 2. */
	private static DrvComp doublePumpOnSubAxis() {
		AxisCompPosition[] temp_Pos = newProject();
		choose(temp_Pos[3], "Hydraulik");
		choose(temp_Pos[3], "Pumpe 1");
		JComboBox<?> temp_SecondBox = ProgramStart.onEdt(() -> {
			// The sub-panel is component 4 of the position and its first child is the second box.
			// A change in the layout order breaks this lookup.
			Container temp_SubPanel = (Container) temp_Pos[3].getComponent(4);
			return (JComboBox<?>) temp_SubPanel.getComponent(0);
		});
		ProgramStart.onEdt(() -> {
			// A click event, not a selection change, makes pump 2 the active component checked
			// below.
			temp_SecondBox.dispatchEvent(new MouseEvent(temp_SecondBox, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
			return null;
		});
		DrvComp temp_Pump = temp_Pos[3].getActiveDrvCompAtAxisCompPos();
		assertEquals(38404, temp_Pump.getDrvCompType());
		return temp_Pump;
	}

	/** Database button of the position's component, then the dialog's take-over button. */
	private static DrvComp takeFirstDatabaseRow(AxisCompPosition _position) {
		DrvComp temp_DrvComp = _position.getDrvCompAtAxisCompPos();
		// The button is pressed later, so that this thread can wait for the dialog it opens.
		ProgramStart.clickLater(temp_DrvComp.databaseButton);
		JDialog temp_Dialog = ProgramStart.waitForWindow(JDialog.class, null);
		ProgramStart.click(ProgramStart.button(temp_Dialog, "\u00dcbernehmen"));
		return temp_DrvComp;
	}

	/** Chooses the item in the first select box of the position, as a user does. */
	private static void choose(AxisCompPosition _position, String _item) {
		JComboBox<?> temp_Box = ProgramStart.find(_position, JComboBox.class, null);
		// The item is the message, so a missing choice names itself.
		assertTrue(_item, items(_position).contains(_item));
		ProgramStart.onEdt(() -> {
			// setSelectedItem fires the box's action listeners, as a user selection does.
			temp_Box.setSelectedItem(_item);
			return null;
		});
	}

	private static List<String> items(AxisCompPosition _position) {
		JComboBox<?> temp_Box = ProgramStart.find(_position, JComboBox.class, null);
		return ProgramStart.onEdt(() -> {
			List<String> temp_Items = new ArrayList<String>();
			for (int i = 0; i < temp_Box.getItemCount(); i++) {
				// Every item is taken to be a String.
				temp_Items.add((String) temp_Box.getItemAt(i));
			}
			return temp_Items;
		});
	}

	private static List<Integer> types(AxisCompPosition[] _positions) {
		List<Integer> temp_Types = new ArrayList<Integer>();
		for (AxisCompPosition temp_Position : _positions) {
			temp_Types.add(temp_Position.getDrvCompAtAxisCompPos().getDrvCompType());
		}
		return temp_Types;
	}

	/** The labels of the bill of materials tab. */
	private static List<String> billOfMaterials() {
		return ProgramStart.onEdt(() -> {
			JTabbedPane temp_Pane = driveCreator.getSystemTabbedPane();
			Container temp_Tab = (Container) temp_Pane.getComponentAt(temp_Pane.indexOfTab("St\u00fcckliste"));
			List<String> temp_Labels = new ArrayList<String>();
			for (java.awt.Component temp_Label : temp_Tab.getComponents()) {
				// Every component of the tab is taken to be a JLabel.
				temp_Labels.add(((JLabel) temp_Label).getText());
			}
			return temp_Labels;
		});
	}
}
