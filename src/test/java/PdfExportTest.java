import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.Document;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.tool.xml.Pipeline;
import com.itextpdf.tool.xml.XMLWorker;
import com.itextpdf.tool.xml.XMLWorkerHelper;
import com.itextpdf.tool.xml.css.StyleAttrCSSResolver;
import com.itextpdf.tool.xml.html.Tags;
import com.itextpdf.tool.xml.parser.XMLParser;
import com.itextpdf.tool.xml.pipeline.css.CSSResolver;
import com.itextpdf.tool.xml.pipeline.css.CssResolverPipeline;
import com.itextpdf.tool.xml.pipeline.end.PdfWriterPipeline;
import com.itextpdf.tool.xml.pipeline.html.AbstractImageProvider;
import com.itextpdf.tool.xml.pipeline.html.HtmlPipeline;
import com.itextpdf.tool.xml.pipeline.html.HtmlPipelineContext;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Test;

/**
 * Export to PDF-File: the project exported through the menu, and a small page through the same calls
 * as DriveCreator.exportProject (the iText stand-in handing on to openhtmltopdf): an A4 PDF with its text, the picture
 * named by an absolute file path, and the added CSS applied; '&' and '<' in the text are read as in HTML.
 */
public class PdfExportTest {

	@After
	public void closeWindows() {
		ProgramStart.closeAll();
	}

	/** Project > Export to PDF-File through the menu and its file chooser: the PDF holds the components with
	 * their German names (the HTML is read back one byte per character) and pictures; only the PDF is left. */
	@Test
	public void exportToPdfFileWritesTheProjectAsPdf() throws Exception {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		int temp_Type = ProgramStart.onEdt(() -> temp_DriveCreator.getActiveProject().getActiveAxis().getAxisCompPosition()[1].getDrvCompAtAxisCompPos().getDrvCompType());
		File temp_Folder = Files.createTempDirectory("pdfexport").toFile();
		File temp_PdfFile = new File(temp_Folder, "report.pdf");
		ProgramStart.clickLater(ProgramStart.menuItem(temp_DriveCreator, "Projekt", "Export in PDF-Datei"));
		JFileChooser temp_Chooser = ProgramStart.find(ProgramStart.waitForWindow(JDialog.class, null), JFileChooser.class, null);
		ProgramStart.onEdt(() -> {
			temp_Chooser.setSelectedFile(temp_PdfFile);
			temp_Chooser.approveSelection();
			return null;
		});
		// the export runs on the event thread once the chooser is closed
		for (int i = 0; i < 200 && temp_PdfFile.length() == 0; i++) {
			Thread.sleep(50);
		}
		ProgramStart.onEdt(() -> null);
		assertEquals(1, temp_Folder.list().length);
		try (PDDocument temp_Pdf = Loader.loadPDF(temp_PdfFile)) {
			String temp_Text = new PDFTextStripper().getText(temp_Pdf);
			// e.g. "Stellger\u00e4t: ..." for the converter at position 1
			assertTrue(temp_Text, temp_Text.contains(Settings.getDrvCompGroupName(temp_Type)[0] + ": "));
			assertTrue(countImages(temp_Pdf.getPage(0)) > 0);
		} finally {
			temp_PdfFile.delete();
			temp_Folder.delete();
		}
	}

	@Test
	public void exportedHtmlBecomesAnA4PdfWithTextPictureAndCss() throws Exception {
		File temp_Folder = Files.createTempDirectory("pdfexport").toFile();
		File temp_Picture = new File(temp_Folder, "logo.png");
		ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", temp_Picture);
		File temp_PdfFile = new File(temp_Folder, "Project.pdf");
		// as written by the export: XHTML, ASCII with &#NNN; escapes, absolute picture path with '/', and
		// typed project data with '&' and '<' taken as text (the callers' XMLWorker is told it is HTML)
		String temp_Html = "<html><head><title>Project</title></head><body>"
				+ "<h1>Antriebsauslegung Pr&#252;fstand & Co, n < 5</h1><p class=\"hidden\">Versteckt</p>"
				+ "<img src=\"" + temp_Picture.getPath().replace('\\', '/') + "\"/></body></html>";

		// the calls of DriveCreator.exportProject("pdf")
		Document document = new Document(PageSize.A4);
		PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(temp_PdfFile));
		HtmlPipelineContext htmlContext = new HtmlPipelineContext(null);
		htmlContext.setTagFactory(Tags.getHtmlTagProcessorFactory());
		htmlContext.setImageProvider(new AbstractImageProvider() {
			public String getImageRootPath() {
				return "";
			}
		});
		CSSResolver cssResolver = new StyleAttrCSSResolver();
		cssResolver.addCss(XMLWorkerHelper.getCSS(new ByteArrayInputStream(".hidden { display: none; }".getBytes(StandardCharsets.UTF_8))));
		Pipeline<?> pipeline = new CssResolverPipeline(cssResolver, new HtmlPipeline(htmlContext, new PdfWriterPipeline(document, writer)));
		XMLParser xmlParser = new XMLParser(new XMLWorker(pipeline, true));
		document.open();
		xmlParser.parse(new StringReader(temp_Html));
		document.close();

		try (PDDocument temp_Pdf = Loader.loadPDF(temp_PdfFile)) {
			String temp_Text = new PDFTextStripper().getText(temp_Pdf);
			assertTrue(temp_Text, temp_Text.contains("Antriebsauslegung Pr\u00fcfstand & Co, n < 5"));
			assertFalse(temp_Text, temp_Text.contains("Versteckt"));
			PDPage temp_Page = temp_Pdf.getPage(0);
			// A4 in points: 210 mm x 297 mm
			assertEquals(595.3, temp_Page.getMediaBox().getWidth(), 1.0);
			assertEquals(841.9, temp_Page.getMediaBox().getHeight(), 1.0);
			assertEquals(1, countImages(temp_Page));
		} finally {
			temp_Picture.delete();
			temp_PdfFile.delete();
			temp_Folder.delete();
		}
	}

	private int countImages(PDPage _page) throws java.io.IOException {
		int temp_Images = 0;
		for (org.apache.pdfbox.cos.COSName temp_Name : _page.getResources().getXObjectNames()) {
			if (_page.getResources().getXObject(temp_Name) instanceof PDImageXObject) {
				temp_Images++;
			}
		}
		return temp_Images;
	}
}
