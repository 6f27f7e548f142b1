/*
 * Computes NOT of the bitwise XOR of two operands at the chosen width.
 */
package casio.evaluator;

import com.numeric.expression.BinaryBitOperator;

import java.math.BigDecimal;

final class XnorOperator extends BinaryBitOperator {
  /**
   * Passes symbol, precedence and the associativity flag unchanged to BinaryBitOperator.
   */
  XnorOperator(String symbol, int precedence, boolean leftAssociative) {
    super(symbol, precedence, leftAssociative);
  }

  @Override
  public BigDecimal apply(BigDecimal left, BigDecimal right, BitWidth width) {
    switch(width) {
    case BIT_8:
      // The XOR runs on sign-extended ints and is then inverted, so 12 XNOR 10 gives ~6 = -7,
      // returned as a signed int.
      return new BigDecimal(~(left.byteValue() ^ right.byteValue()));
    case BIT_16:
      return new BigDecimal(~(left.shortValue() ^ right.shortValue()));
    case BIT_32:
      return new BigDecimal(~(left.intValue() ^ right.intValue()));
    case BIT_64:
    default:
      return new BigDecimal(~(left.longValue() ^ right.longValue()));
    }
  }
}
