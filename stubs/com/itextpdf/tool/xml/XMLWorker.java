// Stand-in for the iText class XMLWorker, handing on to openhtmltopdf (through the pipelines).
package com.itextpdf.tool.xml;

public class XMLWorker {
	private final Pipeline<?> pipeline;

	/** isHtml is not used: openhtmltopdf reads the HTML as XHTML. */
	public XMLWorker(Pipeline<?> _pipeline, boolean isHtml) {
		pipeline = _pipeline;
	}

	/** Called by XMLParser.parse with the whole document. */
	public void process(String html) {
		pipeline.process(html, null, null);
	}
}
