/*
 * Defines the infix XNOR operator at level 70, the same as XOR. Its symbol is built at
 * construction as NOT followed by XOR, which equals OperatorFactory.XNOR. That equality is what
 * lets createOperator map the XNOR string back to this class.
 */
package casio.expr.syntax.bitwise;

import java.nio.FloatBuffer;

import casio.expr.operator.InfixOperator;
import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class XnorOperator
extends InfixOperator {
    protected ThreadLocal xnorThreadLocal;
    protected FloatBuffer xnorBuffer;

    /**
     * Default constructor
     */
    XnorOperator() {
        super("XNOR",
                OperatorFactory.NOT + OperatorFactory.XOR,
                TokenType.OPERATOR, 70, Associativity.NONE);
    }

    /**
     * Constructor with Attributes parameter
     *
     * @param attr Attributes
     */
    XnorOperator(Attributes attr) {
        super(attr);
    }
    protected Math xnorMath(){
        return null;
    }
    private FloatBuffer loadXnorBuffer() {
        return null;
    }
    private SecurityException xnorSecurityError;
}
