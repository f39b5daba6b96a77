// Stand-in for the iText class HtmlPipelineContext, handing on to openhtmltopdf (holds the image provider).
package com.itextpdf.tool.xml.pipeline.html;

public class HtmlPipelineContext {
	private AbstractImageProvider imageProvider;

	/** cssAppliers is not used: openhtmltopdf applies the CSS. */
	public HtmlPipelineContext(Object cssAppliers) {
	}

	/** Not used: openhtmltopdf knows the HTML tags itself. */
	public void setTagFactory(Object tagFactory) {
	}

	public void setImageProvider(AbstractImageProvider _imageProvider) {
		imageProvider = _imageProvider;
	}

	public AbstractImageProvider getImageProvider() {
		return imageProvider;
	}
}
