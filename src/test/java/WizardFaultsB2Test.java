import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Issue 26 (job 3, Project > New with wizard): the back steps of the axis wizard and of the double
 * pump's load-cycle editor retrace the pages the forward steps showed.
 */
public class WizardFaultsB2Test {

	private DriveCreator driveCreator;
	private WizardPanel wizardPanel;
	private Axis axis;

	@Before
	public void startWizard() {
		driveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(driveCreator, "Projekt", "Neu mit Wizard"));
		wizardPanel = ProgramStart.find(driveCreator.getContentPane(), WizardPanel.class, null);
		axis = ProgramStart.onEdt(() -> driveCreator.getActiveProject().getActiveAxis());
	}

	/** Ends the wizard as its Finish does, so that the next test finds the GUI free again. */
	@After
	public void tearDown() {
		ProgramStart.onEdt(() -> {
			driveCreator.finishWizard();
			return null;
		});
		ProgramStart.closeAll();
	}

	private static Object field(Object _object, String _name) throws Exception {
		for (Class<?> c = _object.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field temp_Field = c.getDeclaredField(_name);
				temp_Field.setAccessible(true);
				return temp_Field.get(_object);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new IllegalArgumentException(_name);
	}

	private String headline() {
		JLabel temp_Headline = ProgramStart.find(wizardPanel, JLabel.class, null);
		return ProgramStart.onEdt(() -> temp_Headline.getText());
	}

	private String prompt() {
		JTextArea temp_Text = ProgramStart.find(wizardPanel, JTextArea.class, null);
		return ProgramStart.onEdt(() -> temp_Text.getText());
	}

	/** Types the text into every field the wizard has freed (the rest of the program is frozen). */
	private void answer(String _text) {
		for (JTextField temp_Field : ProgramStart.findAll(driveCreator.getContentPane(), JTextField.class)) {
			if (ProgramStart.onEdt(() -> temp_Field.isEnabled() && temp_Field.isEditable() && temp_Field.isShowing()
					&& SwingUtilities.getAncestorOfClass(ChartPanel.class, temp_Field) == null
					&& !SwingUtilities.isDescendingFrom(temp_Field, wizardPanel))) {
				ProgramStart.type(temp_Field, _text);
			}
		}
	}

	/** Presses ">"; a value the wizard refuses (0 is not allowed) is closed and answered with 2. */
	private void next() {
		ProgramStart.clickLater(ProgramStart.button(wizardPanel, ">"));
		ProgramStart.onEdt(() -> null);
		for (Window temp_Window : ProgramStart.onEdt(() -> Window.getWindows())) {
			if (temp_Window instanceof JDialog && temp_Window.isShowing()
					&& ProgramStart.find((JDialog) temp_Window, JOptionPane.class, null) != null) {
				ProgramStart.onEdt(() -> {
					temp_Window.dispose();
					return null;
				});
				answer("2");
			}
		}
	}

	private void back() {
		ProgramStart.click(ProgramStart.button(wizardPanel, "<"));
	}

	/** Presses ">" until the prompt contains the text. */
	private void nextUntil(String _text) {
		for (int i = 0; i < 60 && !prompt().contains(_text); i++) {
			next();
		}
		assertTrue(prompt(), prompt().contains(_text));
	}

	/** Chooses the type in the select box of the axis position, as the user does. */
	private void choose(int _pos, int _type) throws Exception {
		AxisCompPosition temp_Pos = axis.getAxisCompPosition()[_pos];
		int[] temp_Types = (int[]) field(temp_Pos, "drvCompSelectBoxItemsTypes");
		JComboBox<?> temp_Box = (JComboBox<?>) field(temp_Pos, "drvCompSelectBox");
		for (int i = 0; i < temp_Types.length; i++) {
			if (temp_Types[i] == _type) {
				final int temp_Index = i;
				ProgramStart.onEdt(() -> {
					temp_Box.setSelectedIndex(temp_Index);
					return null;
				});
			}
		}
		assertEquals(_type, axis.getAxisCompPosition()[_pos].getDrvCompAtAxisCompPos().getDrvCompType());
	}

	@Test
	public void backFromTheProjectDataRetracesTheComponentsAfterAnInfeed() throws Exception {
		// mains 101, E/R unit 135 at position 1, then inverter 150, motor, gear, load: forward the
		// components' pages run 0, 1, 5, 4, 3, 2 (the database pages of 4, 3, 2 pass at once)
		choose(0, 101);
		next();
		choose(1, 135);
		nextUntil("Namen f\u00fcr das Projekt");
		back();
		assertEquals(" Last: Nominaldaten eingeben", headline());
	}

	@Test
	public void backFromPumpOneEndPressureOfALaterSequenceGoesToThePageBefore() throws Exception {
		// double pump on the hydraulics sub-axis; pump 2's editor, a second and a third sequence
		for (int i = 0; i < 3; i++) {
			next();
		}
		JComboBox<?> temp_TypeBox = ProgramStart.find(axis.getAxisCompPosition()[3], JComboBox.class, null);
		ProgramStart.onEdt(() -> {
			temp_TypeBox.setSelectedItem("Hydraulik");
			return null;
		});
		JComboBox<?> temp_PumpBox = ProgramStart.find(axis.getAxisCompPosition()[3], JComboBox.class, null);
		ProgramStart.onEdt(() -> {
			temp_PumpBox.setSelectedItem("Pumpe 1");
			return null;
		});
		Object temp_Editor = null;
		for (SubPosition temp_Sub : ((HydraulicsInterface) axis.getAxisCompPosition()[3].getDrvCompAtAxisCompPos()).getSubPositionList()) {
			if (temp_Sub.getDrvCompAtSubPos().getDrvCompType() == 38404) {
				temp_Editor = field(temp_Sub.getDrvCompAtSubPos(), "loadCycleEditor_38404");
			}
		}
		ArrayList<?> temp_Sequences = (ArrayList<?>) field(temp_Editor, "sequencesList");
		nextUntil("weitere Sequenz");

		// sequence 1 with the bypass switched on after sequence 0 without: forward 3 -> 4 -> 5
		laterSequenceWithBypass(temp_Sequences, 0);
		assertEquals("Bitte geben Sie den Druck der Pumpe 1 ein, der zu Beginn der Sequenz herrscht.", prompt());
		next();
		assertEquals("Bitte geben Sie den Druck der Pumpe 1 ein, der am Ende der Sequenz herrscht.", prompt());
		back();
		assertEquals("Bitte geben Sie den Druck der Pumpe 1 ein, der zu Beginn der Sequenz herrscht.", prompt());

		// sequence 2 with the bypass still on: forward 3 -> 5, so back goes to the bypass page
		nextUntil("weitere Sequenz");
		laterSequenceWithBypass(temp_Sequences, 1);
		assertEquals("Bitte geben Sie den Druck der Pumpe 1 ein, der am Ende der Sequenz herrscht.", prompt());
		back();
		assertEquals("Bitte w\u00e4hlen Sie, ob der Bypass f\u00fcr die Pumpe 1 w\u00e4hrend der Sequenz ein- oder ausgeschaltet ist.", prompt());
	}

	/** On the insert page of the sequence: insert one after it, 1 s long, bypass on, ">". */
	private void laterSequenceWithBypass(ArrayList<?> _sequences, int _index) throws Exception {
		ProgramStart.click((javax.swing.AbstractButton) field(_sequences.get(_index), "insertAfterButton"));
		nextUntil("Dauer der Sequenz");
		ProgramStart.type(((JTextField[]) field(_sequences.get(_index + 1), "sequenceValueField"))[6], "1");
		nextUntil("Bypass");
		JComboBox<?> temp_Bypass = (JComboBox<?>) field(_sequences.get(_index + 1), "sequenceBypassOnOffSelectBox");
		ProgramStart.onEdt(() -> temp_Bypass.requestFocusInWindow());
		for (int i = 0; i < 100 && !ProgramStart.onEdt(() -> temp_Bypass.hasFocus()); i++) {
			Thread.sleep(50);
		}
		ProgramStart.onEdt(() -> {
			temp_Bypass.setSelectedIndex(1);
			return null;
		});
		next();
	}
}
