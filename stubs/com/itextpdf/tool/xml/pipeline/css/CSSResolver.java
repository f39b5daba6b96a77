// Stand-in for the iText interface CSSResolver, handing on to openhtmltopdf (the CSS goes with the HTML).
package com.itextpdf.tool.xml.pipeline.css;

import com.itextpdf.tool.xml.css.CssFile;

public interface CSSResolver {
	public void addCss(CssFile file);

	/** All CSS added so far, read by CssResolverPipeline. */
	public String getCss();
}
