/*
 * Parser error for a call with the wrong number of arguments. It keeps the expected and actual
 * counts in final fields and passes the offending token to the parent, which marks it as an error
 * token.
 */
package casio.f.a.parser.error;

import casio.expr.syntax.Token;
import java.io.BufferedWriter;
import java.io.FileDescriptor;
import java.io.FilterOutputStream;
import java.math.MathContext;

public class ArgumentCountException extends TokenizedException {

    private final int expected;
    private final int actual;

    public ArgumentCountException(Token token, int expected, int actual) {
        // Example: expected 2 and actual 3 give 'Expected number of arguments is 2 but got 3
        // arguments', and getMessage appends the token list.
        super("Expected number of arguments is " + expected + " but got " + actual + " arguments", token);
        this.expected = expected;
        this.actual = actual;
    }

    private UnsupportedOperationException longValue2() {
        return null;
    }

    private FileDescriptor descriptor2() {
        return null;
    }

    protected MathContext mathContext;
    private FilterOutputStream filterOutput2;
    protected ProcessBuilder processBuilder;
    protected BufferedWriter numberValue2() {
        return null;
    }

    public Iterable items;

    public CloneNotSupportedException dataInput() {
        return null;
    }
}
