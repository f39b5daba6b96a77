import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The cylinder's wizard pages (LCE_38410), a NaN
 * torque demand in the 38190 motor, the messages of a refused load-cycle import, the cylinder's
 * nominal max. force, the order of the hydraulics sub-axis behind a mains-fed motor, and the
 * direction that the linear loads 272 and 273 hand the motor in on/off mode. The 38190 motor's
 * nominal data typed by hand behind a double pump, and the cylinder's max. force after a database pick.
 * The cylinder's max. force in the database dialog's preview, and the typed 38190 motor's rated power.
 */
public class JobsUsedAgainFaultsTest {

	/**
	 * A fresh folder per test, deleted after it.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@After
	public void tearDown() {
		// A wizard left open by a failed or timed-out test is finished before the windows are
		// closed.
		ProgramStart.finishWizard();
		ProgramStart.closeAll();
	}

	/**
	 * The wizard goes through many pages, hence the long timeout.
	 */
	@Test(timeout = 300000)
	public void hydraulicsWizardGoesThroughTheCylinderWithTypedValues() {
		ProgramStart.startWizard(Settings.getDrvCompTypeName_Short(38101)[0], null, null, "Hydraulik");
		ProgramStart.nextUntil("Bitte w\u00e4hlen Sie ein Bewegungsprofil aus.");
		// The sequence is taken before the answers are typed, so the asserts below read the same
		// object.
		Object temp_Sequence = ProgramStart.sequence(ProgramStart.field(ProgramStart.sub(
				(HydraulicsInterface) ProgramStart.axis().getAxisCompPosition()[3].getDrvCompAtAxisCompPos(), 38410), "loadCycleEditor_38410"), 0);
		// the cylinder's first sequence: 1.5 s from the start position 100 mm, typed in the field the wizard opens
		ProgramStart.nextUntil(ProgramStart.DURATION);
		// Decimal comma: "1,5" is 1.5 s.
		ProgramStart.answer(ProgramStart.driveCreator, ProgramStart.wizardPanel, "1,5");
		ProgramStart.nextUntil("Bitte geben Sie die Startposition des Zylinders ein.");
		ProgramStart.answer(ProgramStart.driveCreator, ProgramStart.wizardPanel, "100");
		// a stroke of 500 mm, so that the database finds a cylinder for the start position
		ProgramStart.nextUntil("Bitte geben Sie den Hub des Zylinders ein.");
		ProgramStart.answer(ProgramStart.driveCreator, ProgramStart.wizardPanel, "500");
		// Stops on the last page without "Beenden"; tearDown finishes the wizard.
		ProgramStart.nextUntil("Wenn Sie die ausgew\u00e4hlten Komponenten anfragen wollen, dr\u00fccken Sie bitte \">\". "
				+ "Wenn Sie den Wizard ohne Anfrage beenden wollen, dr\u00fccken Sie bitte \"Beenden\".");
		assertEquals(1.5, ((Parameter) ProgramStart.field(temp_Sequence, "sequence_t_delta")).getActValue(), 1e-9);
		assertEquals(100, ((Parameter) ProgramStart.field(temp_Sequence, "sequence_s_0")).getActValue(), 1e-9);
	}

	/**
	 * A speed iteration that never ends shows up as this timeout.
	 */
	@Test(timeout = 30000)
	public void machineCycleTypedBeforeAnyDurationEndsTheMotorsSpeedIteration() {
		Axis temp_Axis = ProgramStart.chain(38101, 38111, 38190);
		DrvComp temp_Motor = temp_Axis.getAxisCompPosition()[2].getDrvCompAtAxisCompPos();
		// The database dialog is modal, so the click must not wait for it; the dialog is then
		// taken over with "Übernehmen".
		ProgramStart.clickLater(temp_Motor.databaseButton);
		ProgramStart.click(ProgramStart.button(ProgramStart.waitForWindow(JDialog.class, null), "\u00dcbernehmen"));
		DrvComp temp_Cylinder = ProgramStart.shownCylinder(ProgramStart.driveCreator);
		ProgramStart.choose(temp_Axis.getAxisCompPosition()[3], "Pumpe 1");
		// the double pump 38403/38404 on the sub-axis
		ProgramStart.sub((HydraulicsInterface) temp_Axis.getAxisCompPosition()[3].getDrvCompAtAxisCompPos(), 38404);
		// all samples at t = 0: pump 2's acceleration 0/0 = NaN is the motor's torque demand. Typed on
		// this thread, so that a calculation that never ends fails this test only.
		JTextField temp_Field = (JTextField) ProgramStart.field(ProgramStart.field(temp_Cylinder, "loadCycleEditor_38410"), "machineCycleDurationValueField");
		ProgramStart.typeOnThisThread(temp_Field, "2");
	}

