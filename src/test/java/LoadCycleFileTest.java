import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * On a single pump (38302), whose load cycle can be imported: Load cycle > Import
 * (LoadCycleImportDialog, Axis.importLoadCycle) and Load cycle > Export of the chart data.
 */
public class LoadCycleFileTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private DriveCreator driveCreator;

	@Before
	public void startWithASinglePump() {
		ProgramStart.chain(38101, 0, 0, 38302);
		driveCreator = ProgramStart.driveCreator;
		assertEquals(38302, driveCreator.getActiveProject().getActiveAxis().getAxisCompPosition()[3].getDrvCompAtAxisCompPos().getDrvCompType());
	}

	@After
	public void tearDown() {
		ProgramStart.closeAll();
	}

	/** Picks the menu item, chooses the file in its chooser and returns the dialog that follows (or null). */
	private JDialog chooseFile(String _item, File _file) {
		// The click is not waited for, since the chooser it opens blocks until a file is approved.
		ProgramStart.clickLater(ProgramStart.menuItem(driveCreator, "Lastspiel", _item));
		JDialog temp_ChooserDialog = ProgramStart.waitForWindow(JDialog.class, null);
		JFileChooser temp_Chooser = ProgramStart.find(temp_ChooserDialog, JFileChooser.class, null);
		ProgramStart.onEdt(() -> {
			temp_Chooser.setSelectedFile(_file);
			temp_Chooser.approveSelection();
			return null;
		});
		// An empty EDT task lets the handling of the approval run before the next window is looked
		// for.
		ProgramStart.onEdt(() -> null);
		// Only import shows a further dialog; the chooser's dialog is excluded from the wait.
		return _item.equals("Importieren") ? ProgramStart.waitForWindow(JDialog.class, temp_ChooserDialog) : null;
	}

	/** Maps file columns to the load-cycle parameters (start time, flow, pressure, on/off) and takes them over. */
	private void takeOver(JDialog _importDialog, int... _columns) {
		// The boxes in their order of appearance are start time, flow, pressure and on/off; each
		// index chosen is a file column.
		List<JComboBox> temp_Boxes = ProgramStart.findAll(_importDialog.getContentPane(), JComboBox.class);
		ProgramStart.onEdt(() -> {
			for (int i = 0; i < _columns.length; i++) {
				temp_Boxes.get(i).setSelectedIndex(_columns[i]);
			}
			return null;
		});
		// Not waited for: a refused import shows a message box over the dialog.
		ProgramStart.clickLater(ProgramStart.button(_importDialog.getContentPane(), "Übernehmen"));
		ProgramStart.onEdt(() -> null);
	}

	/** Closes the message box that is showing and returns its text. */
	private String message(JDialog _not) {
		JDialog temp_Dialog = ProgramStart.waitForWindow(JDialog.class, _not);
		JOptionPane temp_Pane = ProgramStart.find(temp_Dialog, JOptionPane.class, null);
		ProgramStart.onEdt(() -> {
			temp_Dialog.dispose();
			return null;
		});
		ProgramStart.onEdt(() -> null);
		// The text is read from the pane, which still holds it after its dialog is disposed.
		return (String) temp_Pane.getMessage();
	}

	private File loadCycleFile(String _name, String _rows) throws Exception {
		File temp_File = folder.newFile(_name);
		// A tab-separated header row, then the given rows.
		Files.write(temp_File.toPath(), ("Zeit\tQ\tp\tEin\n" + _rows).getBytes());
		return temp_File;
	}

	/** Time, flow (set value) and pressure of every data row of an exported file. */
	private String[][] timeFlowPressure(File _file, int _pressure) throws Exception {
		List<String> temp_Lines = Files.readAllLines(_file.toPath());
		String[][] temp_Values = new String[temp_Lines.size() - 1][];
		for (int i = 1; i < temp_Lines.size(); i++) {
			String[] temp_Fields = temp_Lines.get(i).split("\t");
			assertEquals(temp_Lines.get(0).split("\t").length, temp_Fields.length);
			temp_Values[i - 1] = new String[] {temp_Fields[0], temp_Fields[1], temp_Fields[_pressure]};
		}
		return temp_Values;
	}

	@Test
	public void exportWritesTheChartDataAndImportReadsItBack() throws Exception {
		takeOver(chooseFile("Importieren", loadCycleFile("cycle.txt", "0\t10\t100\t1\n2\t20\t150\t1\n5\t0\t0\t0\n")), 0, 1, 2, 3);
		// The file the export writes once it adds the extension.
		File temp_Export = new File(folder.getRoot(), "export.txt");
		// the extension is added by the export
		chooseFile("Exportieren", new File(folder.getRoot(), "export"));
		List<String> temp_Header = Arrays.asList(Files.readAllLines(temp_Export.toPath()).get(0).split("\t"));
		// The pressure column is found by its header, since its position is not fixed.
		int temp_Pressure = temp_Header.indexOf("Pumpe Druck [bar]");
		assertEquals(" Zeit [s]", temp_Header.get(0));
		assertEquals("Pumpe Volumenstrom (Sollwert) [l/min]", temp_Header.get(1));
		// Values come back with comma decimals and one fractional digit.
		String[][] temp_Expected = {{"0,0", "10,0", "100,0"}, {"2,0", "20,0", "150,0"}, {"5,0", "0,0", "0,0"}};
		assertArrayEquals(temp_Expected, timeFlowPressure(temp_Export, temp_Pressure));

		// the exported file imported again (its flow actual value, 0, as on/off) gives the same cycle
		JDialog temp_ImportDialog = chooseFile("Importieren", temp_Export);
		takeOver(temp_ImportDialog, 0, 1, temp_Pressure, 2);
		// A successful take-over closes the import dialog.
		assertFalse(ProgramStart.onEdt(() -> temp_ImportDialog.isShowing()));
		File temp_Again = new File(folder.getRoot(), "again.txt");
		chooseFile("Exportieren", temp_Again);
		assertArrayEquals(temp_Expected, timeFlowPressure(temp_Again, temp_Pressure));
	}

	@Test
	public void wrongFilesAreRefused() throws Exception {
		Project temp_Project = driveCreator.getActiveProject();
		double[] temp_Times = ProgramStart.onEdt(() -> temp_Project.getChartPanel().getChartTimeValues().get(0));
		ProgramStart.clickLater(ProgramStart.menuItem(driveCreator, "Lastspiel", "Importieren"));
		JDialog temp_ChooserDialog = ProgramStart.waitForWindow(JDialog.class, null);
		JFileChooser temp_Chooser = ProgramStart.find(temp_ChooserDialog, JFileChooser.class, null);
		ProgramStart.onEdt(() -> {
			// The .csv file is refused by its type, before its content matters.
			temp_Chooser.setSelectedFile(folder.newFile("cycle.csv"));
			temp_Chooser.approveSelection();
			return null;
		});
		assertEquals("Falscher Dateityp, Datei kann nicht gelesen werden.", message(temp_ChooserDialog));

		// on/off 2 is out of range: the import stops with a message and the dialog stays open
		JDialog temp_ImportDialog = chooseFile("Importieren", loadCycleFile("cycle.txt", "0\t10\t100\t2\n2\t20\t150\t1\n"));
		takeOver(temp_ImportDialog, 0, 1, 2, 3);
		// Sequence 0 is the first data row, whose on/off is 2.
		assertEquals("Fehler beim Import in Sequenz 0.\nEin/Aus liegt nicht im zul\u00e4ssigen Wertebereich.", message(temp_ImportDialog));
		assertTrue(ProgramStart.onEdt(() -> temp_ImportDialog.isShowing()));
		ProgramStart.click(ProgramStart.button(temp_ImportDialog.getContentPane(), "Abbrechen"));
		// The refused import and cancel leave the chart's time values exactly as before.
		assertArrayEquals(temp_Times, ProgramStart.onEdt(() -> temp_Project.getChartPanel().getChartTimeValues().get(0)), 0);
	}
}
