// Stand-in for the iText class XMLParser, handing on to openhtmltopdf: reads the document and gives it to the worker.
package com.itextpdf.tool.xml.parser;

import com.itextpdf.tool.xml.XMLWorker;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

public class XMLParser {
	private final XMLWorker worker;

	public XMLParser(XMLWorker _worker) {
		worker = _worker;
	}

	/**
	 * Does no parsing; iText's XMLParser reports tags and text to the worker while reading.
	 */
	public void parse(Reader reader) throws IOException {
		StringWriter temp_Writer = new StringWriter();
		reader.transferTo(temp_Writer);
		worker.process(temp_Writer.toString());
	}
}
