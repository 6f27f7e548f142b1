/*
 * Defines the >> infix operator at level 70, the same as the left shift and XOR. Its default
 * constructor pairs SHIFT_RIGHT with the literal ">>". They match now, but editing the constant
 * alone would make them differ. The stream, error and thread-local members play no part in
 * building the operator.
 */
package casio.expr.syntax.bitwise;

import java.io.DataOutputStream;

import casio.expr.operator.InfixOperator;
import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class ShiftRightOperator
extends InfixOperator {
    /**
     * Default constructor
     */
    ShiftRightOperator() {
        super(OperatorFactory.SHIFT_RIGHT, ">>", TokenType.OPERATOR, 70,
                Associativity.NONE);
    }

    /**
     * Constructor with Attributes parameter
     *
     * @param attr Attributes
     */
    ShiftRightOperator(Attributes attr) {
        super(attr);
    }
    private DataOutputStream loadOutputStream() {
        return null;
    }
    public NoClassDefFoundError shiftNoClassError;
    private Throwable loadThrowable() {
        return null;
    }
    protected ThreadLocal shiftThreadLocal(){
        return null;
    }
    protected InternalError shiftInternalError;
}
