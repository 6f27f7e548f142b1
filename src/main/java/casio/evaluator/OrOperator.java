/*
 * Computes the bitwise OR of two operands at the chosen width, passing construction values to
 * BinaryBitOperator.
 */
package casio.evaluator;

import com.numeric.expression.BinaryBitOperator;

import java.math.BigDecimal;

final class OrOperator extends BinaryBitOperator {
  OrOperator(String symbol, int precedence, boolean leftAssociative) {
    super(symbol, precedence, leftAssociative);
  }

  @Override
  public BigDecimal apply(BigDecimal left, BigDecimal right, BitWidth width) {
    switch(width) {
    case BIT_8:
      // byteValue() reads 200 as -56, so 200 | 1 gives -55, whose low 8 bits are 201.
      return new BigDecimal(left.byteValue() | right.byteValue());
    case BIT_16:
      return new BigDecimal(left.shortValue() | right.shortValue());
    case BIT_32:
      return new BigDecimal(left.intValue() | right.intValue());
    case BIT_64:
    default:
      return new BigDecimal(left.longValue() | right.longValue());
    }
  }
}
