// Stand-in for the iText class StyleAttrCSSResolver, handing on to openhtmltopdf (which applies style attributes itself).
package com.itextpdf.tool.xml.css;

import com.itextpdf.tool.xml.pipeline.css.CSSResolver;

/**
 * Only collects the text; iText's resolver parses it and resolves the styles per tag.
 */
public class StyleAttrCSSResolver implements CSSResolver {
	private final StringBuilder css = new StringBuilder();

	public void addCss(CssFile file) {
		css.append(file.getCss()).append('\n');
	}

	public String getCss() {
		return css.toString();
	}
}
