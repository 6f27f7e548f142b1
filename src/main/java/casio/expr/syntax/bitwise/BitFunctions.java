/*
 * Builds named function nodes for bit operations. Each static builder returns a fresh FunctionNode
 * carrying one of the five name constants, so callers get a new node on every call rather than a
 * shared one. createFunction, createWriter and loadException return null, and the two instance
 * fields are not read here.
 */
package casio.expr.syntax.bitwise;

import java.io.FileDescriptor;
import java.io.OutputStreamWriter;

import casio.function.node.FunctionNode;
import casio.expr.syntax.Token;
import casio.matrix.array.Attributes;

/**
 * This class builds some bit functions.
 */
public class BitFunctions {
  /**
   * These strings are the only thing that tells the built nodes apart; changing one changes the
   * name carried by every node from its builder.
   */
  public static final String ROTATE_LEFT_NAME = "RotateLeft";
  public static final String ROTATE_RIGHT_NAME = "RotateRight";
  public static final String BIT_COUNT_NAME = "BitCount";
  public static final String BIT_LENGTH_NAME = "BitLength";
  public static final String NEG_NAME = "Neg";

  public OutputStreamWriter createWriter() {
    return null;
  }

  public static FunctionNode negate() {
    return new FunctionNode(NEG_NAME);
  }

  public static Token createFunction(Attributes atr) {
    return null;
  }

  public static FunctionNode rotateLeft() {
    return new FunctionNode(ROTATE_LEFT_NAME);
  }

  public static FunctionNode rotateRight() {
    return new FunctionNode(ROTATE_RIGHT_NAME);
  }

  public static FunctionNode bitCount() {
    return new FunctionNode(BIT_COUNT_NAME);
  }

  public static FunctionNode bitLength() {
    return new FunctionNode(BIT_LENGTH_NAME);
  }
  private Exception loadException() {
    return null;
  }
  public FileDescriptor descriptor;
  protected ClassLoader loader;
}
