/*
 * Drives the program through its GUI with the ProgramStart helpers and checks four results. A
 * project description with a line break, typed in the wizard or in the request dialog, is stored
 * as one line with a space. The linear motor's check reports a rated voltage below the induced
 * voltage. Each converter's first load field shows the mains voltage typed at position 0. Each
 * test starts the program itself, and tearDown leaves no wizard or window behind for the next
 * test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * The project description of the wizard and of the request
 * dialog, the linear motor's voltage check and the converters' occurred input voltage.
 */
public class CodeReadingFaultsTest {

	@After
	public void tearDown() {
		// The wizard is ended before the windows are closed, because its state lives in Settings,
		// which all tests share; a test that stops inside the wizard would otherwise leave the GUI
		// blocked for the next one.
		ProgramStart.finishWizard();
		ProgramStart.closeAll();
	}

	/**
	 * Sets the whole text in one step on the event dispatch thread, so the newline reaches the
	 * area as part of the text.
	 */
	private static void setText(JTextArea _area, String _text) {
		ProgramStart.onEdt(() -> {
			_area.setText(_text);
			return null;
		});
	}

	@Test
	public void wizardDescriptionIsStoredAsOneLine() {
		ProgramStart.startWizard();
		// Steps the wizard on to its additional-information step; the JDialog waited for next
		// holds the text area for the description.
		ProgramStart.nextUntil("Bitte geben Sie, falls erforderlich, Zusatzinformationen zum Projekt ein.");
		JDialog temp_Dialog = ProgramStart.waitForWindow(JDialog.class, null);
		setText(ProgramStart.find(temp_Dialog.getContentPane(), JTextArea.class, null), "Pumpe Nord\nmit Heizung");
		// Stepping on to the request question makes the wizard store the description before the
		// assertion reads it.
		ProgramStart.nextUntil("Wenn Sie die ausgew\u00e4hlten Komponenten anfragen wollen, dr\u00fccken Sie bitte \">\". "
				+ "Wenn Sie den Wizard ohne Anfrage beenden wollen, dr\u00fccken Sie bitte \"Beenden\".");
		assertEquals("Pumpe Nord mit Heizung", ProgramStart.driveCreator.getActiveProject().getProjectDescription());
	}

	@Test
	public void requestDescriptionIsStoredAsOneLine() throws Exception {
		// The temporary file is created and deleted at once, which leaves a unique path with no
		// file at it; the finally block deletes whatever HostStandIn writes there.
		File temp_RequestFile = File.createTempFile("requests", ".txt");
		temp_RequestFile.delete();
		HostStandIn temp_HostStandIn = ProgramStart.standIn(temp_RequestFile);
		try {
			DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
			ProgramStart.clickLater(ProgramStart.menuItem(temp_DriveCreator, "Projekt", "Anfragen"));
			JDialog temp_Dialog = ProgramStart.waitForWindow(JDialog.class, null);
			List<JTextField> temp_Fields = ProgramStart.findAll(temp_Dialog.getContentPane(), JTextField.class);
			ProgramStart.type(temp_Fields.get(1), "Erika Mustermann");
			ProgramStart.type(temp_Fields.get(2), "0123 456789");
			ProgramStart.type(temp_Fields.get(3), "erika@example.com");
			setText(ProgramStart.find(temp_Dialog.getContentPane(), JTextArea.class, null), "Pumpe Nord\nmit Heizung");
			// The first JButtonExtd sends the request; clickLater returns at once, so the info
			// dialog that the sending opens can be waited for with the request dialog as its
			// owner.
			ProgramStart.clickLater(ProgramStart.findAll(temp_Dialog.getContentPane(), JButtonExtd.class).get(0));
			JDialog temp_Info = ProgramStart.waitForWindow(JDialog.class, temp_Dialog);
			ProgramStart.onEdt(() -> {
				temp_Info.dispose();
				return null;
			});
			assertEquals("Pumpe Nord mit Heizung", temp_DriveCreator.getActiveProject().getProjectDescription());
		} finally {
			ProgramStart.stopStandIn(temp_HostStandIn);
			temp_RequestFile.delete();
		}
	}

	@Test
	public void linearMotorCheckFindsVoltageBelowTheInducedVoltage() {
		ProgramStart.driveCreator = ProgramStart.startAndAccept();
		AxisCompPosition[] temp_Pos = ProgramStart.axis().getAxisCompPosition();
		ProgramStart.choose(temp_Pos[0], "3AC");
		ProgramStart.choose(temp_Pos[2], "Linearmotor");
		DrvComp temp_Motor = temp_Pos[2].getDrvCompAtAxisCompPos();
		assertEquals(195, temp_Motor.getDrvCompType());
		// kE 100 Vs/m at 5 m/s induces 500 V, above U_b = 400 V
		String[] temp_Values = {"100", "400", "2", "1", "20", "5"};
		// Field i gets value i, from field 0 to field 5.
		for (int i = 0; i < temp_Values.length; i++) {
			ProgramStart.type(temp_Motor.nomDataValueFields[i], temp_Values[i]);
		}
		String temp_Faults = ProgramStart.faults(temp_Motor);
		assertTrue(temp_Faults, temp_Faults.contains("Verh\u00e4ltnis von Bemessungsspannung U_b"));
	}

	@Test
	public void convertersShowTheMainsVoltageOfTheSameCalculation() {
		ProgramStart.driveCreator = ProgramStart.startAndAccept();
		// Two converters and one rectifier, each tested in a new project from Projekt > Neu, so
		// the choices of one chain do not carry over.
		String[][] temp_Chains = {{"1AC", "Stromrichter 1AC"}, {"3AC", "Stromrichter 3AC"}, {"1AC", "Gleichrichter 1AC"}};
		for (String[] temp_Chain : temp_Chains) {
			ProgramStart.click(ProgramStart.menuItem(ProgramStart.driveCreator, "Projekt", "Neu"));
			AxisCompPosition[] temp_Pos = ProgramStart.axis().getAxisCompPosition();
			ProgramStart.choose(temp_Pos[0], temp_Chain[0]);
			ProgramStart.choose(temp_Pos[1], temp_Chain[1]);
			// 300 is typed into the mains' first field; the converter's first load field must then
			// show the same 300, taken from the same calculation.
			ProgramStart.type(temp_Pos[0].getDrvCompAtAxisCompPos().nomDataValueFields[0], "300");
			DrvComp temp_Converter = temp_Pos[1].getDrvCompAtAxisCompPos();
			assertEquals(temp_Chain[1], "300", ProgramStart.onEdt(() -> temp_Converter.loadDataValueFields[0].getText()));
		}
	}
}
