// Stand-in for the iText class PdfWriterPipeline, handing on to openhtmltopdf: gives the content to the Document.
package com.itextpdf.tool.xml.pipeline.end;

import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.tool.xml.Pipeline;

public class PdfWriterPipeline implements Pipeline<Object> {
	private final Document document;

	/** The writer is not needed: PdfWriter.getInstance already gave the Document its stream. */
	public PdfWriterPipeline(Document _document, PdfWriter writer) {
		document = _document;
	}

	public void process(String html, String css, String imageRootPath) {
		document.setContent(html, css, imageRootPath);
	}
}
