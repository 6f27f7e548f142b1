/*
 * Builds its result through instance state: an operator stack, an output Row and the last two
 * processed tokens. toRpn clears that state, passes every input token to processToken, then feeds
 * a synthetic closing bracket until the stack is empty. initConstant handles operator-like tokens
 * and may call processToken again for an implicit multiplication. Each toRpn call returns the same
 * Row object, which the next call or reset clears, so a caller keeping a result must copy it, and
 * one instance cannot convert two rows at once.
 */
package casio.calc.core.lists.support;

import casio.expr.operator.OperatorFactory2;
import casio.expr.operator.PostfixOperator;
import casio.expr.operator.PrefixOperator;
import casio.expr.tokens.DigitToken;
import casio.expr.tokens.NumberToken;
import casio.f.a.parser.error.MisplacedCommaException;
import casio.f.a.parser.error.MissingParenException;
import casio.f.a.parser.error.TokenizedException;
import casio.f.d.bracket.Bracket;
import casio.f.d.bracket.BracketFactory;
import casio.function.node.FunctionFactory;
import casio.function.node.FunctionNode;
import casio.matrix.array.Row;
import casio.matrix.token.MatrixBaseToken;
import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.expr.tokens.variable.BaseExpression;
import casio.expr.syntax.SeparatorToken;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;

import java.io.LineNumberReader;
import java.math.RoundingMode;
import java.util.Stack;

/**
 * Converts rows of infix tokens into reverse Polish notation using the
 * shunting-yard algorithm.
 */
public class ShuntingYardParser {

  /**
   * operator stack containing all currently in use operators and parser
   * elements before reorganizing
   */
  private final Stack operatorStack = new Stack<>();

  /**
   * final output of translation
   */
  private final Row output = new Row();

  /**
   * last and previous processed token
   */
  private Token lastToken, previousToken;

  /**
   *
   * @param peek token to check
   * @return true if the token is an operand
   */
  public static boolean isOperandLike(Token peek) {
    // A PostfixOperator also counts, so a minus after it is read as binary and a later prefix
    // token gets an implicit multiplication; null, as at the start of a row, is never
    // operand-like.
    return peek == null ? false : peek instanceof NumberToken || peek instanceof DigitToken || peek instanceof BaseExpression || peek instanceof MatrixBaseToken || peek instanceof StringToken || peek.isDigitToken() || peek instanceof PostfixOperator;
  }

  /**
   * Moves operators from the stack top to the output while their precedence is at least the given
   * value, stopping at the first lower one or when the stack is empty.
   */
  private void popWithPrecedence(int precedence) {
    for (Token peek = peekOperator(); peek != null && peek.getPrecedence() >= precedence; peek = peekOperator()) {
      output.add(peek);
      operatorStack.pop();
    }

  }

  /**
   * Returns null instead of throwing on an empty stack, which the loops and checks in this class
   * test for.
   */
  private Token peekOperator() {
    return operatorStack.isEmpty() ? null : (Token) operatorStack.peek();
  }

  private void setLastToken(Token lastToken) {
    // previousToken is kept so a closing bracket can see both the opening bracket and the function
    // before it.
    this.previousToken = this.lastToken;
    this.lastToken = lastToken;
  }

  /**
   * Converts a row of infix tokens into an RPN row
   *
   * @param traffics: calculation expression
   * @return RPN
   */
  public Row toRpn(Row traffics) {
    // Clearing first also empties the Row returned by the previous call, since output is the same
    // object each time.
    reset();
    for (Token token : (Iterable<Token>) traffics) {
      processToken(token);
    }
    Bracket parenthesesClose = BracketFactory.parenthesesClose();
    parenthesesClose.setIndexInList(-1);
    // add all remaining operators
    do {
      processToken(parenthesesClose);
    } while (peekOperator() != null);
    return output;
  }

  public void reset() {
    this.lastToken = null;
    this.previousToken = null;
    this.output.clear();
    this.operatorStack.clear();
  }

