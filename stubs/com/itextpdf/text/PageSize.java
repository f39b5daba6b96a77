// Stand-in for the iText class PageSize, handing on to openhtmltopdf (Document passes the size on).
package com.itextpdf.text;

/**
 * Sizes are kept in mm here; iText's PageSize.A4 is a Rectangle of 595 x 842 points.
 */
public class PageSize {
	/** DIN A4, 210 mm x 297 mm. */
	public static final PageSize A4 = new PageSize(210f, 297f);

	/** width and height in mm */
	final float width;
	final float height;

	private PageSize(float _width, float _height) {
		width = _width;
		height = _height;
	}
}
