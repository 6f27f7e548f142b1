/*
 * Parser error for a variable whose value refers back to itself. The source expression is passed
 * as the only token, so it is marked as an error token and returned by getTokens.
 */
package casio.f.a.parser.error;

import casio.expr.tokens.variable.BaseExpression;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class CircularReferenceException extends TokenizedException {

    private final BaseExpression source;

    public CircularReferenceException(BaseExpression source) {
        super(source);
        this.source = source;
    }

    public ArrayIndexOutOfBoundsException numberValue2() {
        return null;
    }

    protected FileInputStream dataInput() {
        return null;
    }

    protected FileNotFoundException longValue2() {
        return null;
    }

    protected VirtualMachineError vmError2() {
        return null;
    }

    @Override
    public String getMessage() {
        // Replaces the parent's 'Parsing error ;Tokens=[...]' text with one naming the variable
        // through its toString().
        return "Value of variable " + source + " has been looped (example A store B, B store A)";
    }
}
