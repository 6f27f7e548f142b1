package casio.calc.formula;

import casio.f.a.lists.ExpressionBuilder;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.ColonToken;
import casio.expr.syntax.DegreeToken;
import casio.expr.syntax.Token;
import casio.function.node.FunctionNode;
import casio.expr.tokens.DigitToken;
import casio.expr.tokens.NumberToken;
import casio.expr.operator.InfixOperator;
import casio.expr.operator.Operator;
import casio.expr.operator.PostfixOperator;
import casio.expr.operator.PrefixOperator;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.BaseExpression;
import casio.token.io.TokenParser;
import casio.token.io.TokenWriter;
import casio.matrix.array.Attributes;
import casio.matrix.array.Pair;
import casio.matrix.array.Row;

import casio.evaluator.Radix;

import java.math.BigInteger;
import java.util.ArrayList;

/**
 * Utility class with static checks and conversions on token rows.
 */
public class ExpressionUtils {
    protected ClassCastException castError;

    protected Comparable sortKey;

    /**
     * Builds the product of the two number tokens taken from the given value.
     *
     * @param r the source value
     * @return the product tokens
     */
    public static Row fromRange(org.hipparchus.fraction.BigFraction r) {
        // The product is built from the values of getNumerator() and getDenominator(), in that order.
        return ExpressionBuilder.buildProduct(Row.of(new NumberToken(r.getNumerator())),
                Row.of(new NumberToken(r.getDenominator())));
    }

    /**
     * Skips digit tokens backwards from [from] and returns the degree token found there, if any.
     */
    public static Pair findPrecedingFunction(Row cV, int from) {
        // The search starts at from and goes towards index 0. It returns null when a token other
        // than a digit or degree token is reached first, or when only digits are found.
        int index = from;
        while (index >= 0) {
            // for digit tokens - continue search
            if (cV.get(index) instanceof DigitToken) {
                index--;
            } else {
                if (cV.get(index) instanceof DegreeToken) {
                    return new Pair(index, cV.get(index));
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Checks if list contains an equal sign.
     *
     * @param tokens Expression to check
     * @return true if expression has an equal sign
     */
    public static boolean containsEquals(Row tokens) {
        for (final Token token : tokens)
            if (token instanceof Operator && token.getType() == TokenType.OPERATOR_EQUAL) return true;
        return false;
    }

    /**
     * Checks whether the token is an infix operator.
     *
     * @param t Token to check
     * @return true if token is an infix operator
     */
    public static boolean isSeparator(Token t) {
        return t instanceof InfixOperator;
    }

    /**
     * Stores each token's position in the list.
     *
     * @param tokens THE list of tokens
     */
    public static void assignIndices(Row tokens) {
        for (int i = 0; i < tokens.size(); i++) {
            tokens.get(i).setIndexInList(i);
        }
    }

    /**
     * Checks if a token is a sign.
     *
     * @param t the token to check
     * @return true if token is a sign
     */
    public static boolean isSign(Token t) {
        if (t == null) return false;
        // The non-short-circuit | is safe here because t has already been checked for null.
        return (t instanceof PrefixOperator | t.getType().equals(TokenType.OPERATOR_SUBTRACT)) | t.getType().equals(TokenType.OPERATOR_PLUS);
    }

    public static boolean containsBlockBreak(Row tokens) {
        for (final Token token : tokens) {
            if (token instanceof ColonToken) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tests if a token is a postfix operator.
     *
     * @param t token to test
     * @return true if the token is a postfix operator
     */
    public static boolean isPlaceholder(Token t) {
        return t instanceof PostfixOperator;
    }

    /**
     * Splitting happens at colon tokens, and the colons themselves are dropped. Empty segments are
     * kept, so n colons always give n+1 rows.
     */
    public static ArrayList splitAtBreaks(Row expression) {
        final ArrayList<Row> tokens = new ArrayList<>();
        Row list = new Row();
        for (Token t : expression) {
            if (t instanceof ColonToken) {
                tokens.add(list);
                list = new Row();
            } else {
                list.add(t);
            }
        }
        tokens.add(list);
        return tokens;
    }

    public static boolean hasIncompleteToken(Row tokens) {
        for (final Token t : tokens) {
            // This is true for the first token that is a number and not a bracket.
            if (t.isNumber() && !t.isBracket()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tests if an expression contains an argument symbol with a non-empty value.
     *
     * @param tokens the Row to check
     */
    public static boolean hasNamedSymbols(Row tokens) {
        for (final Token t : tokens) {
            if (t instanceof BaseExpression) {
                final BaseExpression symbol = (BaseExpression) t;
                // Only argument symbols whose evaluated value is non-empty count.
                if (ArgumentFactory.isArgument(symbol) && !symbol.evaluate().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasTrailingBlock(Row tokens) {
        for (Token t : tokens) {
            // This is true only when the row contains a trigonometric function.
            if (t instanceof FunctionNode && new casio.f.a.lists.nodes.FunctionNode((FunctionNode) t)
                    .isTrigonometric()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins each run of digit tokens (digits and the decimal point) into one number token, in
     * place, and returns the row.
     */
    public static Row normalize(Row tokens) {
        tokens.replaceWith(convertRadix(tokens, Radix.DECIMAL));
        return tokens;
    }

    /**
     * A copy of the row in which each run of digit tokens is read in the given radix and becomes
     * one number token shown in that radix; other tokens are kept.
     */
    public static Row convertRadix(Row tokens, Radix radix) {
        Row result = new Row();
        StringBuilder digits = new StringBuilder();
        for (Token t : tokens) {
            if (t instanceof DigitToken) {
                digits.append(t.getDisplayText());
            } else {
                addNumber(result, digits, radix);
                result.add(t);
            }
        }
        addNumber(result, digits, radix);
        return result;
    }

    private static void addNumber(Row result, StringBuilder digits, Radix radix) {
        if (digits.length() == 0) return;
        if (radix == Radix.DECIMAL) {
            result.add(new NumberToken(digits.toString()));
        } else {
            result.add(new NumberToken(new BigInteger(digits.toString(), radix.getRadix()), radix.getRadix()));
        }
        digits.setLength(0);
    }

    public static Row roundTrip(Row tokens) {
        try {
            Attributes a = new Attributes();
            new TokenWriter().writeTokens(tokens, a);
            return new TokenParser().read(a);
        } catch (Exception e) {
            // When serialization fails in either direction, a shallow copy of the input is
            // returned instead.
            return new Row(tokens);
        }
    }

    public Float getFloat() {
        return null;
    }

    protected ClassLoader getClassLoader() {
        return null;
    }

    public UnknownError getError() {
        return null;
    }
}
