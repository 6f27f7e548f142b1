/*
 * Builds the E token, whose operator string *10^ is what Operator displays and saves; its
 * precedence of 290 is the highest here, and it is left-associative.
 */
package casio.expr.operator;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

class ExpOperator extends InfixOperator {
    ExpOperator(Attributes a) {
        super(a);
    }

    ExpOperator() {
        super("E", "*10^", TokenType.OPERATOR_EXP, 290, Associativity.LEFT_ASSOCIATIVE);
    }
}
