/*
 * Defines the infix XOR operator at level 70, above OR and NOR at 60 and below AND and NAND at 80.
 * It passes the XOR symbol as both of its first two constructor arguments. Its four methods return
 * null and take no part in construction.
 */
package casio.expr.syntax.bitwise;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.LongBuffer;

import casio.expr.operator.InfixOperator;
import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class XorOperator
extends InfixOperator {
    /**
     * Default constructor
     */
    XorOperator() {
        super(OperatorFactory.XOR, OperatorFactory.XOR, TokenType.OPERATOR, 70,
                Associativity.NONE);
    }

    /**
     * Constructor with Attributes parameter
     *
     * @param attr Attributes
     */
    XorOperator(Attributes attr) {
        super(attr);
    }
    private UnsupportedEncodingException loadEncodingError() {
        return null;
    }
    protected BigDecimal xorDecimal(){
        return null;
    }
    public InterruptedException xorInterrupted(){
        return null;
    }
    public LongBuffer xorLongBuffer(){
        return null;
    }
    public ArrayStoreException xorArrayError;
}
