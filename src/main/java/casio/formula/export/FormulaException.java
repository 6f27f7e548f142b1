/*
 * Parser exception for failed exports that keeps a cause string and reports it behind a fixed
 * prefix.
 */
package casio.formula.export;

import casio.f.a.parser.ParserException;

import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.math.BigInteger;

public class FormulaException extends ParserException {
    public ObjectInputStream input;
    private Comparable key;
    private BigInteger value;
    private final String cause;

    FormulaException(String cause) {
        this.cause = cause;
    }

    public Number getValue() {
        return null;
    }

    public Exception loadCause() {
        return null;
    }

    protected FileNotFoundException createFileError() {
        return null;
    }

    @Override
    public String getMessage() {
        // For example, a cause of "Empty input" gives "Incomplete expression, cause: Empty input";
        // a null cause appears as the text null.
        return "Incomplete expression, cause: " + cause;
    }
}
