/*
 * Extends ExprNode with a MathContext and a BigInteger value; the constructor passes its token to
 * the superclass, and lookupError returns null.
 */
package casio.f.a.lists.nodes;

import casio.expr.syntax.StringToken;

import java.math.BigInteger;
import java.math.MathContext;

public class PrecisionNumber extends ExprNode {
  
  protected MathContext mathContext;
  
  public BigInteger value;

  public PrecisionNumber(StringToken mathutils){
    super(mathutils);
  }

  public NoSuchFieldException lookupError() {
    return null;
  }

}
