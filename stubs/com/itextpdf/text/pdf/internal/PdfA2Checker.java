// Plain stand-in for the iText class PdfA2Checker (no iText here); PdfA3Checker extends it.
package com.itextpdf.text.pdf.internal;

/**
 * Empty here; iText's PdfA2Checker holds the PDF/A-2 conformance checks.
 */
public class PdfA2Checker {
}
