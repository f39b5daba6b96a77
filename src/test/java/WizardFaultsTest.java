import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * Issue 26 (wizard, job 3), part D2: the load-cycle editors' own wizard steps of the rotary pump
 * (LCE_300) and the split of a winder sequence (LCE_276).
 */
public class WizardFaultsTest {

	static final String DURATION = "Bitte geben Sie die Dauer der Sequenz ein.";
	static final String START_FLOW = "Bitte geben Sie den Volumenstrom zu Beginn der Sequenz ein.";
	static final String END_FLOW = "Bitte geben Sie den Volumenstrom am Ende der Sequenz ein.";
	static final String INSERT = "Wenn Sie eine weitere Sequenz eingeben wollen, dr\u00fccken Sie bitte den Einf\u00fcgetaster.";

	static DriveCreator driveCreator;
	static WizardPanel wizardPanel;
	private static String[] types;
	private static int typeSteps;

	@After
	public void tearDown() {
		finishWizard();
		ProgramStart.closeAll();
	}

	/** Presses "Beenden" of a wizard a test started, so that the program's buttons work again. */
	static void finishWizard() {
		if (wizardPanel != null) {
			ProgramStart.click(ProgramStart.button(wizardPanel, "Beenden"));
			wizardPanel = null;
		}
	}

	/** Private member of the program's object. */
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

	static Axis axis() {
		return ProgramStart.onEdt(() -> driveCreator.getActiveProject().getActiveAxis());
	}

	/** Chooses the item in the first select box below the position, as a user does. */
	static void choose(AxisCompPosition _position, String _item) {
		JComboBox<?> temp_Box = ProgramStart.find(_position, JComboBox.class, null);
		ProgramStart.onEdt(() -> {
			temp_Box.setSelectedItem(_item);
			return null;
		});
	}

