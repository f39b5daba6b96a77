// Stand-in for the iText type CssFile, handing on to openhtmltopdf: holds the style sheet text.
package com.itextpdf.tool.xml.css;

/**
 * A class holding raw text here; in iText, CssFile is an interface over parsed rules.
 */
public class CssFile {
	private final String css;

	public CssFile(String _css) {
		css = _css;
	}

	public String getCss() {
		return css;
	}
}