	/** Chooses the file in Load cycle > Import on a single pump; the texts of the message boxes that follow. */
	private String[] importMessages(File _file) {
		ProgramStart.chain(38101, 0, 0, 38302);
		ProgramStart.chooseFile(ProgramStart.menuItem(ProgramStart.driveCreator, "Lastspiel", "Importieren"), _file);
		// One slot per expected box; a slot stays null when no box appears.
		String[] temp_Messages = new String[2];
		for (int i = 0; i < 2; i++) {
			// Can return null, which leaves the slot empty.
			JDialog temp_Box = ProgramStart.messageBox();
			if (temp_Box != null) {
				temp_Messages[i] = (String) ProgramStart.find(temp_Box, JOptionPane.class, null).getMessage();
				ProgramStart.onEdt(() -> {
					temp_Box.dispose();
					return null;
				});
				// Lets events queued by the dispose run, so a following box is shown before the
				// next lookup.
				ProgramStart.onEdt(() -> null);
			}
		}
		return temp_Messages;
	}

	@Test(timeout = 60000)
	public void csvFileGivesOnlyTheWrongTypeMessage() throws Exception {
		// The empty file is refused by its extension alone; no second message may follow.
		String[] temp_Messages = importMessages(folder.newFile("cycle.csv"));
		assertEquals("Falscher Dateityp, Datei kann nicht gelesen werden.", temp_Messages[0]);
		assertNull(temp_Messages[1]);
	}

	@Test(timeout = 60000)
	public void oneColumnFileGivesOnlyTheTooFewDataMessage() throws Exception {
		File temp_File = folder.newFile("cycle.txt");
		Files.write(temp_File.toPath(), "0\n2\n".getBytes());
		String[] temp_Messages = importMessages(temp_File);
		assertEquals("Zu wenig Daten in Zeile: 1\nAbhilfe: Wählen Sie eine andere Datenbank aus.", temp_Messages[0]);
		assertNull(temp_Messages[1]);
	}

	@Test(timeout = 60000)
	public void cylinderMaxForceFollowsTypedDiameterAndPressure() {
		// 200 bar on a 50 mm piston: 200e5 Pa * 1.9635e-3 m2 = 39.27 kN; 100 bar gives half of it
		DrvComp temp_Cylinder = ProgramStart.shownCylinder(ProgramStart.startAndAccept());
		ProgramStart.type(temp_Cylinder.nomDataValueFields[6], "50");
		ProgramStart.type(temp_Cylinder.nomDataValueFields[8], "200");
		// Field 9 shows kN with a decimal comma.
		assertEquals("39,27", temp_Cylinder.nomDataValueFields[9].getText());
		// A changed pressure must recalculate field 9, not just the first value typed.
		ProgramStart.type(temp_Cylinder.nomDataValueFields[8], "100");
		assertEquals("19,635", temp_Cylinder.nomDataValueFields[9].getText());
	}

