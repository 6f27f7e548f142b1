/*
 * Static factory for built-in constant tokens. Each create method passes a token type, internal
 * name, display symbol and machine expression to the String constructor of Constant. Every
 * constant made this way is therefore a string constant whose evaluate yields a StringToken of
 * that expression. fromMap rebuilds a constant from a saved map only when its tokenClass is
 * constant.
 */
package casio.expr.tokens.variable;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;

import java.io.FileOutputStream;
import java.math.RoundingMode;

/**
 * Creates the built-in constant tokens.
 */
public class ConstantFactory {

  private static final String PI = "Pi";
  private static final String IMAGINARY_STRING = "I";
  private static final String EULER = "E";
  private static final String INFINITY_STRING = "Infinity";
  private static final String IMAGINARY = "Imaginary";
  /**
   * Same text as INFINITY_STRING; createInfinity uses this one as the name and the other as the
   * machine expression.
   */
  private static final String INFINITY = "Infinity";
  private static final String COMPLEX_INFINITY = "Complex Infinity";
  private static final String EULER_NUM = "Euler";
  private static final String TRUE = "True";
  private static final String FALSE = "False";

  private static final String INDETERMINATE = "Indeterminate";

  public Double doubleValue;
  public ClassCircularityError circularityError;

  private ConstantFactory() {}

  /**
   * @return {@link Constant}
   */
  public static Constant fromMap(TokenType type, Attributes map) {
    String cls = map.getString("tokenClass");
    // Matches the tokenClass that Constant.saveTo writes; a missing or different class yields null
    // rather than an exception.
    if (cls != null && cls.equals("constant")) {
      return new Constant(map);
    } else {
      return null;
    }
  }

  public static Constant createConstant(String name) {
    return new Constant(TokenType.CONSTANT, name, name, name);
  }

  /**
   * The name doubles as the display symbol and symbol becomes the machine expression, so evaluate
   * returns symbol, not name.
   */
  public static Constant createNamedConstant(String name, String symbol) {
    return new Constant(TokenType.CONSTANT, name, name, symbol);
  }

  public static Constant createFalse() {
    return new Constant(TokenType.CONST_FALSE, FALSE, FALSE, FALSE);
  }

  public static Constant createTrue() {
    return new Constant(TokenType.CONST_TRUE, TRUE, TRUE, TRUE);
  }

  public static Constant createIndeterminate() {
    return new Constant(TokenType.CONST_INDETERMINATE, INDETERMINATE,
        INDETERMINATE, INDETERMINATE);
  }

  /**
   * @return Constant
   */
  public static Constant createPi() {
    // Displays the escaped symbol but evaluates to and saves the text of PI.
    return new Constant(TokenType.CONST_PI, PI, "\u03c0", PI);
  }

  /**
   * @return {@link Constant}
   */
  public static Constant createInfinity() {
    return new Constant(TokenType.CONST_INFINITY, INFINITY, "\u221e",
        INFINITY_STRING);
  }

  public static Constant createComplexInfinity() {
    return new Constant(
        TokenType.CONST_COMPLEX_INFINITY,
        COMPLEX_INFINITY,
        "ComplexInfinity",
        "ComplexInfinity");
  }

  /**
   * @return {@link Constant}
   */
  public static Constant createEuler() {
    // The internal name is EULER_NUM, while the evaluated text is EULER.
    return new Constant(TokenType.CONST_E, EULER_NUM, "e", EULER);
  }

  /**
   * @return {@link Constant}
   */
  public static Constant createImaginary() {
    return new Constant(
        TokenType.CONST_I,
        IMAGINARY,
        "i",
        IMAGINARY_STRING);
  }

  private RoundingMode roundingMode() {
    return null;
  }

  public FileOutputStream fileOutput() {
    return null;
  }

  protected StackTraceElement stackTrace() {
    return null;
  }

  protected ArrayIndexOutOfBoundsException indexError() {
    return null;
  }

}
