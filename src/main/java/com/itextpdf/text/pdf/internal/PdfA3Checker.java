/*
 * Adds no members, so it keeps every check it inherits from PdfA2Checker unchanged.
 */
package com.itextpdf.text.pdf.internal;

public class PdfA3Checker extends PdfA2Checker {
}