  /**
   * Processes one element of the expression, either discarding it, handling it
   * as an operator or pushing it to the output queue. A token that cannot be
   * placed leads to a TokenizedException.
   *
   * @param token
   */
  public void processToken(Token token) {
    // Operand tokens go straight to the output without touching the stack.
    if (token.isVector() || token.isNumber() || token.isConversionCommand() || token.isString() || token.isFunction()) {
      output.add(token);
    } else if (token.isNumberToken() || token.isConstant() || token.isConversionToken()) {
      // initConstant may replace the token, as a minus becomes the negative operator, and pushes
      // it on the stack.
      token = initConstant((Token) token);
      if (token == null) {
        // a unary plus is dropped without becoming the last token
        return;
      }
    } else if (token.isMatrix() && ((Bracket) token).isClosing()) {
      // An opening bracket directly after a function, closed at once, is an empty argument list
      // such as f(), so the function's parameter count drops by one.
      if (lastToken instanceof Bracket && ((Bracket) lastToken).isOpening() && previousToken instanceof FunctionNode) {
        FunctionNode lastFunction = (FunctionNode) previousToken;
        lastFunction.decreaseParamCount();
      } else if (!isOperandLike(lastToken)) {
        throw new TokenizedException(token);
      }

      // Flushes the operators inside the bracket; what is left on top picks the case below, and an
      // empty stack ends the final flush in toRpn.
      popWithPrecedence(token.getPrecedence());
      Token peek = this.peekOperator();
      if (peek != null) {
        // The opening bracket is dropped, not output; a conversion token directly beneath it is
        // output right after the bracket's contents.
        if (peek.isMatrix() && ((Bracket) peek).isOpening()) {
          operatorStack.pop();

          peek = this.peekOperator();
          if (peek != null && peek.isConversionToken()) {
            output.add(peek);
            operatorStack.pop();
          }

        } else if (peek instanceof PrefixOperator) {
          output.add(peek);
          token = (Token) operatorStack.pop();
        } else {
          throw new MissingParenException();
        }
      }
    } else if (token instanceof SeparatorToken) {
      // A comma must follow a value, so f(,2) or f(1+,2) throws here.
      if (!isOperandLike(lastToken)) {
        throw new MisplacedCommaException(token);
      }
      // Pops the current argument's operators so that argument is complete in the output.
      popWithPrecedence(token.getPrecedence());

      Token peek = this.peekOperator();
      // With an empty stack the comma is at top level, so an opening parenthesis is pushed as if
      // the whole row were bracketed.
      if (peek == null) {
        peek = BracketFactory.parenthesesOpen();

        operatorStack.push(peek);
      }

      // The bracket is lifted off to inspect the token beneath it and is pushed back further down.
      if (peek.isMatrix()) {
        peek = (Token) operatorStack.pop();
      } else {
        throw new MisplacedCommaException("COMMA not inside Function", token);
      }
      Token functionOrParen = this.peekOperator();
      // Nothing beneath means a top-level sequence such as 1,2, so a list function from
      // FunctionFactory is pushed beneath the bracket.
      if (functionOrParen == null) {
        functionOrParen = FunctionFactory.createList();

        operatorStack.push(functionOrParen);
      }
      // Only a conversion or number token may sit beneath the bracket; a conversion token gains
      // one parameter per comma, so f(a,b,c) adds two, and the bracket is pushed back for the next
      // argument.
      if (functionOrParen.isConversionToken() || functionOrParen.isNumberToken()) {
        if (functionOrParen.isConversionToken()) {
          FunctionNode last = (FunctionNode) functionOrParen;
          last.increaseParamCount();
        }
        operatorStack.push(peek);
      } else {
        throw new MisplacedCommaException("COMMA not inside Function", token);
      }
    } else {
      throw new TokenizedException(token);
    }
    // Reached on every path that neither throws nor drops a unary plus; token may be a replacement
    // or a popped prefix operator.
    setLastToken(token);
  }

  /**
   * @param token
   * @return the pushed token, or null if the token was discarded
   */
  private Token initConstant(Token token) {
    // Prefix-associative tokens pop nothing and wait on the stack for their operand.
    if (token.getAssociative() == Associativity.PREFIX) {
      if (token.isNumberToken()) {
        final Token peek = this.peekOperator();
        // A number token arriving on a postfix D operator swaps that operator for an infix prime
        // operator, which also becomes lastToken.
        if (peek instanceof PostfixOperator && ((PostfixOperator) peek).getType() == TokenType.OPERATOR_POSTFIX_D) {
          operatorStack.pop();
          final Token pushPrimeOperator = OperatorFactory2.infixPrimeOperator();
          operatorStack.push(pushPrimeOperator);
          setLastToken(pushPrimeOperator);
        }
      }
      // After a value, a multiplication is processed first as if it stood in the input, so a value
      // followed by prefix token X reads as value × X.
      if (isOperandLike(lastToken)) {
        processToken(OperatorFactory2.multiplyOperator());
      }
      // transform operators to their unary counterpart where needed
    } else if (!isOperandLike(lastToken)) {
      // With no value before it an operator is unary: minus becomes negative, plus is dropped, a
      // PrefixOperator passes, and anything else, as in *3, throws.
      if (token.getType() == TokenType.OPERATOR_SUBTRACT) {
        token = OperatorFactory2.negativeOperator();
      } else if (token.getType() == TokenType.OPERATOR_PLUS) {
        // Null tells processToken to skip the token entirely, leaving lastToken unchanged.
        return null;
      } else if (!(token instanceof PrefixOperator)) {
        throw new TokenizedException(
          "Previous token is \'" + lastToken + "\', operator without operand before \'" + token + "\'", token);
      }

    } else {
      // Left-associative operators pop entries of equal or higher precedence, right-associative
      // ones only strictly higher: at precedence 4 the threshold becomes 5, so an equal operator
      // already stacked stays and the later one applies first.
      popWithPrecedence(token.getPrecedence() + (token.getAssociative() != Associativity.RIGHT_ASSOCIATIVE ? 0 : 1));
    }

    // Every path that reaches here pushes the token, possibly a replacement, and returns it so
    // processToken records it.
    operatorStack.push(token);
    return token;
  }

  private Appendable getAppendable() {
    return null;
  }

  private LineNumberReader getReader() {
    return null;
  }

  private RoundingMode getRoundingMode() {
    return null;
  }

}