	@Test(timeout = 120000)
	public void mainsFedDoublePumpAddsPumpTwosTorqueOfThisPass() {
		Axis temp_Axis = ProgramStart.chain(38101, 38190, 38400);
		ProgramStart.choose(temp_Axis.getAxisCompPosition()[2], "Pumpe 1");
		// Sub-positions in order: 0 pump 1, 1 pump 2, 3 the cylinder.
		List<SubPosition> temp_Subs = ((HydraulicsInterface) temp_Axis.getAxisCompPosition()[2].getDrvCompAtAxisCompPos()).getSubPositionList();
		DrvComp_38403 temp_Pump1 = (DrvComp_38403) temp_Subs.get(0).getDrvCompAtSubPos();
		DrvComp_38404 temp_Pump2 = (DrvComp_38404) temp_Subs.get(1).getDrvCompAtSubPos();
		DrvComp temp_Cylinder = temp_Subs.get(3).getDrvCompAtSubPos();
		// the motor: the first row of its database
		ProgramStart.clickLater(temp_Axis.getAxisCompPosition()[1].getDrvCompAtAxisCompPos().databaseButton);
		ProgramStart.click(ProgramStart.button(ProgramStart.waitForWindow(JDialog.class, null), "\u00dcbernehmen"));
		// both pumps loss-free: V 8 cm³, p 200 bar, n_b 1500, n_max 3000, n_min 300 1/min, J 0,01 kgm²
		String[] temp_NomData = {"8", "200", "200", "1500", "3000", "300", "10000", "0,01"};
		// Both pumps get the same values in fields 0 to 7.
		for (DrvComp temp_Pump : new DrvComp[] {temp_Pump1, temp_Pump2}) {
			for (int i = 0; i < temp_NomData.length; i++) {
				ProgramStart.type(temp_Pump.nomDataValueFields[i], temp_NomData[i]);
			}
		}
		ProgramStart.loadCycle(temp_Pump2, temp_Cylinder);
		// the first sample of the run-up: pump 1's own torque at this step (with J1*alpha) plus pump 2's
		int i = ProgramStart.onEdt(() -> {
			// Starts at 1 because a step needs the values of the step before; if no sample is
			// nonzero, the search runs past the end of the array.
			int k = 1;
			while (temp_Pump1.dataValue_3[k] == 0) {
				k++;
			}
			return k;
		});
		assertTrue(temp_Pump1.dataValue_2[i] > 0);
		double temp_Own = ProgramStart.onEdt(() -> temp_Pump1.getLoadCycleDataSingleStep(i, temp_Pump1.dataValue_0[i - 1], temp_Pump1.dataValue_2[i - 1], temp_Pump1.dataValue_2[i], false)[0]);
		// Pump 1's total equals its own torque plus pump 2's value at the same step i, not an
		// earlier pass's value.
		assertEquals(temp_Own + temp_Pump2.dataValue_4[i], temp_Pump1.dataValue_4[i], 1e-9);
	}

