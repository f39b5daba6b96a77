// Stand-in for the iText interface Pipeline, handing on to openhtmltopdf: each pipeline adds its part and passes on.
package com.itextpdf.tool.xml;

/** T is unused; it is there for the callers' Pipeline<?>. */
public interface Pipeline<T> {
	/** Hands the HTML on with the CSS and the image root path gathered so far (null until added). */
	public void process(String html, String css, String imageRootPath);
}