	/** Project > New with wizard; on the type steps the wizard's boxes get these types by position (null keeps). */
	static void startWizard(String... _types) {
		types = _types;
		typeSteps = 0;
		driveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(driveCreator, "Projekt", "Neu mit Wizard"));
		wizardPanel = ProgramStart.find(driveCreator.getContentPane(), WizardPanel.class, null);
	}

	static String prompt() {
		JTextArea temp_Text = ProgramStart.find(wizardPanel, JTextArea.class, null);
		return ProgramStart.onEdt(() -> temp_Text.getText());
	}

	/** Types the text into the fields the wizard opened outside its panel (the rest is frozen). */
	static void answer(String _text) {
		for (Window temp_Window : ProgramStart.onEdt(() -> Window.getWindows())) {
			for (JTextField temp_Field : ProgramStart.findAll(temp_Window, JTextField.class)) {
				if (ProgramStart.onEdt(() -> temp_Field.isEnabled() && temp_Field.isEditable() && temp_Field.isShowing()
						&& SwingUtilities.getAncestorOfClass(ChartPanel.class, temp_Field) == null
						&& !SwingUtilities.isDescendingFrom(temp_Field, wizardPanel))) {
					ProgramStart.type(temp_Field, _text);
				}
			}
		}
	}

	/** Presses ">" until the wizard asks the prompt; a refused value is answered with 2, the editor's data given. */
	static void nextUntil(String _prompt) {
		for (int i = 0; i < 100 && !prompt().equals(_prompt); i++) {
			String temp_Prompt = prompt();
			if (temp_Prompt.startsWith("Bitte w\u00e4hlen Sie die Antriebskomponente")) {
				if (typeSteps < types.length && types[typeSteps] != null) {
					choose(axis().getAxisCompPosition()[typeSteps], types[typeSteps]);
				}
				typeSteps++;
			}
			if (temp_Prompt.contains("des Bearbeiters ein")) {
				answer(temp_Prompt.contains("Telefon") ? "0123 456789" : temp_Prompt.contains("Email") ? "erika@example.com" : "Erika Mustermann");
			}
			ProgramStart.clickLater(ProgramStart.button(wizardPanel, ">"));
			ProgramStart.onEdt(() -> null);
			JDialog temp_MessageBox = ProgramStart.onEdt(() -> {
				for (Window temp_Window : Window.getWindows()) {
					if (temp_Window instanceof JDialog && temp_Window.isShowing()
							&& ((JDialog) temp_Window).getContentPane().getComponent(0) instanceof JOptionPane) {
						return (JDialog) temp_Window;
					}
				}
				return null;
			});
			if (temp_MessageBox != null) {
				ProgramStart.onEdt(() -> {
					temp_MessageBox.dispose();
					return null;
				});
				answer("2");
			}
		}
		assertEquals(_prompt, prompt());
	}

	static String back() {
		ProgramStart.click(ProgramStart.button(wizardPanel, "<"));
		return prompt();
	}

	/** The editor of the load at position 4 (its loadCycleEditor_* member). */
	static Object loadEditor() {
		DrvComp temp_Load = axis().getAxisCompPosition()[4].getDrvCompAtAxisCompPos();
		for (Field temp_Field : temp_Load.getClass().getDeclaredFields()) {
			if (temp_Field.getName().startsWith("loadCycleEditor_")) {
				return field(temp_Load, temp_Field.getName());
			}
		}
		throw new IllegalArgumentException(temp_Load.getClass().getName());
	}

	static Object sequence(Object _editor, int _index) {
		return ((ArrayList<?>) field(_editor, "sequencesList")).get(_index);
	}

	@Test
	public void rotaryPumpBackFromTheEndFlowGoesToThePageBefore() {
		startWizard("3AC", null, null, null, "Kreiselpumpe");
		// sequence 0: duration, start flow, end flow
		nextUntil(END_FLOW);
		assertEquals(START_FLOW, back());
		// sequence 1 has no start flow page: duration, end flow
		nextUntil(INSERT);
		ProgramStart.click((AbstractButton) field(sequence(loadEditor(), 0), "insertAfterButton"));
		nextUntil(END_FLOW);
		assertEquals(DURATION, back());
	}

	@Test
	public void winderSplitKeepsTheStartRadius() throws Exception {
		driveCreator = ProgramStart.startAndAccept();
		choose(axis().getAxisCompPosition()[0], "3AC");
		choose(axis().getAxisCompPosition()[4], "Wickler");
		DrvComp temp_Winder = axis().getAxisCompPosition()[4].getDrvCompAtAxisCompPos();
		// coil radius 0.1 m to 0.5 m
		ProgramStart.type(temp_Winder.nomDataValueFields[1], "0,1");
		ProgramStart.type(temp_Winder.nomDataValueFields[2], "0,5");
		Object temp_Editor = loadEditor();
		for (int temp_Profile = 0; temp_Profile < 2; temp_Profile++) {
			// sequence 0 as trapeze, then as rounded trapeze: 10 m in 10 s at 2 m/s, 1 m/s^2, from r_0 = 0.2 m
			Object temp_Seq = sequence(temp_Editor, 0);
			JComboBox<?> temp_Box = (JComboBox<?>) field(temp_Seq, "motionProfileSelectBox");
			ProgramStart.onEdt(() -> temp_Box.requestFocusInWindow());
			for (int i = 0; i < 100 && !ProgramStart.onEdt(() -> temp_Box.hasFocus()); i++) {
				Thread.sleep(50);
			}
			final int temp_Index = temp_Profile;
			ProgramStart.onEdt(() -> {
				temp_Box.setSelectedIndex(temp_Index);
				return null;
			});
			JTextField[] temp_Machine = (JTextField[]) field(temp_Seq, "maschineParValueField");
			JTextField[] temp_Values = (JTextField[]) field(temp_Seq, "sequenceValueField");
			ProgramStart.type(temp_Machine[1], "2");
			ProgramStart.type(temp_Machine[2], "1");
			ProgramStart.type(temp_Machine[3], "100");
			ProgramStart.type(temp_Values[7], "10");
			ProgramStart.type(temp_Values[9], "0,2");
			ProgramStart.type(temp_Values[8], "10");
			assertEquals(0.2, ((Parameter) field(temp_Seq, "sequence_r_0")).getActValue(), 1e-9);
			ProgramStart.click((AbstractButton) field(temp_Seq, "splitButton"));
			assertEquals(0.2, ((Parameter) field(sequence(temp_Editor, 0), "sequence_r_0")).getActValue(), 1e-9);
		}
	}
}
