// Stand-in for the iText class CssResolverPipeline, handing on to openhtmltopdf: adds the resolver's CSS.
package com.itextpdf.tool.xml.pipeline.css;

import com.itextpdf.tool.xml.Pipeline;

public class CssResolverPipeline implements Pipeline<Object> {
	private final CSSResolver cssResolver;
	private final Pipeline<?> next;

	public CssResolverPipeline(CSSResolver _cssResolver, Pipeline<?> _next) {
		cssResolver = _cssResolver;
		next = _next;
	}

	public void process(String html, String css, String imageRootPath) {
		next.process(html, cssResolver.getCss(), imageRootPath);
	}
}
