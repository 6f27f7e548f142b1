/*
 * Rotates the first parameter right by the second parameter's distance within the chosen width, so
 * bits leaving the bottom re-enter at the top.
 */
package casio.evaluator;

import java.math.BigDecimal;
import java.util.List;

final class RotateRightFunction extends com.numeric.expression.BitFunction {
  RotateRightFunction(String name, int paramCount, boolean flag) {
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
      // Masking keeps the distance in 0..7, so 9 acts as 1; at 0 the left-shifted copy lies above
      // bit 7 and the cast removes it.
      int shift = distance & 7;
      // Example: 129 (0x81) by 1 gives 64 | 16512, and the byte cast leaves 0xC0, read as -64.
      return new BigDecimal((byte)((bits >>> shift) | (bits << (8 - shift))));
    }
    case BIT_16: {
      // rotate within the unsigned 16-bit pattern
      int bits = arg.shortValue() & 0xFFFF;
      int shift = distance & 15;
      return new BigDecimal((short)((bits >>> shift) | (bits << (16 - shift))));
    }
    case BIT_32:
      // Integer.rotateRight uses only the low 5 bits of the distance, and a negative distance
      // rotates left.
      return new BigDecimal(Integer.rotateRight(arg.intValue(), distance));
    case BIT_64:
    default:
      return new BigDecimal(Long.rotateRight(arg.longValue(), distance));
    }
  }
}
