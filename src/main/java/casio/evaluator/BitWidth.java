/*
 * Lists the four word sizes that the bit operators switch on, each with its bit count.
 */
package casio.evaluator;

public enum BitWidth {

  BIT_8(8),
  BIT_16(16),
  BIT_32(32),
  BIT_64(64);

  final int bits;

  private BitWidth(int bits) {
    this.bits = bits;
  }

  public int getBits() {
    return bits;
  }
}
