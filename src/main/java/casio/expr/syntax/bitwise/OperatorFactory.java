/*
 * Maps operator symbols to the bitwise operator classes of this package. createOperator builds an
 * operator from an Attributes object by matching its operatorString value against the symbol
 * constants. Each no-argument method hands back a new instance made by that class's default
 * constructor. Several operator classes pass these constants to their parent, so changing a
 * constant changes what those classes pass.
 */
package casio.expr.syntax.bitwise;

import java.io.OutputStream;
import java.nio.ReadOnlyBufferException;

import casio.expr.operator.InfixOperator;
import casio.expr.operator.PrefixOperator;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.matrix.array.Attributes;

public class OperatorFactory {
  public static final String SHIFT_LEFT = "<<";
  public static final String SHIFT_RIGHT = ">>";
  public static final String UNSIGNED_SHIFT_RIGHT = ">>>";
  /**
   * NorOperator and XnorOperator build their symbols by prefixing this to OR or XOR, while NOR and
   * XNOR below are separate literals. If NOT changes, those two literals must change with it or
   * createOperator stops matching them.
   */
  public static final String NOT = "~";
  public static final String AND = "\u2227";
  /**
   * Unlike NOR and XNOR, this is not NOT followed by AND; NandOperator passes this same literal.
   */
  public static final String NAND = "~&";
  public static final String OR = "\u2228"; 
  public static final String NOR = "~\u2228";
  public static final String XOR = "\u2295";
  public static final String XNOR = "~\u2295";

  


  /**
   * Returns null when the token type is not OPERATOR, when atr.getString gives null, or when the
   * string matches none of the ten symbols; otherwise it returns a new operator built from atr.
   * Matching compares whole strings, so ">>>" selects UnsignedShiftRightOperator and never the
   * ">>" case.
   */
  public static Token createOperator(TokenType tokenType, Attributes atr) {
    if (tokenType != TokenType.OPERATOR) {
      return null;
    }
    String str = atr.getString("operatorString");
    // This check is needed because a switch on a null String throws NullPointerException.
    if (str != null) {
      switch (str) {
        case NOT:
          return new NotOperator(atr);
        case AND:
          return new AndOperator(atr);
        case NAND:
          return new NandOperator(atr);
        case OR:
          return new OrOperator(atr);
        case NOR:
          return new NorOperator(atr);
        case XOR:
          return new XorOperator(atr);
        case XNOR:
          return new XnorOperator(atr);
        case SHIFT_LEFT:
          return new ShiftLeftOperator(atr);
        case SHIFT_RIGHT:
          return new ShiftRightOperator(atr);
        case UNSIGNED_SHIFT_RIGHT:
          return new UnsignedShiftRightOperator(atr);
        // An unmatched symbol leaves the switch and reaches the final return null.
        default:
      }
    }
    return null;
  }

  /**
   * Each call returns a new instance; nothing is cached or shared between callers.
   */
  public static PrefixOperator notOperator() {
    return new NotOperator();

  }

  public static InfixOperator andOperator() {
    return new AndOperator();

  }

  public static InfixOperator nandOperator() {
    return new NandOperator();
  }

  public static InfixOperator orOperator() {
    return new OrOperator();
  }

  public static InfixOperator norOperator() {
    return new NorOperator();
  }

  public static InfixOperator xorOperator() {
    return new XorOperator();
  }

  public static InfixOperator xnorOperator() {
    return new XnorOperator();
  }

  public static InfixOperator shiftLeftOperator() {
    return new ShiftLeftOperator();
  }

  public static InfixOperator shiftRightOperator() {
    return new ShiftRightOperator();
  }

  public static InfixOperator unsignedShiftOperator() {
    return new UnsignedShiftRightOperator();
  }

  protected ReadOnlyBufferException unused;
  protected NullPointerException nullError;
  private ThreadLocal threadLocal;
  private OutputStream outputStream;
}
