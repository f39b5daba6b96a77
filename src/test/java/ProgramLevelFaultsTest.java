import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * At program level: the cone of the inertia calculator, New and a failed Open forget the saved
 * file (program and applet), the export base name in a folder with a dot, the click handlers of the
 * axis positions and a cancelled load-cycle import.
 */
public class ProgramLevelFaultsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private HostStandIn hostStandIn;

	@After
	public void tearDown() {
		ProgramStart.closeAll();
		ProgramStart.stopStandIn(hostStandIn);
	}

	/** Another motor at position 2, so that the project differs from a new one. */
	private void changeMotor(Project _project) {
		JComboBox<?> temp_Box = ProgramStart.find(_project.getActiveAxis().getAxisCompPosition()[2], JComboBox.class, null);
		ProgramStart.onEdt(() -> {
			temp_Box.setSelectedIndex(temp_Box.getItemCount() - 1);
			return null;
		});
	}

	/** Opens the .drc file that the project refuses and closes the message "Datei fehlerhaft". */
	private void openBrokenFile(AbstractButton _open) throws Exception {
		File temp_Broken = folder.newFile("broken.drc");
		Files.write(temp_Broken.toPath(), "0\tx\ty\n".getBytes());
		ProgramStart.chooseFile(_open, temp_Broken);
		JDialog temp_Message = ProgramStart.waitForWindow(JDialog.class, null);
		assertEquals("Datei fehlerhaft, Öffnen abgebrochen.", ProgramStart.find(temp_Message, JOptionPane.class, null).getMessage());
		ProgramStart.onEdt(() -> {
			temp_Message.dispose();
			return null;
		});
	}

	/** Cone h = 1 m, R = 0,5 m, 1000 kg/m³ turning about the y-axis through its centre of mass: J = 3/20 m (R² + h²/4). */
	@Test
	public void coneInertiaIsTakenAboutItsCentreOfMass() {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(temp_DriveCreator, "Extras", "Trägheits- und Massenrechner"));
		InertiaCalculator temp_Calculator = ProgramStart.waitForWindow(InertiaCalculator.class, null);
		JTabbedPane temp_Tabs = ProgramStart.find(temp_Calculator.getContentPane(), JTabbedPane.class, null);
		java.awt.Container temp_Cone = (java.awt.Container) temp_Tabs.getComponentAt(1);
		List<JTextField> temp_Fields = ProgramStart.findAll(temp_Cone, JTextField.class);
		ProgramStart.type(temp_Fields.get(0), "1");
		ProgramStart.type(temp_Fields.get(1), "0,5");
		ProgramStart.type(temp_Fields.get(2), "1000");
		ProgramStart.click(ProgramStart.button(temp_Cone, "zur y-Achse"));
		// m = pi R² h rho / 3 = 261,79939 kg; J = 0,15 m (0,25 + 0,25) = 19,634954 kgm²
		assertEquals("261,79939", temp_Fields.get(7).getText());
		assertEquals("19,634954", temp_Fields.get(6).getText());
	}

	/** After Open of a broken file the reset project's Save asks for a file and leaves the last saved one as it was. */
	@Test
	public void failedOpenForgetsTheSavedFile() throws Exception {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		changeMotor(temp_DriveCreator.getActiveProject());
		File temp_Saved = new File(folder.getRoot(), "pump.drc");
		ProgramStart.chooseFile(ProgramStart.menuItem(temp_DriveCreator, "Projekt", "Speichern unter"), temp_Saved);
		List<String> temp_Lines = Files.readAllLines(temp_Saved.toPath());
		openBrokenFile(ProgramStart.menuItem(temp_DriveCreator, "Projekt", "Öffnen"));
		ProgramStart.chooseFile(ProgramStart.menuItem(temp_DriveCreator, "Projekt", "Speichern"), new File(folder.getRoot(), "second"));
		assertTrue(new File(folder.getRoot(), "second.drc").exists());
		assertEquals(temp_Lines, Files.readAllLines(temp_Saved.toPath()));
	}

	/** In the applet, New and a failed Open give a project whose first Save asks for its file. */
	@Test
	public void appletNewAndFailedOpenAskForTheFileAgain() throws Exception {
		hostStandIn = ProgramStart.standIn(new File(folder.getRoot(), "applet_requests.txt"));
		DriveCreatorApplet temp_Applet = ProgramStart.onEdt(AppletHost::startApplet);
		ProgramStart.click(ProgramStart.button(temp_Applet, "Akzeptieren"));
		changeMotor(temp_Applet.getActiveProject());
		File temp_Saved = new File(folder.getRoot(), "pump.drc");
		ProgramStart.chooseFile(ProgramStart.button(temp_Applet.getJMenuBar(), "Speichern unter"), temp_Saved);
		List<String> temp_Lines = Files.readAllLines(temp_Saved.toPath());

		ProgramStart.click(ProgramStart.button(temp_Applet.getJMenuBar(), "Neu"));
		ProgramStart.chooseFile(ProgramStart.button(temp_Applet.getJMenuBar(), "Speichern"), new File(folder.getRoot(), "second"));
		assertTrue(new File(folder.getRoot(), "second.drc").exists());

		openBrokenFile(ProgramStart.button(temp_Applet.getJMenuBar(), "Öffnen"));
		ProgramStart.chooseFile(ProgramStart.button(temp_Applet.getJMenuBar(), "Speichern"), new File(folder.getRoot(), "third"));
		assertTrue(new File(folder.getRoot(), "third.drc").exists());
		assertEquals(temp_Lines, Files.readAllLines(temp_Saved.toPath()));
	}

	/** Export into a folder whose name holds a dot: page, picture folder and style sheet stay in that folder. */
	@Test
	public void exportIntoAFolderWithADotStaysThere() throws Exception {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		File temp_Folder = folder.newFolder("plant.v2");
		ProgramStart.chooseFile(ProgramStart.menuItem(temp_DriveCreator, "Projekt", "Export in HTML-Datei"), new File(temp_Folder, "report.htm"));
		File temp_CssFile = new File(temp_Folder, "style.css");
		for (int i = 0; i < 200 && !temp_CssFile.exists(); i++) {
			Thread.sleep(50);
		}
		ProgramStart.onEdt(() -> null);
		assertTrue(new File(temp_Folder, "report.htm").isFile());
		assertTrue(new File(temp_Folder, "report").isDirectory());
		assertFalse(new File(folder.getRoot(), "plant.htm").exists());
	}

	/** Type changes rebuild every position: the button and the select box keep one click handler besides their own listeners. */
	@Test
	public void typeChangesDoNotPileUpClickHandlers() {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		AxisCompPosition temp_Position = ProgramStart.onEdt(() -> temp_DriveCreator.getActiveProject().getActiveAxis().getAxisCompPosition()[0]);
		AbstractButton temp_Button = ProgramStart.find(temp_Position, AbstractButton.class, null);
		JComboBox<?> temp_Box = ProgramStart.find(temp_Position, JComboBox.class, null);
		int temp_ButtonListeners = temp_Button.getMouseListeners().length;
		int temp_BoxListeners = temp_Box.getMouseListeners().length;
		for (int temp_Type : new int[] {101, 100}) {
			ProgramStart.onEdt(() -> {
				temp_Box.setSelectedItem(Settings.getDrvCompTypeName_Short(temp_Type)[0]);
				return null;
			});
			assertEquals(temp_Type, temp_Position.getDrvCompAtAxisCompPos().getDrvCompType());
		}
		assertEquals(temp_ButtonListeners, temp_Button.getMouseListeners().length);
		assertEquals(temp_BoxListeners, temp_Box.getMouseListeners().length);
	}

	/** Load cycle > Import on a single pump, its file chooser cancelled: no message, nothing opens. */
	@Test
	public void cancelledLoadCycleImportShowsNothing() {
		ProgramStart.chain(38101, 0, 0, 38302);
		DriveCreator temp_DriveCreator = ProgramStart.driveCreator;
		ProgramStart.clickLater(ProgramStart.menuItem(temp_DriveCreator, "Lastspiel", "Importieren"));
		JFileChooser temp_Chooser = ProgramStart.find(ProgramStart.waitForWindow(JDialog.class, null), JFileChooser.class, null);
		ProgramStart.onEdt(() -> {
			temp_Chooser.cancelSelection();
			return null;
		});
		ProgramStart.onEdt(() -> null);
		boolean temp_DialogShowing = ProgramStart.onEdt(() -> {
			for (Window temp_Window : Window.getWindows()) {
				if (temp_Window instanceof JDialog && temp_Window.isShowing()) {
					return true;
				}
			}
			return false;
		});
		assertFalse(temp_DialogShowing);
	}

	/** Axis > Optimize with the axis minimum as target; with a range on the motor its box's signal is only the range's. */
	private double optimizeAndTakeOver(DriveCreator _driveCreator, Axis _axis, boolean _motorRange) throws InterruptedException {
		ProgramStart.clickLater(ProgramStart.menuItem(_driveCreator, "Achse", "Optimieren"));
		JDialog temp_Dialog = ProgramStart.waitForWindow(JDialog.class, null);
		if (_motorRange) {
			// the range buttons of the axis and of positions 0 to 4: the motor's, 0 to 10^9, then its max. speed n_max
			List<AbstractButton> temp_Ranges = new ArrayList<AbstractButton>();
			for (AbstractButton temp_Button : ProgramStart.findAll(temp_Dialog.getContentPane(), AbstractButton.class)) {
				if ("Bereich".equals(temp_Button.getText())) {
					temp_Ranges.add(temp_Button);
				}
			}
			ProgramStart.click(temp_Ranges.get(3));
			JTextField temp_To = null;
			for (JTextField temp_Field : ProgramStart.findAll(temp_Dialog.getContentPane(), JTextField.class)) {
				if (temp_Field.isEnabled() && temp_Field.isEditable()) {
					temp_To = temp_Field;
				}
			}
			ProgramStart.type(temp_To, "1000000000");
			JComboBox<?> temp_MotorBox = ProgramStart.findAll(temp_Dialog.getContentPane(), JComboBox.class).get(3);
			ProgramStart.onEdt(() -> {
				temp_MotorBox.setSelectedIndex(2);
				return null;
			});
		}
		ProgramStart.click(ProgramStart.runAndWait(temp_Dialog));
		return ProgramStart.axisSumOfRatedPower(_axis);
	}

	/** A new signal in a ranged position's box moves that range, not the target: the axis minimum is taken over. */
	@Test
	public void optimizerKeepsTheAxisMinimumWhenARangedPositionChangesItsSignal() throws Exception {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		Axis temp_Axis = ProgramStart.onEdt(() -> temp_DriveCreator.getActiveProject().getActiveAxis());
		ProgramStart.choose(temp_Axis.getAxisCompPosition()[0], "1AC");
		ProgramStart.type(temp_Axis.getAxisCompPosition()[4].getDrvCompAtAxisCompPos().nomDataValueFields[0], "0,5");
		double temp_Minimum = optimizeAndTakeOver(temp_DriveCreator, temp_Axis, false);
		assertEquals(temp_Minimum, optimizeAndTakeOver(temp_DriveCreator, temp_Axis, true), 1e-9);
	}
}
