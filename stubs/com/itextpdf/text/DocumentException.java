// Plain stand-in for the iText class DocumentException (no iText here).
package com.itextpdf.text;

/**
 * Only the no-argument constructor here; iText's DocumentException also takes a message or an
 * exception.
 */
public class DocumentException extends Exception {
}
