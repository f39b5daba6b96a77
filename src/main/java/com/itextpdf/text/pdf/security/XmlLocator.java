/*
 * Defines access to an XML DOM Document: getDocument returns it, and setDocument replaces it and
 * may fail with transformer-configuration, I/O or document exceptions.
 */
package com.itextpdf.text.pdf.security;

import com.itextpdf.text.DocumentException;

import java.io.IOException;

import javax.xml.transform.TransformerConfigurationException;

import org.w3c.dom.Document;

public interface XmlLocator {
	public Document getDocument();
	public void setDocument(Document document) throws TransformerConfigurationException, IOException, DocumentException;
}
