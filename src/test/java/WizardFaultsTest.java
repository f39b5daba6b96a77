import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * The wizard (Project > New with wizard): the back steps of the axis wizard and of the
 * double pump's load-cycle editor retrace the pages the forward steps showed; the load-cycle editors'
 * own wizard steps of the rotary pump (LCE_300) and the split of a winder sequence (LCE_276); on a
 * 1xx chain the belt's database step proposes the row of least rated power n1_b / i * M2_b
 * (i = r_2 / r_1), as the gears' steps do; the box the wizard marks blinks on the event thread.
 */
public class WizardFaultsTest {

	/** The program of a test that drives the wizard with this class's own steps (back steps, belt database step). */
	private DriveCreator driveCreator;
	private WizardPanel wizardPanel;
	private Axis axis;

	/**
	 * Ends a wizard a test left half-way, so that the next test finds the GUI (and the program's global
	 * wizard flag in Settings) free again: "Beenden" of one started by ProgramStart.startWizard, and
	 * finishWizard (which frees the GUI as unFreezeGUI does) of the program a test kept in driveCreator.
	 */
	@After
	public void tearDown() {
		ProgramStart.finishWizard();
		if (driveCreator != null) {
			ProgramStart.onEdt(() -> {
				driveCreator.finishWizard();
				return null;
			});
		}
		ProgramStart.closeAll();
	}

	// ---- the load-cycle editors' own wizard steps (rotary pump) and the split of a winder sequence ----

	@Test
	public void rotaryPumpBackFromTheEndFlowGoesToThePageBefore() {
		ProgramStart.startWizard("3AC", null, null, null, "Kreiselpumpe");
		// sequence 0: duration, start flow, end flow
		ProgramStart.nextUntil(ProgramStart.END_FLOW);
		assertEquals(ProgramStart.START_FLOW, ProgramStart.back());
		// sequence 1 has no start flow page: duration, end flow
		ProgramStart.nextUntil(ProgramStart.INSERT);
		ProgramStart.click((AbstractButton) ProgramStart.field(ProgramStart.sequence(ProgramStart.loadEditor(), 0), "insertAfterButton"));
		ProgramStart.nextUntil(ProgramStart.END_FLOW);
		assertEquals(ProgramStart.DURATION, ProgramStart.back());
	}

	@Test
	public void winderSplitKeepsTheStartRadius() throws Exception {
		ProgramStart.driveCreator = ProgramStart.startAndAccept();
		ProgramStart.choose(ProgramStart.axis().getAxisCompPosition()[0], "3AC");
		ProgramStart.choose(ProgramStart.axis().getAxisCompPosition()[4], "Wickler");
		DrvComp temp_Winder = ProgramStart.axis().getAxisCompPosition()[4].getDrvCompAtAxisCompPos();
		// coil radius 0.1 m to 0.5 m
		ProgramStart.type(temp_Winder.nomDataValueFields[1], "0,1");
		ProgramStart.type(temp_Winder.nomDataValueFields[2], "0,5");
		Object temp_Editor = ProgramStart.loadEditor();
		for (int temp_Profile = 0; temp_Profile < 2; temp_Profile++) {
			// sequence 0 as trapeze, then as rounded trapeze: 10 m in 10 s at 2 m/s, 1 m/s^2, from r_0 = 0.2 m
			Object temp_Seq = ProgramStart.sequence(temp_Editor, 0);
			ProgramStart.profile(temp_Seq, temp_Profile);
			JTextField[] temp_Machine = (JTextField[]) ProgramStart.field(temp_Seq, "maschineParValueField");
			JTextField[] temp_Values = (JTextField[]) ProgramStart.field(temp_Seq, "sequenceValueField");
			ProgramStart.type(temp_Machine[1], "2");
			ProgramStart.type(temp_Machine[2], "1");
			ProgramStart.type(temp_Machine[3], "100");
			ProgramStart.type(temp_Values[7], "10");
			ProgramStart.type(temp_Values[9], "0,2");
			ProgramStart.type(temp_Values[8], "10");
			assertEquals(0.2, ((Parameter) ProgramStart.field(temp_Seq, "sequence_r_0")).getActValue(), 1e-9);
			ProgramStart.click((AbstractButton) ProgramStart.field(temp_Seq, "splitButton"));
			assertEquals(0.2, ((Parameter) ProgramStart.field(ProgramStart.sequence(temp_Editor, 0), "sequence_r_0")).getActValue(), 1e-9);
		}
	}

	// ---- back steps of the axis wizard and of pump 2's load-cycle editor ----

