// Stand-in for the iText class PdfWriter, handing on to openhtmltopdf (the Document writes the PDF to the stream).
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;

import java.io.OutputStream;

public class PdfWriter {
	private PdfWriter() {
	}

	/** The PDF of _document is written to _os when the document is closed. */
	public static PdfWriter getInstance(Document _document, OutputStream _os) {
		_document.setOutputStream(_os);
		return new PdfWriter();
	}
}
