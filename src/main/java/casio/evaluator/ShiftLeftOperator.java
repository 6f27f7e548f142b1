/*
 * Shifts the left operand left by the right operand at the chosen width, passing construction
 * values to BinaryBitOperator.
 */
package casio.evaluator;

import com.numeric.expression.BinaryBitOperator;

import java.math.BigDecimal;

final class ShiftLeftOperator extends BinaryBitOperator {
  ShiftLeftOperator(String symbol, int precedence, boolean leftAssociative) {
    super(symbol, precedence, leftAssociative);
  }

  @Override
  public BigDecimal apply(BigDecimal left, BigDecimal right, BitWidth width) {
    switch(width) {
    case BIT_8:
      // Both operands are promoted to int, and an int shift uses only the low 5 bits of the
      // distance, so 3 << 2 gives 12 and a distance of 33 acts as 1.
      return new BigDecimal(left.byteValue() << right.byteValue());
    case BIT_16:
      return new BigDecimal(left.shortValue() << right.shortValue());
    case BIT_32:
      return new BigDecimal(left.intValue() << right.intValue());
    case BIT_64:
    default:
      // A long shift uses the low 6 bits of the distance, so 65 acts as 1.
      return new BigDecimal(left.longValue() << right.longValue());
    }
  }
}
