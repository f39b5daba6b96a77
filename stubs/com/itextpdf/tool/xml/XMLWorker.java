// Stand-in for the iText class XMLWorker, handing on to openhtmltopdf (through the pipelines).
package com.itextpdf.tool.xml;

public class XMLWorker {
	private final Pipeline<?> pipeline;
	private final boolean isHtml;

	/** openhtmltopdf reads the HTML as XHTML; isHtml lets text such as "A & B" or "n < 5" through as in HTML. */
	public XMLWorker(Pipeline<?> _pipeline, boolean _isHtml) {
		pipeline = _pipeline;
		isHtml = _isHtml;
	}

	/** Called by XMLParser.parse with the whole document. As HTML, a '&' that starts no character reference
	 * and a '<' that starts no tag are text; they are escaped for the XHTML reader. */
	public void process(String html) {
		if (isHtml) {
			html = html.replaceAll("&(?![A-Za-z][A-Za-z0-9]*;|#[0-9]+;|#[xX][0-9A-Fa-f]+;)", "&amp;").replaceAll("<(?![A-Za-z/!?])", "&lt;");
		}
		pipeline.process(html, null, null);
	}
}
