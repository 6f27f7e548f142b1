/*
 * Counts the set bits of the first parameter, limited to the chosen width.
 */
package casio.evaluator;

import java.math.BigDecimal;
import java.util.List;

final class BitCountFunction extends com.numeric.expression.BitFunction {
  BitCountFunction(String name, int paramCount, boolean flag) {
    super(name, paramCount, flag);
  }

  @Override
  public BigDecimal apply(List params, BitWidth width) {
    // Only the first parameter is read; intValue() and longValue() truncate any fraction toward
    // zero.
    BigDecimal arg = (BigDecimal) params.get(0);
    switch(width) {
    case BIT_8:
      // Masking with 0xFF keeps the low 8 bits of intValue(), so -1 counts 8 here, 32 at BIT_32
      // and 64 at BIT_64.
      return new BigDecimal(Integer.bitCount(arg.intValue() & 0xFF));
    case BIT_16:
      return new BigDecimal(Integer.bitCount(arg.intValue() & 0xFFFF));
    case BIT_32:
      // Narrow widths count only the bits of their own width.
      return new BigDecimal(Integer.bitCount(arg.intValue()));
    case BIT_64:
    default:
      return new BigDecimal(Long.bitCount(arg.longValue()));
    }
  }
}