	@Test(timeout = 120000)
	public void linearLoadsRunTheMotorInTheCommandedDirection() throws Exception {
		AxisCompPosition[] temp_Pos = ProgramStart.chain("3AC", "ASM 3AC", "F\u00f6rderband");
		DrvComp_190 temp_Motor = (DrvComp_190) temp_Pos[1].getDrvCompAtAxisCompPos();
		// U_b, I_b, cos(phi), J, f_b, n_b, n_max, -, M_b, stalling torque, M_max, -, time constant, over temperature
		String[] temp_MotorData = {"400", "3,5", "0,8", "0,005", "50", "1450", "3000", null, "10", "25", "25", null, "20", "80"};
		for (int i = 0; i < temp_MotorData.length; i++) {
			if (temp_MotorData[i] != null) {
				ProgramStart.type(temp_Motor.nomDataValueFields[i], temp_MotorData[i]);
			}
		}
		// Each load in turn replaces the one at position 2.
		for (String temp_Load : new String[] {"F\u00f6rderband", "Fahrwerk"}) {
			ProgramStart.choose(temp_Pos[2], temp_Load);
			DrvComp temp_LinLoad = temp_Pos[2].getDrvCompAtAxisCompPos();
			// roll / wheel radius 0,1 m, duration 2 s, "Ein Rechtslauf"
			ProgramStart.type(temp_LinLoad.nomDataValueFields[1], "0,1");
			Object temp_Sequence = ProgramStart.sequence(ProgramStart.field(temp_LinLoad, "loadCycleEditor_linear"), 0);
			ProgramStart.type(ProgramStart.valueField(temp_Sequence, 8), "2");
			// Index 1 is "Ein Rechtslauf".
			ProgramStart.select((JComboBox<?>) ProgramStart.field(temp_Sequence, "sequenceOnOffSelectBox"), 1);
			// the motor runs up to its synchronous speed 1500 1/min forwards
			double[] temp_Speed = temp_Motor.dataValue_2;
			// 50 Hz with n_b 1450 means 2 pole pairs: 60 * 50 / 2 = 1500 1/min, within 1 1/min.
			// The load name marks which load failed.
			assertEquals(temp_Load, 1500, temp_Speed[temp_Speed.length - 1], 1);
		}
		// set-speed mode behind a converter: fresh loads, a trapezoid of 2 m at 1 m/s and 1 m/s²;
		// at standstill the load keeps the motor on, so it draws its magnetising current
		ProgramStart.choose(temp_Pos[1], "FU 3AC o. Chopper");
		for (String temp_Load : new String[] {"F\u00f6rderband", "Fahrwerk"}) {
			ProgramStart.choose(temp_Pos[3], temp_Load);
			DrvComp temp_LinLoad = temp_Pos[3].getDrvCompAtAxisCompPos();
			ProgramStart.type(temp_LinLoad.nomDataValueFields[1], "0,1");
			Object temp_Sequence = ProgramStart.sequence(ProgramStart.field(temp_LinLoad, "loadCycleEditor_linear"), 0);
			ProgramStart.profile(temp_Sequence, 0);
			JTextField[] temp_Machine = (JTextField[]) ProgramStart.field(temp_Sequence, "maschineParValueField");
			ProgramStart.type(temp_Machine[1], "1");
			ProgramStart.type(temp_Machine[2], "1");
			ProgramStart.type(ProgramStart.valueField(temp_Sequence, 9), "2");
			// At t = 0 the current must equal the motor's nominal magnetising current.
			assertEquals(temp_Load, temp_Motor.motorNomMagCurrent, temp_Motor.dataValue_7[0], 1e-9);
		}
	}

	@Test(timeout = 60000)
	public void cylinderMaxForceFollowsTheDatabasePick() {
		// PHZ-40-28: 160 bar on a 40 mm piston = 20,106 kN; PHZ-63-36: 250 bar on 63 mm = 77,931 kN; and back
		DrvComp temp_Cylinder = ProgramStart.shownCylinder(ProgramStart.startAndAccept());
		// Name and expected max. force; going back to the first pick checks that the value falls
		// again.
		String[][] temp_Picks = {{"PHZ-40-28", "20,106"}, {"PHZ-63-36", "77,931"}, {"PHZ-40-28", "20,106"}};
		// 40 mm: pi * 0.02² = 1.2566e-3 m², times 160e5 Pa = 20106 N. 63 mm: pi * 0.0315² =
		// 3.1173e-3 m², times 250e5 Pa = 77931 N.
		for (String[] temp_Pick : temp_Picks) {
			ProgramStart.databaseRow(temp_Cylinder, temp_Pick[0]);
			assertEquals(temp_Pick[0], temp_Pick[0], temp_Cylinder.getDrvCompName());
			assertEquals(temp_Pick[0], temp_Pick[1], temp_Cylinder.nomDataValueFields[9].getText());
		}
	}

