/*
 * Drives the running program through its menus and checks the project it then holds. Each test
 * starts a new program before it and closes all its windows after it. Helpers read the active
 * project and the first axis tab through ProgramStart.onEdt, wait for a modal dialog or message
 * box, and type texts into a dialog's fields before pressing one of its buttons. The tests check
 * that New replaces the project, that Save as and Open give back the parameter list and window
 * title, that wrong files are refused with a message, that the property dialogs cut names to
 * length, and that the arrow menus move the divider.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * From the menus: Project > New, Save as, Open (also of wrong files),
 * Project > Properties, Axis > Properties and the arrow menus that move the divider.
 */
public class ProjectMenuTest {

	/**
	 * Each test gets a fresh directory, deleted after it, for the files it saves and opens.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private DriveCreator driveCreator;

	@Before
	public void start() {
		// A new program for each test, so no project, file or dialog carries over from an earlier
		// test.
		driveCreator = ProgramStart.startAndAccept();
	}

	@After
	public void tearDown() {
		ProgramStart.closeAll();
	}

	private Project project() {
		return ProgramStart.onEdt(() -> driveCreator.getActiveProject());
	}

	/** The tabbed pane of the axes (the other one is the system tabbed pane). */
	private JTabbedPane axisTabs() {
		// Takes the first tabbed pane found that is not a SystemTabbedPane, and fails with
		// IllegalStateException if there is none.
		for (JTabbedPane temp_Pane : ProgramStart.findAll(driveCreator.getContentPane(), JTabbedPane.class)) {
			if (!(temp_Pane instanceof SystemTabbedPane)) {
				return temp_Pane;
			}
		}
		throw new IllegalStateException("no axis tabs");
	}

	private java.awt.Component tabComponent() {
		JTabbedPane temp_Tabs = axisTabs();
		// Index 0 holds the axis of a project with one axis, which is what New and a refused file
		// leave behind.
		return ProgramStart.onEdt(() -> temp_Tabs.getComponentAt(0));
	}

	private String tabTitle() {
		JTabbedPane temp_Tabs = axisTabs();
		return ProgramStart.onEdt(() -> temp_Tabs.getTitleAt(0));
	}

	/** Waits for the message box, closes it and returns its text. */
	private String message() {
		JDialog temp_Dialog = ProgramStart.waitForWindow(JDialog.class, null);
		JOptionPane temp_Pane = ProgramStart.find(temp_Dialog, JOptionPane.class, null);
		ProgramStart.onEdt(() -> {
			temp_Dialog.dispose();
			return null;
		});
		// This empty call lets the event thread finish the dispose before the message is read and
		// the next step runs.
		ProgramStart.onEdt(() -> null);
		return (String) temp_Pane.getMessage();
	}

	/** Opens the modal dialog of the menu item, types the texts into its fields and presses the button. */
	private void fillDialog(String _menu, String _item, String _button, String... _texts) {
		// The menu item opens a modal dialog, so the click is queued rather than awaited, and the
		// test goes on to wait for the dialog.
		ProgramStart.clickLater(ProgramStart.menuItem(driveCreator, _menu, _item));
		JDialog temp_Dialog = ProgramStart.waitForWindow(JDialog.class, null);
		List<JTextField> temp_Fields = ProgramStart.findAll(temp_Dialog.getContentPane(), JTextField.class);
		// Texts go into the fields in the order findAll returns them. Fewer texts leave the later
		// fields unchanged; more texts than fields throw IndexOutOfBoundsException.
		for (int i = 0; i < _texts.length; i++) {
			ProgramStart.type(temp_Fields.get(i), _texts[i]);
		}
		ProgramStart.click(ProgramStart.button(temp_Dialog.getContentPane(), _button));
	}

	@Test
	public void newGivesAFreshProjectWhoseAxisIsTheTab() {
		// Two rounds, so New is also checked when the project being replaced itself came from New.
		for (int i = 0; i < 2; i++) {
			Project temp_Old = project();
			ProgramStart.click(ProgramStart.menuItem(driveCreator, "Projekt", "Neu"));
			Project temp_New = project();
			assertNotSame(temp_Old, temp_New);
			assertEquals(1, temp_New.getAxesList().size());
			assertSame(temp_New.getActiveAxis(), tabComponent());
		}
	}

