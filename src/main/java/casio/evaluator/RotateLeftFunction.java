/*
 * Rotates the first parameter left by the second parameter's distance within the chosen width, so
 * bits leaving the top re-enter at the bottom.
 */
package casio.evaluator;

import java.math.BigDecimal;
import java.util.List;

final class RotateLeftFunction extends com.numeric.expression.BitFunction {
  RotateLeftFunction(String name, int paramCount, boolean flag) {
    super(name, paramCount, flag);
  }

  @Override
  public BigDecimal apply(List params, BitWidth width) {
    BigDecimal arg = (BigDecimal) params.get(0);
    int distance = ((BigDecimal) params.get(1)).intValue();
    switch(width) {
    case BIT_8: {
      // rotate within the unsigned 8-bit pattern
      int bits = arg.byteValue() & 0xFF;
      // Masking keeps the distance in 0..7, so 9 acts as 1 and -1 as 7; a shift of 0 works because
      // bits >>> 8 is then 0.
      int shift = distance & 7;
      // Example: 129 (0x81) by 1 gives 258 | 1 = 259, and the byte cast leaves 3; a set top bit
      // yields a negative result.
      return new BigDecimal((byte)((bits << shift) | (bits >>> (8 - shift))));
    }
    case BIT_16: {
      // rotate within the unsigned 16-bit pattern
      int bits = arg.shortValue() & 0xFFFF;
      int shift = distance & 15;
      return new BigDecimal((short)((bits << shift) | (bits >>> (16 - shift))));
    }
    case BIT_32:
      // Integer.rotateLeft uses only the low 5 bits of the distance, and a negative distance
      // rotates right.
      return new BigDecimal(Integer.rotateLeft(arg.intValue(), distance));
    case BIT_64:
    default:
      return new BigDecimal(Long.rotateLeft(arg.longValue(), distance));
    }
  }
}
