/*
 * Defines the << infix operator at level 70. The default constructor passes SHIFT_LEFT together
 * with the literal "<<". These hold the same text, so the two arguments stay equal only while that
 * constant keeps its value.
 */
package casio.expr.syntax.bitwise;

import casio.expr.operator.InfixOperator;
import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class ShiftLeftOperator
extends InfixOperator {
    /**
     * Default constructor
     */
    ShiftLeftOperator() {
        super(OperatorFactory.SHIFT_LEFT, "<<", TokenType.OPERATOR, 70,
                Associativity.NONE);
    }

    /**
     * Constructor with Attributes parameter
     *
     * @param attr Attributes
     */
    ShiftLeftOperator(Attributes attr) {
        super(attr);
    }
    public Exception shiftException(){
        return null;
    }
    public NullPointerException shiftPointerError;
}
