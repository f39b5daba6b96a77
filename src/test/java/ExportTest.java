import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;

import org.junit.After;
import org.junit.Test;

/**
 * Project > Export to HTML-File: a chain from mains to load, chosen in the select boxes of the
 * axis positions, is exported through the menu and its file chooser; the HTML holds the values of the
 * mains and every picture it names exists beside it.
 */
public class ExportTest {

	@After
	public void closeWindows() {
		// @After runs even when a test fails, so the next test starts without these windows.
		ProgramStart.closeAll();
	}

	@Test
	public void exportWritesComponentValuesAndPictures() throws Exception {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		Axis temp_Axis = ProgramStart.onEdt(() -> temp_DriveCreator.getActiveProject().getActiveAxis());
		// These are type numbers for positions 0 to 4; 101 is the mains.
		int[] temp_Chain = {101, 111, 191, 250, 271};
		for (int i = 0; i < temp_Chain.length; i++) {
			AxisCompPosition temp_Position = temp_Axis.getAxisCompPosition()[i];
			@SuppressWarnings("unchecked")
			JComboBox<String> temp_Box = ProgramStart.find(temp_Position, JComboBox.class, null);
			// The first short name of the type is the text the select box lists.
			String temp_Item = Settings.getDrvCompTypeName_Short(temp_Chain[i])[0];
			ProgramStart.onEdt(() -> {
				temp_Box.setSelectedItem(temp_Item);
				return null;
			});
			// The message is the type number; choosing the item must put a component of that type
			// at the position.
			assertTrue("" + temp_Chain[i], temp_Position.getDrvCompAtAxisCompPos().getDrvCompType() == temp_Chain[i]);
		}

		// A fresh folder, so only files this export writes are counted.
		File temp_Folder = Files.createTempDirectory("export").toFile();
		String temp_Html = export(temp_DriveCreator, temp_Folder, "Projekt", "Export in HTML-Datei");
		// mains 101: nominal voltage 400 V, with the name and unit of its parameter
		assertTrue(temp_Html, temp_Html.contains("<tr><td>Netzspannung U</td><td>400</td><td>V</td></tr>"));
		assertTrue(temp_Html, temp_Html.contains("chart_diagram.png"));
		// logo, every component's picture, the diagrams of 101 to 250 and the chart
		assertTrue(temp_Html, countExistingPictures(temp_Html, temp_Folder) >= 11);
	}

	/** The hydraulics sub-axis (pumps 38403 and 38404, valve, cylinder) in English: its pictures land in the picture folder. */
	@Test
	public void hydraulicsExportInEnglishKeepsPicturesInTheFolder() throws Exception {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(temp_DriveCreator, "Sprache", "Englisch"));
		ProgramStart.onEdt(() -> {
			// as the select boxes of the positions and of the sub-axis do
			Axis temp_Axis = temp_DriveCreator.getActiveProject().getActiveAxis();
			// The same calls the select boxes make, run on the EDT.
			temp_Axis.reworkAxis(0, 38101);
			temp_Axis.reworkAxis(2, 38191);
			temp_Axis.reworkAxis(3, 38400);
			HydraulicsInterface temp_Hydraulics = (HydraulicsInterface) temp_Axis.getAxisCompPosition()[3].getDrvCompAtAxisCompPos();
			temp_Hydraulics.reworkSubAxis(temp_Hydraulics.getSubPositionList().get(0), 38403, null);
			// Choosing 38403 for the first sub-position puts 38404 into the second.
			assertEquals(38404, temp_Hydraulics.getSubPositionList().get(1).getDrvCompAtSubPos().getDrvCompType());
			return null;
		});
		File temp_Folder = Files.createTempDirectory("export").toFile();
		String temp_Html = export(temp_DriveCreator, temp_Folder, "Project", "Export to HTML-File");
		assertTrue(temp_Html, temp_Html.contains("<h2>Axis: "));
		assertTrue(temp_Html, temp_Html.contains("report/pump_DP2_hyd_PH_details.png"));
		assertTrue(temp_Html, countExistingPictures(temp_Html, temp_Folder) >= 13);
		// nothing written beside the picture folder but the page and its style sheet
		assertEquals(3, temp_Folder.list().length);
	}

	/** Project > Export to HTML-File into report.htm of the folder, through the file chooser; returns the page. */
	private String export(DriveCreator _driveCreator, File _folder, String _menu, String _item) throws Exception {
		File temp_HtmlFile = new File(_folder, "report.htm");
		// clickLater, not click: the modal chooser would hold a synchronous click until it closes.
		ProgramStart.clickLater(ProgramStart.menuItem(_driveCreator, _menu, _item));
		JDialog temp_Dialog = ProgramStart.waitForWindow(JDialog.class, null);
		JFileChooser temp_Chooser = ProgramStart.find(temp_Dialog, JFileChooser.class, null);
		ProgramStart.onEdt(() -> {
			temp_Chooser.setSelectedFile(temp_HtmlFile);
			temp_Chooser.approveSelection();
			return null;
		});
		// the style sheet is copied last
		File temp_CssFile = new File(_folder, "style.css");
		// The loop polls for at most 200 * 50 ms = 10 s; the page is complete once style.css
		// exists.
		for (int i = 0; i < 200 && !temp_CssFile.exists(); i++) {
			Thread.sleep(50);
		}
		// An empty EDT round trip, so that events the export queued have run before the page is
		// read.
		ProgramStart.onEdt(() -> null);
		assertTrue(temp_CssFile.exists());
		// ISO-8859-1 maps each byte to one char, so the checks on ASCII markup hold whatever the
		// page's encoding.
		return new String(Files.readAllBytes(temp_HtmlFile.toPath()), StandardCharsets.ISO_8859_1);
	}

	/** Counts the img tags of the page; each must name a file relative to the page's folder. */
	private int countExistingPictures(String _html, File _folder) {
		// Only src values in double quotes are matched.
		Matcher temp_Img = Pattern.compile("<img src=\"([^\"]*)\"").matcher(_html);
		int temp_Count = 0;
		while (temp_Img.find()) {
			// Each src must resolve to a file under the export folder; the message shows the src.
			assertTrue(temp_Img.group(1), new File(_folder, temp_Img.group(1)).isFile());
			temp_Count++;
		}
		return temp_Count;
	}
}