	/**
	 * The chain of the types, the last one the hydraulics with the double pump and a load cycle (both
	 * pumps' nominal data, pump 2's first sequence, the cylinder's data); then the motor before it gets
	 * PHM-150's nominal data typed one field at a time: U, I, cos phi, J, f_b, n_b, then n_max, M_b, M_k,
	 * M_max, time constant, max. over temperature. Typed on this thread, so that a calculation that never
	 * ends fails this test only.
	 */
	private DrvComp motorTypedBehindDoublePump(int... _types) {
		Axis temp_Axis = ProgramStart.chain(_types);
		// The hydraulics is the last type in the chain; the motor sits just before it.
		ProgramStart.choose(temp_Axis.getAxisCompPosition()[_types.length - 1], "Pumpe 1");
		HydraulicsInterface temp_Hydraulics = (HydraulicsInterface) temp_Axis.getAxisCompPosition()[_types.length - 1].getDrvCompAtAxisCompPos();
		DrvComp temp_Pump2 = ProgramStart.sub(temp_Hydraulics, 38404);
		DrvComp temp_Cylinder = ProgramStart.sub(temp_Hydraulics, 38410);
		ProgramStart.nominalData(ProgramStart.sub(temp_Hydraulics, 38403), "0,01");
		ProgramStart.nominalData(temp_Pump2, "0,01");
		ProgramStart.loadCycle(temp_Pump2, temp_Cylinder);
		DrvComp temp_Motor = temp_Axis.getAxisCompPosition()[_types.length - 2].getDrvCompAtAxisCompPos();
		String[] temp_Values = {"400", "28,5", "0,85", "0,067", "50", "1460", "3000", "98", "270", "220", "50", "80"};
		// Columns 3, 8 and 12 are not typed; column 3 is read back as the rated power.
		int[] temp_Columns = {0, 1, 2, 4, 5, 6, 7, 9, 10, 11, 13, 14};
		for (int i = 0; i < temp_Values.length; i++) {
			// One field at a time, so every recalculation runs with the data only partly filled.
			ProgramStart.typeOnThisThread(temp_Motor.nomDataValueFields[temp_Columns[i]], temp_Values[i]);
		}
		return temp_Motor;
	}

	@Test(timeout = 60000)
	public void motorBehindControllerTakesTypedNominalData() {
		// at n_b the stalling torque and M_b are still 0: the model torque is NaN at every step
		motorTypedBehindDoublePump(38101, 38111, 38190, 38400);
	}

	@Test(timeout = 60000)
	public void mainsFedMotorTakesTypedNominalDataAsFromTheDatabase() {
		// at n_b M_b is still 0: the loss power is 0/0 in every sample
		DrvComp temp_Motor = motorTypedBehindDoublePump(38101, 38190, 38400);
		// Both fields go into one string, so a failure shows both values.
		String temp_Typed = ProgramStart.onEdt(() -> temp_Motor.loadDataValueFields[7].getText() + " 1/min, " + temp_Motor.loadDataValueFields[11].getText() + " Nm");
		// the same motor taken from the database
		ProgramStart.databaseRow(temp_Motor, "PHM-150");
		assertEquals(temp_Typed, ProgramStart.onEdt(() -> temp_Motor.loadDataValueFields[7].getText() + " 1/min, " + temp_Motor.loadDataValueFields[11].getText() + " Nm"));
	}

	@Test(timeout = 60000)
	public void cylinderDatabasePreviewShowsTheHighlightedRowsMaxForce() {
		// PHZ-63-36 highlighted, not taken over: 250 bar on a 63 mm piston = 77,931 kN in the preview, next to its label
		JDialog temp_Dialog = ProgramStart.databaseRowHighlighted(ProgramStart.shownCylinder(ProgramStart.startAndAccept()), "PHZ-63-36");
		List<JComponent> temp_Preview = ProgramStart.findAll(ProgramStart.find(temp_Dialog, NomDataEditorPanel.class, null), JComponent.class);
		for (int i = 0; i < temp_Preview.size(); i++) {
			// In the preview the value field directly follows its label.
			if (temp_Preview.get(i) instanceof JLabel && "Max. abs. Kraft".equals(((JLabel) temp_Preview.get(i)).getText())) {
				assertEquals("77,931", ((JTextField) temp_Preview.get(i + 1)).getText());
				return;
			}
		}
		// The label was not found in the preview.
		throw new AssertionError("no Max. abs. Kraft in the preview");
	}

	@Test(timeout = 60000)
	public void mainsFedMotorShowsTheRatedPowerOfTypedNominalData() {
		// P_b = M_b * 2 pi n_b / 60 = 98 Nm at 1460 1/min = 14,98 kW, shown with 2 digits
		DrvComp temp_Motor = motorTypedBehindDoublePump(38101, 38190, 38400);
		// 2 pi * 1460 / 60 = 152.9 rad/s, times 98 Nm = 14983 W.
		assertEquals("15", ProgramStart.onEdt(() -> temp_Motor.nomDataValueFields[3].getText()));
	}
}
