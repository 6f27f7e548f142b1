/*
 * Names four number bases with their radix and checks whether one character is a digit in that
 * base.
 */
package casio.evaluator;

public enum Radix {

  BINARY(2),
  OCTAL(8),
  DECIMAL(10),
  HEXADECIMAL(16);

  final int radix;

  private Radix(int radix) {
    this.radix = radix;
  }

  public int getRadix() {
    return radix;
  }

  public boolean isValidDigit(char digit) {
    try {
      // Any parse failure returns false: '8' in OCTAL or a lone '-' fails, while 'f' in
      // HEXADECIMAL passes.
      Integer.parseInt(String.valueOf(digit), radix);
      return true;
    } catch (Exception e) {
      return false;
    }
  }

}
