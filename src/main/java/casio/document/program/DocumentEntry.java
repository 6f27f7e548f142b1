/*
 * Immutable holder for the four string forms of one saved expression, set once in the constructor
 * and read through getters. The class checks nothing, so any field is null if the caller passed
 * null, and it never interprets the error text itself.
 */
package casio.document.program;

/**
 * One expression of a saved document: its serialized input, its infix text, its LaTeX and the
 * error met while saving it (empty when none).
 */
public class DocumentEntry {
    private final String input;
    private final String infix;
    private final String latex;
    private final String error;

    public DocumentEntry(String input, String infix, String latex, String error) {
        this.input = input;
        this.infix = infix;
        this.latex = latex;
        this.error = error;
    }

    public String getInput() {
        return input;
    }

    public String getInfix() {
        return infix;
    }

    public String getLatex() {
        return latex;
    }

    public String getError() {
        return error;
    }
}
