// Stand-in for the iText class Document, handing on to openhtmltopdf: close() renders the HTML and writes the PDF.
package com.itextpdf.text;

import com.openhtmltopdf.outputdevice.helper.BaseRendererBuilder.PageSizeUnits;
import com.openhtmltopdf.pdfboxout.PdfRendererBuilder;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Document {
	private final PageSize pageSize;
	private OutputStream outputStream;
	private String html;
	private String css;
	private String imageRootPath;
	private boolean open;

	public Document(PageSize _pageSize) {
		pageSize = _pageSize;
	}

	/** Set by PdfWriter.getInstance: the PDF goes to this stream on close. */
	public void setOutputStream(OutputStream _outputStream) {
		outputStream = _outputStream;
	}

	/** Set by PdfWriterPipeline: the parsed HTML, the CSS added to the CSSResolver and the image root path. */
	public void setContent(String _html, String _css, String _imageRootPath) {
		html = _html;
		css = _css;
		imageRootPath = _imageRootPath;
	}

	/**
	 * Only sets a flag here; iText's open() already writes the PDF header to the stream.
	 */
	public void open() {
		open = true;
	}

	/** Renders the HTML to the stream and closes it; a second close does nothing. */
	public void close() {
		if (!open) {
			return;
		}
		open = false;
		try {
			try {
				if (html != null) {
					PdfRendererBuilder temp_Builder = new PdfRendererBuilder();
					// the HTML is read as XML (XHTML); the CSS goes into a <style> in its head
					temp_Builder.withHtmlContent(html, null);
					temp_Builder.addDOMMutator(temp_Dom -> {
						Element temp_Root = temp_Dom.getDocumentElement();
						Element temp_Style = temp_Dom.createElementNS(temp_Root.getNamespaceURI(), "style");
						temp_Style.setAttribute("type", "text/css");
						temp_Style.setTextContent(css);
						NodeList temp_Heads = temp_Dom.getElementsByTagName("head");
						if (temp_Heads.getLength() > 0) {
							temp_Heads.item(0).appendChild(temp_Style);
						} else {
							// outside a head the style text would be shown
							Element temp_Head = temp_Dom.createElementNS(temp_Root.getNamespaceURI(), "head");
							temp_Head.appendChild(temp_Style);
							temp_Root.insertBefore(temp_Head, temp_Root.getFirstChild());
						}
					});
					temp_Builder.useDefaultPageSize(pageSize.width, pageSize.height, PageSizeUnits.MM);
					// image sources are file paths, prefixed with the image root path (as given when it is
					// empty); a source with a scheme such as "file:" or "data:" is taken as URI
					temp_Builder.useUriResolver((baseUri, uri) -> {
						int temp_Colon = uri.indexOf(':');
						if (temp_Colon > 1 && uri.substring(0, temp_Colon).matches("[A-Za-z][A-Za-z0-9+.-]*")) {
							return uri;
						}
						return new File(imageRootPath + uri).toURI().toString();
					});
					temp_Builder.toStream(outputStream);
					temp_Builder.run();
				}
			} finally {
				if (outputStream != null) {
					outputStream.close();
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