	@Test
	public void saveAsThenOpenGivesTheSameParametersBack() throws Exception {
		// another motor at position 2, so the saved project differs from a new one
		JComboBox<?> temp_Box = ProgramStart.find(project().getActiveAxis().getAxisCompPosition()[2], JComboBox.class, null);
		ProgramStart.onEdt(() -> {
			// Selecting the last motor in the box at position 2 makes the parameter list differ
			// from that of a new project.
			temp_Box.setSelectedIndex(temp_Box.getItemCount() - 1);
			return null;
		});
		ArrayList<String> temp_Saved = ProgramStart.onEdt(() -> driveCreator.getActiveProject().getParAsStringList());
		File temp_File = new File(folder.getRoot(), "pump.drc");
		// the extension is added by Save as
		ProgramStart.chooseFile(ProgramStart.menuItem(driveCreator, "Projekt", "Speichern unter"), new File(folder.getRoot(), "pump"));
		// The saved file has exactly one line per parameter string.
		assertEquals(temp_Saved.size(), Files.readAllLines(temp_File.toPath()).size());

		ProgramStart.click(ProgramStart.menuItem(driveCreator, "Projekt", "Neu"));
		assertNotEquals(temp_Saved, ProgramStart.onEdt(() -> driveCreator.getActiveProject().getParAsStringList()));
		// the new project is no longer the saved file: its first Save asks for a file
		assertEquals(File.listRoots()[0] + "Project.drc - DriveCreator", driveCreator.getTitle());
		ProgramStart.chooseFile(ProgramStart.menuItem(driveCreator, "Projekt", "Speichern"), new File(folder.getRoot(), "second"));
		// Save on the unsaved project opened the file chooser, and the .drc extension was added to
		// the chosen name.
		assertTrue(new File(folder.getRoot(), "second.drc").exists());
		ProgramStart.chooseFile(ProgramStart.menuItem(driveCreator, "Projekt", "Öffnen"), temp_File);
		assertEquals(temp_Saved, ProgramStart.onEdt(() -> driveCreator.getActiveProject().getParAsStringList()));
		assertEquals(temp_File.getAbsolutePath() + " - DriveCreator", driveCreator.getTitle());
	}

	@Test
	public void openOfAWrongFileIsRefused() throws Exception {
		Project temp_Project = project();
		ArrayList<String> temp_Lines = ProgramStart.onEdt(() -> temp_Project.getParAsStringList());
		File temp_Text = folder.newFile("pump.txt");
		ProgramStart.chooseFile(ProgramStart.menuItem(driveCreator, "Projekt", "Öffnen"), temp_Text);
		assertEquals("Falscher Dateityp, Datei kann nicht gelesen werden.", message());
		// The refused text file leaves the same project object with unchanged parameters.
		assertSame(temp_Project, project());
		assertEquals(temp_Lines, ProgramStart.onEdt(() -> temp_Project.getParAsStringList()));

		// a .drc whose line the project refuses: message, then a new project
		File temp_Broken = folder.newFile("broken.drc");
		// A single tab-separated line that the project refuses to read.
		Files.write(temp_Broken.toPath(), "0\tx\ty\n".getBytes());
		ProgramStart.chooseFile(ProgramStart.menuItem(driveCreator, "Projekt", "Öffnen"), temp_Broken);
		assertEquals("Datei fehlerhaft, Öffnen abgebrochen.", message());
		assertNotSame(temp_Project, project());
		assertSame(project().getActiveAxis(), tabComponent());
	}

	@Test
	public void propertiesChangeTheProject() {
		// The six texts go into the fields in this order: name, number, company, editor, phone and
		// mail.
		fillDialog("Projekt", "Eigenschaften", "Übernehmen", "Pumpenstation Nord mit Heizung", "4711", "Muster GmbH",
				"Erika Mustermann", "0123 456789", "erika@example.com");
		Project temp_Project = project();
		// the name is cut to 25 characters
		assertEquals("Pumpenstation Nord mit He", temp_Project.getProjectName());
		assertEquals("4711", temp_Project.getProjectNumber());
		assertEquals("Muster GmbH", temp_Project.getProjectCompany());
		assertEquals("Erika Mustermann", temp_Project.getProjectEditor());
		assertEquals("0123 456789", temp_Project.getProjectEditorPhone());
		assertEquals("erika@example.com", temp_Project.getProjectEditorMail());

		// Text typed before Abbrechen is discarded, so the name stays as it was.
		fillDialog("Projekt", "Eigenschaften", "Abbrechen", "Anderes Projekt");
		assertEquals("Pumpenstation Nord mit He", project().getProjectName());
	}

	@Test
	public void axisPropertiesRenameTheAxisTab() {
		fillDialog("Achse", "Eigenschaften", "Übernehmen", "Förderband");
		assertEquals("Förderband", tabTitle());
		// the name is cut to 16 characters
		fillDialog("Achse", "Eigenschaften", "Übernehmen", "Förderband links oben");
		// The cut to 16 characters is 10 + 1 + 5, which keeps "Förderband links" and drops "
		// oben".
		assertEquals("Förderband links", tabTitle());
		assertEquals("Förderband links", project().getActiveAxis().getAxisName());
	}

	@Test
	public void arrowMenusMoveTheDivider() {
		JSplitPane temp_WorkSplitPane = ProgramStart.find(driveCreator.getContentPane(), JSplitPane.class, null);
		// The arrow menus are found by position, at indices 6 and 7 of the menu bar.
		JMenu temp_Up = ProgramStart.onEdt(() -> driveCreator.getJMenuBar().getMenu(6));
		JMenu temp_Down = ProgramStart.onEdt(() -> driveCreator.getJMenuBar().getMenu(7));
		ProgramStart.click(temp_Down);
		// 63 and 185 are the divider locations this program's layout gives for each arrow.
		assertEquals(63, (int) ProgramStart.onEdt(() -> temp_WorkSplitPane.getDividerLocation()));
		ProgramStart.click(temp_Up);
		assertEquals(185, (int) ProgramStart.onEdt(() -> temp_WorkSplitPane.getDividerLocation()));
	}
}
