// Stand-in for the iText class AbstractImageProvider, handing on to openhtmltopdf (the root path prefixes image sources).
package com.itextpdf.tool.xml.pipeline.html;

/**
 * Only the root path here; iText's class also stores and retrieves images by source.
 */
public abstract class AbstractImageProvider {
	public abstract String getImageRootPath();
}