	/** Project > New with wizard, kept in this test's driveCreator, wizardPanel and axis. */
	private void startProjectWizard() {
		driveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(driveCreator, "Projekt", "Neu mit Wizard"));
		wizardPanel = ProgramStart.find(driveCreator.getContentPane(), WizardPanel.class, null);
		axis = ProgramStart.onEdt(() -> driveCreator.getActiveProject().getActiveAxis());
	}

	private String headline() {
		JLabel temp_Headline = ProgramStart.find(wizardPanel, JLabel.class, null);
		return ProgramStart.onEdt(() -> temp_Headline.getText());
	}

	private String prompt() {
		JTextArea temp_Text = ProgramStart.find(wizardPanel, JTextArea.class, null);
		return ProgramStart.onEdt(() -> temp_Text.getText());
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
				ProgramStart.answer(driveCreator, wizardPanel, "2");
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
	private void choose(int _pos, int _type) {
		ProgramStart.choose(axis.getAxisCompPosition()[_pos], _type);
		assertEquals(_type, axis.getAxisCompPosition()[_pos].getDrvCompAtAxisCompPos().getDrvCompType());
	}

	@Test
	public void backFromTheProjectDataRetracesTheComponentsAfterAnInfeed() throws Exception {
		startProjectWizard();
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
		startProjectWizard();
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
				temp_Editor = ProgramStart.field(temp_Sub.getDrvCompAtSubPos(), "loadCycleEditor_38404");
			}
		}
		ArrayList<?> temp_Sequences = (ArrayList<?>) ProgramStart.field(temp_Editor, "sequencesList");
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
		ProgramStart.click((AbstractButton) ProgramStart.field(_sequences.get(_index), "insertAfterButton"));
		nextUntil("Dauer der Sequenz");
		ProgramStart.type(((JTextField[]) ProgramStart.field(_sequences.get(_index + 1), "sequenceValueField"))[6], "1");
		nextUntil("Bypass");
		ProgramStart.select((JComboBox<?>) ProgramStart.field(_sequences.get(_index + 1), "sequenceBypassOnOffSelectBox"), 1);
		next();
	}

	// ---- the belt's database step on a 1xx chain ----

	@Test
	public void beltWizardProposesTheBeltOfLeastRatedPower() {
		driveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(driveCreator, "Projekt", "Neu mit Wizard"));
		WizardPanel temp_WizardPanel = ProgramStart.find(driveCreator.getContentPane(), WizardPanel.class, null);
		AxisCompPosition[] temp_Pos = ProgramStart.onEdt(() -> driveCreator.getActiveProject().getActiveAxis().getAxisCompPosition());
		String[] temp_Chain = {"3AC", "FU 3AC o. Chopper", "Synchronmotor", "Riemengetriebe"};
		for (int i = 0; i < temp_Chain.length; i++) {
			JComboBox<?> temp_Box = ProgramStart.find(temp_Pos[i], JComboBox.class, null);
			String temp_Item = temp_Chain[i];
			ProgramStart.onEdt(() -> {
				temp_Box.setSelectedItem(temp_Item);
				return null;
			});
		}
		DrvComp temp_Belt = temp_Pos[3].getDrvCompAtAxisCompPos();
		assertEquals(251, temp_Belt.getDrvCompType());
		// ">" until the belt's database step has run; a refused value of 0 is answered with 2
		for (int i = 0; i < 30 && !temp_Belt.getDrvCompName().startsWith("ZR"); i++) {
			ProgramStart.clickLater(ProgramStart.button(temp_WizardPanel, ">"));
			JDialog temp_MessageBox = ProgramStart.onEdt(() -> {
				for (Window temp_Window : Window.getWindows()) {
					if (temp_Window instanceof JDialog && temp_Window.isShowing()
							&& ((JDialog) temp_Window).getContentPane().getComponent(0) instanceof JOptionPane) {
						temp_Window.dispose();
						return (JDialog) temp_Window;
					}
				}
				return null;
			});
			if (temp_MessageBox != null) {
				for (JTextField temp_Field : ProgramStart.findAll(driveCreator.getContentPane(), JTextField.class)) {
					if (ProgramStart.onEdt(() -> temp_Field.isEnabled() && temp_Field.isEditable() && temp_Field.isShowing()
							&& !SwingUtilities.isDescendingFrom(temp_Field, temp_WizardPanel))) {
						ProgramStart.type(temp_Field, "2");
					}
				}
			}
		}
		// belt_1.txt: ZR1-20, -30, -40 with n1_b / i * M2_b = 3000 / 2 * 10, * 30, * 80
		assertEquals("ZR1-20", temp_Belt.getDrvCompName());
	}

	// ---- the wizard panel after a language switch ----

	@Test
	public void languageSwitchLeavesTheWizardTextOnTop() {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(temp_DriveCreator, "Sprache", "Englisch"));
		WizardPanel temp_WizardPanel = ProgramStart.find(temp_DriveCreator.getContentPane(), WizardPanel.class, null);
		JTextArea temp_Text = ProgramStart.find(temp_WizardPanel, JTextArea.class, null);
		// the topmost child at the text's place is the panel that holds the text
		assertEquals(temp_Text.getParent(), ProgramStart.onEdt(() -> temp_WizardPanel.getComponentAt(temp_Text.getParent().getLocation())));
	}

	// ---- the blinking of the box the wizard marks ----

	@Test
	public void theMarkedBoxBlinksOnTheEventThread() throws Exception {
		startProjectWizard();
		JComboBox<?> temp_Box = ProgramStart.find(axis.getAxisCompPosition()[0], JComboBoxExtd.class, null);
		java.util.List<Boolean> temp_OnEdt = new java.util.concurrent.CopyOnWriteArrayList<Boolean>();
		temp_Box.addPropertyChangeListener("foreground", e -> temp_OnEdt.add(SwingUtilities.isEventDispatchThread()));
		Thread.sleep(3 * Settings.WIZARD_BLINKING_TIME);
		assertTrue(temp_OnEdt.toString(), !temp_OnEdt.isEmpty() && !temp_OnEdt.contains(false));
	}
}
