/*
 * Tests the component databases: the Datenbank dialog proposing a row and taking it over into a
 * DrvComp_110, Help > About showing the version from PHdbVersion.txt, the rating of single pump
 * rows against an imported load cycle, and the message for a database file without its key column.
 * startWithChain builds the axis directly with reworkAxis on the event dispatch thread, without
 * the select boxes. A test that swaps database file names keeps the old ones in savedFileNames,
 * and tearDown puts them back, because Settings is shared by all tests.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;

/**
 * The Database button of a component (propose, take over), Help > About with the
 * database version, the rating of database rows by a DrvComp_*_DB and the report of a
 * database file without a key column.
 */
public class DatabaseTest {

	/**
	 * Stays null unless a test changes the file names; only then does tearDown restore them.
	 */
	private String[] savedFileNames;

	@After
	public void tearDown() {
		if (savedFileNames != null) {
			Settings.setDrvCompDBFileName(savedFileNames);
		}
		ProgramStart.closeAll();
	}

	/** The project of a started program whose axis holds the given chain, placed from the left. */
	private Project startWithChain(int... _types) {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		return ProgramStart.onEdt(() -> {
			Project temp_Project = temp_DriveCreator.getActiveProject();
			for (int i = 0; i < _types.length; i++) {
				// Position i gets type _types[i]; all positions are set in one task on the event
				// dispatch thread before the project is returned.
				temp_Project.getActiveAxis().reworkAxis(i, _types[i]);
			}
			return temp_Project;
		});
	}

	private DrvComp compAt(Project _project, int _position) {
		return _project.getActiveAxis().getAxisCompPosition()[_position].getDrvCompAtAxisCompPos();
	}

	@Test
	public void databaseButtonTakesOverTheProposedRow() {
		Project temp_Project = startWithChain(100, 110);
		DrvComp_110 temp_Inverter = (DrvComp_110) compAt(temp_Project, 1);
		ProgramStart.onEdt(() -> {
			// Making position 1 active shows the inverter in the nominal data editor panel, where
			// its Datenbank button is looked up.
			temp_Project.getActiveAxis().setActiveAxisCompPosition(1);
			return null;
		});
		ProgramStart.clickLater(ProgramStart.button(temp_Project.getNomDataEditorPanel(), "Datenbank"));
		JDialog temp_Dialog = ProgramStart.waitForWindow(JDialog.class, null);
		ProgramStart.click(ProgramStart.button(temp_Dialog, "Vorschlagen"));
		JTable temp_Table = ProgramStart.find(temp_Dialog, JTable.class, null);
		// All three cells come from the row that Vorschlagen selected: column 0 holds the rating,
		// column 1 the name, and column 6 the rated output current, as the column name check below
		// confirms.
		String[] temp_Row = ProgramStart.onEdt(() -> new String[] {
				(String) temp_Table.getValueAt(temp_Table.getSelectedRow(), 0),
				(String) temp_Table.getValueAt(temp_Table.getSelectedRow(), 1),
				(String) temp_Table.getValueAt(temp_Table.getSelectedRow(), 6)});
		assertEquals("geeignet", temp_Row[0]);
		assertTrue(temp_Table.getColumnName(6).startsWith("Bemessungsausgangsstrom I_b"));
		ProgramStart.click(ProgramStart.button(temp_Dialog, "Übernehmen"));
		assertEquals(temp_Row[1], temp_Inverter.getDrvCompName());
		// The table writes a decimal comma, so it is turned into a point before parseDouble.
		assertEquals(Double.parseDouble(temp_Row[2].replace(",", ".")), temp_Inverter.inverterNomOutputCurrent.getActValue(), 1e-9);
		assertEquals("inv_1AC.txt", temp_Inverter.dataSource.getActText());
	}

