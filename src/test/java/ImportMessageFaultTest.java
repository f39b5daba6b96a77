import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Issue 33, item 3: Load cycle > Import of a refused file on a single pump gives its one message only. */
public class ImportMessageFaultTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@After
	public void tearDown() {
		ProgramStart.finishWizard();
		ProgramStart.closeAll();
	}

	/** Chooses the file in Load cycle > Import on a single pump; the texts of the message boxes that follow. */
	private String[] importMessages(File _file) {
		ProgramStart.chain(38101, 0, 0, 38302);
		ProgramStart.chooseFile(ProgramStart.menuItem(ProgramStart.driveCreator, "Lastspiel", "Importieren"), _file);
		String[] temp_Messages = new String[2];
		for (int i = 0; i < 2; i++) {
			JDialog temp_Box = ProgramStart.messageBox();
			if (temp_Box != null) {
				temp_Messages[i] = (String) ProgramStart.find(temp_Box, JOptionPane.class, null).getMessage();
				ProgramStart.onEdt(() -> {
					temp_Box.dispose();
					return null;
				});
				ProgramStart.onEdt(() -> null);
			}
		}
		return temp_Messages;
	}

	@Test(timeout = 60000)
	public void csvFileGivesOnlyTheWrongTypeMessage() throws Exception {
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
}
