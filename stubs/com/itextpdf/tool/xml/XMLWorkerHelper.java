// Stand-in for the iText class XMLWorkerHelper, handing on to openhtmltopdf (the CSS text is passed to it).
package com.itextpdf.tool.xml;

import com.itextpdf.tool.xml.css.CssFile;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class XMLWorkerHelper {
	/** Reads a style sheet (UTF-8). */
	public static CssFile getCSS(InputStream in) throws IOException {
		return new CssFile(new String(in.readAllBytes(), StandardCharsets.UTF_8));
	}
}
