// Stand-in for the iText class HtmlPipeline, handing on to openhtmltopdf: adds the image root path.
package com.itextpdf.tool.xml.pipeline.html;

import com.itextpdf.tool.xml.Pipeline;

public class HtmlPipeline implements Pipeline<Object> {
	private final HtmlPipelineContext htmlContext;
	private final Pipeline<?> next;

	public HtmlPipeline(HtmlPipelineContext _htmlContext, Pipeline<?> _next) {
		htmlContext = _htmlContext;
		next = _next;
	}

	public void process(String html, String css, String imageRootPath) {
		next.process(html, css, htmlContext.getImageProvider().getImageRootPath());
	}
}
