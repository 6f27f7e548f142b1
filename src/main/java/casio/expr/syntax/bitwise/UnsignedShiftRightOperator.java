/*
 * Defines the >>> infix operator at level 70, the same as the other shifts. createOperator reaches
 * its Attributes constructor only on an exact >>> match, because the switch compares whole strings
 * and the >> case cannot capture it. The default constructor pairs UNSIGNED_SHIFT_RIGHT with the
 * equal literal ">>>".
 */
package casio.expr.syntax.bitwise;

import java.io.NotSerializableException;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;

import casio.expr.operator.InfixOperator;
import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class UnsignedShiftRightOperator
extends InfixOperator {
    /**
     * Default constructor
     */
    UnsignedShiftRightOperator() {
        super(OperatorFactory.UNSIGNED_SHIFT_RIGHT, ">>>", TokenType.OPERATOR, 70,
                Associativity.NONE);
    }

    /**
     * Constructor with Attributes parameter
     *
     * @param attr Attributes
     */
    UnsignedShiftRightOperator(Attributes attr) {
        super(attr);
    }
    public ProcessBuilder builder2;
    private Float loadFloat() {
        return null;
    }
    private IntBuffer loadIntBuffer() {
        return null;
    }
    private InvalidMarkException unsignedBufferError;
    private NotSerializableException unsignedSerialError;
}
