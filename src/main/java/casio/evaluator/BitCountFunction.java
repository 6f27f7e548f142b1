package casio.evaluator;

import java.math.BigDecimal;
import java.util.List;

final class BitCountFunction extends com.numeric.expression.BitFunction {
  BitCountFunction(String name, int paramCount, boolean flag) {
    super(name, paramCount, flag);
  }

  @Override
  public BigDecimal apply(List params, BitWidth width) {
    BigDecimal arg = (BigDecimal) params.get(0);
    switch(width) {
    case BIT_8:
    case BIT_16:
    case BIT_32:
      // Narrow widths still count over 32 bits, so -1 at BIT_8 counts 32 bits, not 8.
      return new BigDecimal(Integer.bitCount(arg.intValue()));
    case BIT_64:
    default:
      return new BigDecimal(Long.bitCount(arg.longValue()));
    }
  }
}