	@Test
	public void aboutShowsTheDatabaseVersion() throws Exception {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		String[] temp_DbVersion;
		// The first line of the resource is split at tabs; the About text must contain field 0 and
		// field 1 of it.
		try (BufferedReader temp_Reader = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("PHdbVersion.txt")))) {
			temp_DbVersion = temp_Reader.readLine().split("\t");
		}
		ProgramStart.clickLater(ProgramStart.menuItem(temp_DriveCreator, "Hilfe", "Über Drive Creator"));
		JDialog temp_Dialog = ProgramStart.waitForWindow(JDialog.class, null);
		JEditorPane temp_Pane = ProgramStart.find(temp_Dialog, JEditorPane.class, null);
		String temp_Text = ProgramStart.onEdt(() -> temp_Pane.getDocument().getText(0, temp_Pane.getDocument().getLength()));
		assertTrue(temp_Text, temp_Text.contains("Datenbank " + temp_DbVersion[0] + " vom " + temp_DbVersion[1]));
	}

	/**
	 * Rows of the single pump database rated by DrvComp_38302_DB against 30 l/min at 150 bar: 8 cm3
	 * would have to turn 3750 1/min, above its n_max of 3000; 16 cm3 turns 1875 1/min.
	 */
	@Test
	public void pumpRowsAreRatedAgainstTheLoadCycle() throws Exception {
		Project temp_Project = startWithChain(38101, 38111, 38190, 38302);
		DrvComp temp_Pump = compAt(temp_Project, 3);
		// The values 30 and 150 are the same in all three rows, so the demand is constant over the
		// cycle.
		String[][] temp_LoadCycle = {{"0", "0", "30", "150", "1"}, {"1", "5", "30", "150", "1"}, {"2", "10", "30", "150", "1"}};
		String[][] temp_Rows = ProgramStart.onEdt(() -> {
			// The load cycle must be imported first; the dialog is then built directly, and
			// openDatabaseFile reads and rates the rows in the same task on the event dispatch
			// thread.
			assertTrue(temp_Project.getActiveAxis().importLoadCycle(temp_LoadCycle));
			DatabaseDialog temp_DatabaseDialog = new DatabaseDialog(temp_Pump, temp_Project, temp_Project.getActiveAxis(), null, 0, true);
			temp_DatabaseDialog.openDatabaseFile();
			return temp_DatabaseDialog.getCompDataValuesArray();
		});
		// In each returned row, column 0 holds the rating and column 1 the name; PHP-08 must get
		// exactly 0, and PHP-16 a rating above 0.
		assertEquals("PHP-08", temp_Rows[0][1]);
		assertEquals(0.0, Double.parseDouble(temp_Rows[0][0]), 0.0);
		assertEquals("PHP-16", temp_Rows[1][1]);
		assertTrue(Double.parseDouble(temp_Rows[1][0]) > 0.0);
	}

	/** The single pump pointed at the left double pump's file, whose key column is Type_38303. */
	@Test
	public void aFileWithoutAKeyColumnIsReported() {
		Project temp_Project = startWithChain(38101, 38111, 38190, 38302);
		String[] temp_Types = Settings.getDatabaseDrvComp();
		savedFileNames = new String[temp_Types.length];
		String[] temp_FileNames = new String[temp_Types.length];
		// setDrvCompDBFileName takes the names of all database types at once, so every current
		// name is copied and only the entry for 38302 is replaced.
		for (int i = 0; i < temp_Types.length; i++) {
			savedFileNames[i] = Settings.getDrvCompDBFileName(Integer.parseInt(temp_Types[i]));
			temp_FileNames[i] = temp_Types[i].equals("38302") ? "PH_Pumps_P1.txt" : savedFileNames[i];
		}
		Settings.setDrvCompDBFileName(temp_FileNames);
		ProgramStart.onEdt(() -> {
			// Position 3 holds the single pump, so the Datenbank button of the editor panel opens
			// its database.
			temp_Project.getActiveAxis().setActiveAxisCompPosition(3);
			return null;
		});
		ProgramStart.clickLater(ProgramStart.button(temp_Project.getNomDataEditorPanel(), "Datenbank"));
		JDialog temp_Dialog = ProgramStart.waitForWindow(JDialog.class, null);
		JOptionPane temp_Message = ProgramStart.find(temp_Dialog, JOptionPane.class, null);
		// The message names Type_38302, the key column that the single pump looks for in the file.
		assertTrue(String.valueOf(temp_Message.getMessage()).startsWith("Fehlende Spalte in Datenbank: Type_38302."));
	}
}
