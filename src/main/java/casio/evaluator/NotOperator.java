/*
 * Inverts every bit of one operand at the chosen width, passing construction values to
 * UnaryBitOperator.
 */
package casio.evaluator;

import com.numeric.expression.UnaryBitOperator;

import java.math.BigDecimal;

final class NotOperator extends UnaryBitOperator {
  NotOperator(String symbol, int precedence, boolean leftAssociative) {
    super(symbol, precedence, leftAssociative);
  }

  @Override
  public BigDecimal apply(BigDecimal value, BitWidth width) {
    switch(width) {
    case BIT_8:
      // ~5 on a byte gives -6, whose low 8 bits are 0xFA; the value is returned as a signed int.
      return new BigDecimal(~value.byteValue());
    case BIT_16:
      return new BigDecimal(~value.shortValue());
    case BIT_32:
      return new BigDecimal(~value.intValue());
    case BIT_64:
    default:
      return new BigDecimal(~value.longValue());
    }
  }
}
