import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Issue 28 (faults F6.1, F6.2, F6.8): the winder's direction after Save and Open, the DC mains
 * behind the DC step amplifier 170, and the rotary pump's wizard pages for n1_max and H_0.
 */
public class SecondReadingFaultsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private DriveCreator driveCreator;

	@After
	public void tearDown() {
		// a wizard left open is ended as its Beenden button does, so the next test finds the GUI free
		if (!Settings.getWizardNotActive()) {
			ProgramStart.onEdt(() -> {
				driveCreator.finishWizard();
				return null;
			});
		}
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

	private AxisCompPosition[] positions() {
		return ProgramStart.onEdt(() -> driveCreator.getActiveProject().getActiveAxis().getAxisCompPosition());
	}

	private static void choose(AxisCompPosition _position, String _item) {
		JComboBox<?> temp_Box = ProgramStart.find(_position, JComboBox.class, null);
		ProgramStart.onEdt(() -> {
			temp_Box.setSelectedItem(_item);
			return null;
		});
	}

	/** Project > New, then the items chosen in the select boxes from position 0 on; the positions. */
	private AxisCompPosition[] chain(String... _items) {
		driveCreator = ProgramStart.startAndAccept();
		AxisCompPosition[] temp_Pos = positions();
		for (int i = 0; i < _items.length; i++) {
			choose(temp_Pos[i], _items[i]);
		}
		return temp_Pos;
	}

	/** Picks the menu item that opens a file chooser, chooses the file and approves. */
	private void chooseFile(String _item, File _file) {
		ProgramStart.clickLater(ProgramStart.menuItem(driveCreator, "Projekt", _item));
		JFileChooser temp_Chooser = ProgramStart.find(ProgramStart.waitForWindow(JDialog.class, null), JFileChooser.class, null);
		ProgramStart.onEdt(() -> {
			temp_Chooser.setSelectedFile(_file);
			temp_Chooser.approveSelection();
			return null;
		});
		ProgramStart.onEdt(() -> null);
	}

	@Test
	public void unwinderStaysAnUnwinderAfterSaveAndOpen() {
		AxisCompPosition[] temp_Pos = chain("3AC", "FU 3AC o. Chopper", "Synchronmotor", "Wickler");
		DrvComp_276 temp_Winder = (DrvComp_276) temp_Pos[3].getDrvCompAtAxisCompPos();
		// a click on the position shows the winder's nominal data; its radio button for the unwinder
		ProgramStart.onEdt(() -> {
			temp_Pos[3].dispatchEvent(new MouseEvent(temp_Pos[3], MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
			return null;
		});
		ProgramStart.click(temp_Winder.unWinderButton);
		assertFalse(temp_Winder.re_un_winder.getActState());
		File temp_File = new File(folder.getRoot(), "winder.drc");
		chooseFile("Speichern unter", temp_File);
		ProgramStart.click(ProgramStart.menuItem(driveCreator, "Projekt", "Neu"));
		chooseFile("\u00d6ffnen", temp_File);
		DrvComp_276 temp_Opened = (DrvComp_276) positions()[3].getDrvCompAtAxisCompPos();
		assertFalse(temp_Opened.re_un_winder.getActState());
		assertFalse(ProgramStart.onEdt(() -> temp_Opened.reWinderButton.isSelected()));
	}

	@Test
	public void dcMainsTakesThePowerOfTheStepAmplifier() {
		// 1DC 24 V -> step amplifier 170 -> stepper 193 -> gear -> rotatory load with 1 Nm,
		// 10 rad in 2 s: the 170 hands on time, input current and input power
		AxisCompPosition[] temp_Pos = chain("1DC", "Endstufe");
		DrvComp temp_Load = temp_Pos[4].getDrvCompAtAxisCompPos();
		Object temp_Sequence = ((ArrayList<?>) field(field(temp_Load, "loadCycleEditor_270"), "sequencesList")).get(0);
		JTextField[] temp_Fields = (JTextField[]) field(temp_Sequence, "sequenceValueField");
		ProgramStart.type(temp_Load.nomDataValueFields[1], "1");
		ProgramStart.type(temp_Fields[8], "2");
		ProgramStart.click(((AbstractButton[]) field(temp_Sequence, "sequenceValueEnableButton"))[9]);
		ProgramStart.type(temp_Fields[9], "10");
		String[] temp_Motor = {"24", "2", "1", "2", "0,5", "200", "0,0001", "1000", "5000", "1", "1"};
		for (int i = 0; i < temp_Motor.length; i++) {
			ProgramStart.type(temp_Pos[2].getDrvCompAtAxisCompPos().nomDataValueFields[i], temp_Motor[i]);
		}
		DrvComp_170 temp_Amplifier = (DrvComp_170) temp_Pos[1].getDrvCompAtAxisCompPos();
		double temp_MaxPower = ProgramStart.onEdt(() -> {
			double temp_Max = 0;
			for (double temp_Power : temp_Amplifier.dataValue_5) {
				temp_Max = Math.max(temp_Max, temp_Power);
			}
			return temp_Max;
		});
		assertTrue(temp_MaxPower > 0);
		DrvComp temp_Mains = temp_Pos[0].getDrvCompAtAxisCompPos();
		// the mains' max. output power (kW) is the amplifier's max. input power
		assertEquals(Settings.formatDouble(temp_MaxPower, 0, 4), temp_Mains.loadDataValueFields[4].getText());
	}

	/** The message box that is showing, or null. */
	private static JDialog messageBox() {
		return ProgramStart.onEdt(() -> {
			for (Window temp_Window : Window.getWindows()) {
				if (temp_Window instanceof JDialog && temp_Window.isShowing()
						&& ((JDialog) temp_Window).getContentPane().getComponent(0) instanceof JOptionPane) {
					return (JDialog) temp_Window;
				}
			}
			return null;
		});
	}

	/** Presses ">" of the wizard; the message box it showed (then closed), or null. */
	private static JDialog next(WizardPanel _wizardPanel) {
		ProgramStart.clickLater(ProgramStart.button(_wizardPanel, ">"));
		ProgramStart.onEdt(() -> null);
		JDialog temp_MessageBox = messageBox();
		if (temp_MessageBox != null) {
			ProgramStart.onEdt(() -> {
				temp_MessageBox.dispose();
				return null;
			});
		}
		return temp_MessageBox;
	}

	/** Types the text into the field the wizard asks for (the rest of the program is frozen). */
	private void answer(WizardPanel _wizardPanel, String _text) {
		for (JTextField temp_Field : ProgramStart.findAll(driveCreator.getContentPane(), JTextField.class)) {
			if (ProgramStart.onEdt(() -> temp_Field.isEnabled() && temp_Field.isEditable() && temp_Field.isShowing()
					&& SwingUtilities.getAncestorOfClass(ChartPanel.class, temp_Field) == null
					&& !SwingUtilities.isDescendingFrom(temp_Field, _wizardPanel))) {
				ProgramStart.type(temp_Field, _text);
			}
		}
	}

	@Test
	public void pumpWizardTakesAMaxSpeedAndAHeadBelowOne() {
		driveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(driveCreator, "Projekt", "Neu mit Wizard"));
		WizardPanel temp_Wizard = ProgramStart.find(driveCreator.getContentPane(), WizardPanel.class, null);
		JTextArea temp_Prompt = ProgramStart.find(temp_Wizard, JTextArea.class, null);
		AxisCompPosition[] temp_Pos = positions();
		String[] temp_Types = {"3AC", "ASM 3AC", "Kreiselpumpe"};
		for (int i = 0; i < temp_Types.length; i++) {
			choose(temp_Pos[i], temp_Types[i]);
			assertNull(next(temp_Wizard));
		}
		DrvComp_300 temp_Pump = (DrvComp_300) temp_Pos[2].getDrvCompAtAxisCompPos();
		// ">" through the pages before, a refused 0 answered with 2; n1_b 0.5, n1_max and H_0 0.8
		String temp_Text = "";
		for (int i = 0; i < 100 && !temp_Text.contains("H_1"); i++) {
			temp_Text = ProgramStart.onEdt(() -> temp_Prompt.getText());
			if (temp_Text.contains("Bemessungsdrehzahl der Pumpe")) {
				answer(temp_Wizard, "0,5");
			}
			if (temp_Text.contains("maximale Drehzahl der Pumpe") || temp_Text.contains("H_0")) {
				answer(temp_Wizard, "0,8");
				assertNull(temp_Text, next(temp_Wizard));
			} else if (!temp_Text.contains("H_1") && next(temp_Wizard) != null) {
				answer(temp_Wizard, "2");
			}
		}
		assertEquals(0.8, temp_Pump.pumpMaxInputSpeed.getActValue(), 1e-12);
		assertEquals(0.8, temp_Pump.pumpDeliveryHead_0.getActValue(), 1e-12);
	}
}
