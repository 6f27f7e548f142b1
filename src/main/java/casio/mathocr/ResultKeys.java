/*
 * Shared JSON key names that ScanResult reads from the recognition service's reply; the class
 * cannot be instantiated.
 */
package casio.mathocr;

class ResultKeys {
    static final String errorKey = "error";
    static final String errorInfoKey = "error_info";
    static final String wolframKey = "wolfram";
    static final String latexKey = "latex";
    static final String latexConfidenceKey = "latex_confidence";

    private ResultKeys() {}
}
