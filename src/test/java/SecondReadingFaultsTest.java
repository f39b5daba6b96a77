import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The winder's direction after Save and Open,
 * the DC mains behind the DC step amplifier 170, and the rotary pump's wizard pages for n1_max and
 * H_0; pump 1's loss energy on the double pump of the hydraulics sub-axis and "<"
 * from the finished wizard of the hydraulics; pump 2 of the double pump 38304 driven at the speed
 * pump 1 sets; the wizard of the cylinder's load-cycle editor (LCE_38410) on a later sequence; pump
 * 2's optimisation box in the load-cycle editor of the double pump; the delete button of the inertia
 * calculator; the displacement pump's load-cycle wizard (LCE_302); the rotary pump's start from
 * standstill and its check of H_1 against H_0.
 */
public class SecondReadingFaultsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private DriveCreator driveCreator;

	/**
	 * Ends a wizard a test left open, so that the next test finds the GUI (and the program's global
	 * wizard flag in Settings) free: "Beenden" of one started by ProgramStart.startWizard; one left
	 * open in the program kept in driveCreator is ended as its Beenden button does.
	 */
	@After
	public void tearDown() {
		// Ends a wizard started by ProgramStart first. Only if the global flag still shows an
		// active wizard is the program in driveCreator asked to end it.
		ProgramStart.finishWizard();
		// driveCreator stays null in the tests that keep their program in a local variable; those
		// skip this step.
		if (!Settings.getWizardNotActive() && driveCreator != null) {
			ProgramStart.onEdt(() -> {
				driveCreator.finishWizard();
				return null;
			});
		}
		ProgramStart.closeAll();
	}

	/** Project > New, then the items chosen from position 0 on; the positions (the program kept for its menus). */
	private AxisCompPosition[] chain(String... _items) {
		AxisCompPosition[] temp_Pos = ProgramStart.chain(_items);
		// Kept in the field so that tearDown and the menus reach the same program.
		driveCreator = ProgramStart.driveCreator;
		return temp_Pos;
	}

	private AxisCompPosition[] positions() {
		return ProgramStart.onEdt(() -> driveCreator.getActiveProject().getActiveAxis().getAxisCompPosition());
	}

	@Test
	public void unwinderStaysAnUnwinderAfterSaveAndOpen() {
		AxisCompPosition[] temp_Pos = chain("3AC", "FU 3AC o. Chopper", "Synchronmotor", "Wickler");
		DrvComp_276 temp_Winder = (DrvComp_276) temp_Pos[3].getDrvCompAtAxisCompPos();
		// a click on the position shows the winder's nominal data; its radio button for the unwinder
		ProgramStart.onEdt(() -> {
			// A single synthetic click (click count 1) on the position.
			temp_Pos[3].dispatchEvent(new MouseEvent(temp_Pos[3], MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
			return null;
		});
		ProgramStart.click(temp_Winder.unWinderButton);
		// An inactive state means unwinder; the same check after Open shows the setting survived.
		assertFalse(temp_Winder.re_un_winder.getActState());
		File temp_File = new File(folder.getRoot(), "winder.drc");
		ProgramStart.chooseFile(ProgramStart.menuItem(driveCreator, "Projekt", "Speichern unter"), temp_File);
		ProgramStart.click(ProgramStart.menuItem(driveCreator, "Projekt", "Neu"));
		ProgramStart.chooseFile(ProgramStart.menuItem(driveCreator, "Projekt", "\u00d6ffnen"), temp_File);
		// Positions are read anew, because Open builds new components.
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
		// The first sequence of the load's load-cycle editor, reached by reflection.
		Object temp_Sequence = ((ArrayList<?>) ProgramStart.field(ProgramStart.field(temp_Load, "loadCycleEditor_270"), "sequencesList")).get(0);
		JTextField[] temp_Fields = (JTextField[]) ProgramStart.field(temp_Sequence, "sequenceValueField");
		ProgramStart.type(temp_Load.nomDataValueFields[1], "1");
		ProgramStart.type(temp_Fields[8], "2");
		// Value 9 is enabled before it is typed into.
		ProgramStart.click(((AbstractButton[]) ProgramStart.field(temp_Sequence, "sequenceValueEnableButton"))[9]);
		ProgramStart.type(temp_Fields[9], "10");
		// The stepper's nominal data, typed in field order; the fields take a decimal comma.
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
		// A positive maximum keeps the next check from passing as 0 against 0.
		assertTrue(temp_MaxPower > 0);
		DrvComp temp_Mains = temp_Pos[0].getDrvCompAtAxisCompPos();
		// the mains' max. output power (kW) is the amplifier's max. input power
		assertEquals(Settings.formatDouble(temp_MaxPower, 0, 4), temp_Mains.loadDataValueFields[4].getText());
	}

	/** Presses ">" of the wizard; the message box it showed (then closed), or null. */
	private static JDialog next(WizardPanel _wizardPanel) {
		// clickLater, because ">" may open a modal message box.
		ProgramStart.clickLater(ProgramStart.button(_wizardPanel, ">"));
		// A round trip through the EDT, so that a box the click opened is showing before
		// messageBox looks for it.
		ProgramStart.onEdt(() -> null);
		JDialog temp_MessageBox = ProgramStart.messageBox();
		if (temp_MessageBox != null) {
			ProgramStart.onEdt(() -> {
				temp_MessageBox.dispose();
				return null;
			});
		}
		return temp_MessageBox;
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
			ProgramStart.choose(temp_Pos[i], temp_Types[i]);
			assertNull(next(temp_Wizard));
		}
		DrvComp_300 temp_Pump = (DrvComp_300) temp_Pos[2].getDrvCompAtAxisCompPos();
		// ">" through the pages before, a refused 0 answered with 2; n1_b 0.5, n1_max and H_0 0.8
		String temp_Text = "";
		// Bounded to 100 pages, so a wizard that never reaches H_1 ends the loop instead of
		// hanging.
		for (int i = 0; i < 100 && !temp_Text.contains("H_1"); i++) {
			temp_Text = ProgramStart.onEdt(() -> temp_Prompt.getText());
			if (temp_Text.contains("Bemessungsdrehzahl der Pumpe")) {
				ProgramStart.answer(driveCreator, temp_Wizard, "0,5");
			}
			if (temp_Text.contains("maximale Drehzahl der Pumpe") || temp_Text.contains("H_0")) {
				// 0.8, below one, for n1_max and H_0 must pass without a message box.
				ProgramStart.answer(driveCreator, temp_Wizard, "0,8");
				assertNull(temp_Text, next(temp_Wizard));
			} else if (!temp_Text.contains("H_1") && next(temp_Wizard) != null) {
				// A page that refused its value gets 2, and the next round presses ">" again.
				ProgramStart.answer(driveCreator, temp_Wizard, "2");
			}
		}
		assertEquals(0.8, temp_Pump.pumpMaxInputSpeed.getActValue(), 1e-12);
		assertEquals(0.8, temp_Pump.pumpDeliveryHead_0.getActValue(), 1e-12);
	}

	// ---- the double pump 38403/38404 of the hydraulics sub-axis ----

	@Test
	public void pumpLossEnergyIntegratesTheTotalLossPowerOnce() {
		ProgramStart.doublePump();
		// no flow wanted: all that both pumps deliver is over-delivery, counted in the total loss power
		double[] temp_Time = ProgramStart.calculate(0);
		DrvComp_38403 temp_Pump = ProgramStart.pump1;
		// The loss power must be above zero, or the energy check would hold trivially.
		assertTrue(temp_Pump.dataValue_15[0] > 0);
		double temp_Energy = 0;
		for (int i = 1; i < temp_Time.length; i++) {
			// Trapezoidal integration of the total loss power: powers 2 and 4 over 0.5 s add 1.5.
			// The stored loss energy must equal this single integral.
			temp_Energy += (temp_Pump.dataValue_16[i - 1] + temp_Pump.dataValue_16[i]) / 2 * (temp_Time[i] - temp_Time[i - 1]);
		}
		assertEquals(temp_Energy, temp_Pump.pumpEnergyLoss.getActValue(), 1e-9);
	}

	@Test
	public void backFromTheFinishedHydraulicsWizardStaysInThePumpEditor() {
		WizardPanel temp_WizardPanel = ProgramStart.wizardToTheEnd();
		// pump 1's back step does not finish: the hydraulics are not finished either
		assertFalse(ProgramStart.wizardStep(temp_WizardPanel, false, true));
		assertFalse(ProgramStart.wizardStep(temp_WizardPanel, false, true));
		JTextArea temp_Text = ProgramStart.find(temp_WizardPanel, JTextArea.class, null);
		assertEquals("Bitte geben Sie einen Kommentar zur Sequenz ein.", ProgramStart.onEdt(() -> temp_Text.getText()));
	}

	// ---- pump 2 of the double pump 38303/38304 at the speed pump 1 sets ----

	@Test
	public void secondPumpDeliversTheFlowOfTheCommonSpeed() {
		// pump 1 sets the shaft speed for 0..10 l/min; pump 2 (20 cm3, loss-free, fixed) then
		// delivers n * V, not its own setpoint of 0..30 l/min
		Axis temp_Axis = ProgramStart.doublePump("0", "30");
		DrvComp_38304 temp_Pump = (DrvComp_38304) temp_Axis.getAxisCompPosition()[4].getDrvCompAtAxisCompPos();
		// 500 × 20 / 1000 = 10, the upper end of pump 1's 0..10 l/min.
		assertEquals(500, temp_Pump.dataValue_4[100], 1e-6);
		for (int i = 0; i < temp_Pump.dataValue_4.length; i++) {
			// Every sample: flow = speed × 20 cm3 / 1000, not pump 2's own setpoint.
			assertEquals(temp_Pump.dataValue_4[i] * 20 / 1000, temp_Pump.dataValue_13[i], 1e-6);
		}
	}

	// ---- the wizard of the cylinder's load-cycle editor (LCE_38410) on a later sequence ----

	@Test
	public void laterTrapezeSequenceGoesBackFromTheDistancePageToTheProfilePage() throws Exception {
		// Next on the profile page of a later trapeze leads straight to the distance page
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		Object temp_Editor = ProgramStart.field(ProgramStart.shownCylinder(temp_DriveCreator), "loadCycleEditor_38410");
		// Inserts a second sequence after the first, so index 1 is a later sequence.
		ProgramStart.click((AbstractButton) ProgramStart.field(ProgramStart.sequence(temp_Editor, 0), "insertAfterButton"));
		LCE_38410.Sequence temp_Second = (LCE_38410.Sequence) ProgramStart.sequence(temp_Editor, 1);
		ProgramStart.profile(temp_Second, 0);
		WizardPanel temp_WizardPanel = ProgramStart.find(temp_DriveCreator.getContentPane(), WizardPanel.class, null);
		JTextArea temp_Text = ProgramStart.find(temp_WizardPanel, JTextArea.class, null);
		// Each step of the state machine runs on the EDT, and the prompt is read right after it.
		String temp_ProfilePage = ProgramStart.onEdt(() -> {
			temp_Second.reworkWizardStateMachine(temp_WizardPanel, true, false, false);
			return temp_Text.getText();
		});
		String temp_DistancePage = ProgramStart.onEdt(() -> {
			temp_Second.reworkWizardStateMachine(temp_WizardPanel, false, true, false);
			return temp_Text.getText();
		});
		String temp_Back = ProgramStart.onEdt(() -> {
			temp_Second.reworkWizardStateMachine(temp_WizardPanel, false, false, true);
			return temp_Text.getText();
		});
		// Back from the distance page must show the same prompt as the profile page.
		assertEquals(temp_ProfilePage, temp_Back);
	}

	// ---- pump 2's optimisation box in the editor of the double pump 38403/38404 ----

	@Test
	public void pumpTwosOptimisationChosenInTheBoxIsKept() throws Exception {
		// Project > New, the double pump on the hydraulics sub-axis ("Pumpe 1" is active)
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(temp_DriveCreator, "Projekt", "Neu"));
		AxisCompPosition temp_Pos = ProgramStart.onEdt(() -> temp_DriveCreator.getActiveProject().getActiveAxis().getAxisCompPosition()[3]);
		for (String temp_Item : new String[] {"Hydraulik", "Pumpe 1"}) {
			// Looked up anew in every round, because the first choice rebuilds the position.
			JComboBox<?> temp_Box = ProgramStart.find(temp_Pos, JComboBox.class, null);
			ProgramStart.onEdt(() -> {
				temp_Box.setSelectedItem(temp_Item);
				return null;
			});
		}
		DrvComp temp_Pump2 = ((HydraulicsInterface) temp_Pos.getDrvCompAtAxisCompPos()).getSubPositionList().get(1).getDrvCompAtSubPos();
		// Both fields are private and are reached by reflection.
		Field temp_EditorField = DrvComp_38404.class.getDeclaredField("loadCycleEditor_38404");
		temp_EditorField.setAccessible(true);
		Field temp_BoxField = LCE_38404.class.getDeclaredField("optimizationSelectBox_Pump_2");
		temp_BoxField.setAccessible(true);
		JComboBox<?> temp_Optimization = (JComboBox<?>) temp_BoxField.get(temp_EditorField.get(temp_Pump2));

		// the box reacts only while it has the focus, as after a user's click
		ProgramStart.select(temp_Optimization, 3);
		// a click on "Pumpe 2" rebuilds its editor from its parameters
		JComboBox<?> temp_SecondBox = ProgramStart.onEdt(() -> (JComboBox<?>) ((Container) temp_Pos.getComponent(4)).getComponent(0));
		ProgramStart.onEdt(() -> {
			temp_SecondBox.dispatchEvent(new MouseEvent(temp_SecondBox, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
			return null;
		});
		// The click makes pump 2 the active component; its rebuilt editor must still show index 3.
		assertEquals(temp_Pump2, temp_Pos.getActiveDrvCompAtAxisCompPos());
		assertEquals(3, (int) ProgramStart.onEdt(() -> temp_Optimization.getSelectedIndex()));
	}

	// ---- the delete button of the inertia calculator ----

	/** Every press of "Löschen" rebuilds the result panel; the button keeps its one listener. */
	@Test
	public void inertiaDeleteKeepsOneListener() {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(temp_DriveCreator, "Extras", "Trägheits- und Massenrechner"));
		InertiaCalculator temp_Calculator = ProgramStart.waitForWindow(InertiaCalculator.class, null);
		AbstractButton temp_Delete = ProgramStart.button(temp_Calculator.getContentPane(), "Löschen");
		// Three presses, each rebuilding the result panel; the listener count must still be 1.
		for (int i = 0; i < 3; i++) {
			ProgramStart.click(temp_Delete);
		}
		assertEquals(1, temp_Delete.getActionListeners().length);
	}

	// ---- the displacement pump's load-cycle wizard (LCE_302) ----

	@Test
	public void displacementPumpBackFromTheEndFlowGoesToThePageBefore() {
		ProgramStart.startWizard("3AC", null, null, null, "Verdr\u00e4ngerpumpe");
		ProgramStart.nextUntil(ProgramStart.END_FLOW);
		// On the first sequence, back from the end flow leads to the start flow page.
		assertEquals(ProgramStart.START_FLOW, ProgramStart.back());
		// sequence 1 has no start flow page: duration, end flow
		ProgramStart.nextUntil(ProgramStart.INSERT);
		Object temp_First = ProgramStart.sequence(ProgramStart.loadEditor(), 0);
		ProgramStart.click((AbstractButton) ProgramStart.field(temp_First, "insertAfterButton"));
		ProgramStart.nextUntil(ProgramStart.END_FLOW);
		// A later sequence has no start flow page here, so back leads to the duration.
		assertEquals(ProgramStart.DURATION, ProgramStart.back());
	}

	// ---- the rotary pump 300: start from standstill, head H_1 not below H_0 ----

	@Test
	public void rotaryPumpAcceleratesFromStandstill() throws InterruptedException {
		// plant H_s 0 m, H_d 20 m at Q_d 0,1 m3/s: at flow 0 the pump stands; 0 to 0,15 m3/s in 2 s
		AxisCompPosition[] temp_Pos = chain("3AC", "FU 3AC o. Chopper", "Synchronmotor", "Kreiselpumpe");
		DrvComp_300 temp_Pump = (DrvComp_300) temp_Pos[3].getDrvCompAtAxisCompPos();
		ProgramStart.nominal(temp_Pump, "0", "20", "0,1", "1000", "1500", "3000", "0,1", "60", "40", "0,1", "0,2", "0,8", "0,1");
		Object temp_Sequence = ProgramStart.sequence(ProgramStart.field(temp_Pump, "loadCycleEditor_pump_rot"), 0);
		ProgramStart.select((JComboBox<?>) ProgramStart.field(temp_Sequence, "sequenceOnOffSelectBox"), 1);
		// Value 8 is the duration of 2 s and value 11 the end flow of 0,15 m3/s.
		ProgramStart.type(ProgramStart.valueField(temp_Sequence, 8), "2");
		ProgramStart.type(ProgramStart.valueField(temp_Sequence, 11), "0,15");
		// The pump stands at the first sample and turns at the second.
		assertEquals(0, temp_Pump.dataValue_5[0], 1e-9);
		assertTrue(temp_Pump.dataValue_5[1] > 0);
		double temp_dt = temp_Pump.dataValue_0[1] - temp_Pump.dataValue_0[0];
		// Speed change in 1/min converted to rad/s and divided by the step: 60 1/min over 0.1 s
		// gives 2π / 0.1 ≈ 62.8 rad/s².
		assertEquals(temp_Pump.dataValue_5[1] * 2 * Math.PI / 60 / temp_dt, temp_Pump.dataValue_6[1], 1e-6);
	}

	@Test
	public void rotaryPumpCheckRefusesAHeadH1NotBelowH0() {
		AxisCompPosition[] temp_Pos = chain("3AC", "ASM 3AC", "Kreiselpumpe");
		DrvComp_300 temp_Pump = (DrvComp_300) temp_Pos[2].getDrvCompAtAxisCompPos();
		// The eighth and ninth values are 40 and 60, swapped against
		// rotaryPumpAcceleratesFromStandstill, which brings the H_1 fault.
		ProgramStart.nominal(temp_Pump, "10", "20", "0,1", "1000", "1500", "3000", "0,1", "40", "60", "0,1", "0,2", "0,8", "0,1");
		String temp_Faults = ProgramStart.faults(temp_Pump);
		assertTrue(temp_Faults, temp_Faults.contains("F\u00f6rderh\u00f6he H_1 der Pumpe muss kleiner sein als H_0"));
	}
}
