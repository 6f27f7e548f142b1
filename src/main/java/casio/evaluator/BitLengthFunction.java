/*
 * Returns the two's-complement bit length of the first parameter's integer part.
 */
package casio.evaluator;

import java.math.BigDecimal;
import java.util.List;

final class BitLengthFunction extends com.numeric.expression.BitFunction {
  BitLengthFunction(String name, int paramCount, boolean flag) {
    super(name, paramCount, flag);
  }

  @Override
  public BigDecimal apply(List params, BitWidth width) {
    // toBigInteger() drops any fraction; bitLength() excludes the sign bit, so 5 gives 3, 0 gives
    // 0 and -8 gives 3.
    BigDecimal arg = (BigDecimal) params.get(0);
    // width is ignored
    return new BigDecimal(arg.toBigInteger().bitLength());
  }
}
