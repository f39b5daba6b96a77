// Stand-in for the iText class Tags, handing on to openhtmltopdf (which knows the HTML tags itself).
package com.itextpdf.tool.xml.html;

public class Tags {
	/** No tag factory is needed; HtmlPipelineContext.setTagFactory ignores it. */
	public static Object getHtmlTagProcessorFactory() {
		return null;
	}
}
