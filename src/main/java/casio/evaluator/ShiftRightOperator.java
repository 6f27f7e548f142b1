/*
 * Shifts the left operand right, copying the sign bit, at the chosen width.
 */
package casio.evaluator;

import com.numeric.expression.BinaryBitOperator;

import java.math.BigDecimal;

final class ShiftRightOperator extends BinaryBitOperator {
  ShiftRightOperator(String symbol, int precedence, boolean leftAssociative) {
    super(symbol, precedence, leftAssociative);
  }

  @Override
  public BigDecimal apply(BigDecimal left, BigDecimal right, BitWidth width) {
    switch(width) {
    case BIT_8:
      // byteValue() reads 200 as -56, and >> keeps the sign, so 200 >> 2 gives -14; the distance
      // uses its low 5 bits.
      return new BigDecimal(left.byteValue() >> right.byteValue());
    case BIT_16:
      return new BigDecimal(left.shortValue() >> right.shortValue());
    case BIT_32:
      return new BigDecimal(left.intValue() >> right.intValue());
    case BIT_64:
    default:
      // A long shift uses the low 6 bits of the distance.
      return new BigDecimal(left.longValue() >> right.longValue());
    }
  }
}
