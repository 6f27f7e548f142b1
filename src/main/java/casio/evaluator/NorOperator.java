/*
 * Computes NOT of the bitwise OR of two operands at the chosen width, passing construction values
 * to BinaryBitOperator.
 */
package casio.evaluator;

import com.numeric.expression.BinaryBitOperator;

import java.math.BigDecimal;

final class NorOperator extends BinaryBitOperator {
  NorOperator(String symbol, int precedence, boolean leftAssociative) {
    super(symbol, precedence, leftAssociative);
  }

  @Override
  public BigDecimal apply(BigDecimal left, BigDecimal right, BitWidth width) {
    switch(width) {
    case BIT_8:
      // The OR runs on sign-extended ints and is then inverted, so 12 NOR 10 gives ~14 = -15,
      // returned as a signed int.
      return new BigDecimal(~(left.byteValue() | right.byteValue()));
    case BIT_16:
      return new BigDecimal(~(left.shortValue() | right.shortValue()));
    case BIT_32:
      return new BigDecimal(~(left.intValue() | right.intValue()));
    case BIT_64:
    default:
      return new BigDecimal(~(left.longValue() | right.longValue()));
    }
  }
}
