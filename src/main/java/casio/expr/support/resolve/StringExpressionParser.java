package casio.expr.support.resolve;

import casio.evaluator.Radix;
import casio.expr.operator.OperatorFactory;
import casio.expr.operator.OperatorFactory2;
import casio.expr.syntax.Token;
import casio.expr.syntax.Tokens;
import casio.expr.tokens.NumberToken;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.ConstantFactory;
import casio.f.a.format.NumberFormatter;
import casio.f.a.parser.error.TokenizedException;
import casio.f.d.bracket.BracketFactory;
import casio.function.node.FunctionFactory;
import casio.matrix.array.Row;

import java.math.BigInteger;

/**
 * Reads the plain text the math engine writes (for example "2*x^2-Sqrt(3)/4" or "{1,E,Pi}") into
 * input tokens: numbers, operators, brackets, functions, constants and variables. A name followed
 * by "(" or "[" is a function, known constant names are constants, other names are variables, and
 * braces make a list.
 */
public class StringExpressionParser implements ExpressionParser {

    private final String text;
    private final Radix radix;
    private int pos;

    public StringExpressionParser(String text, Radix radix) {
        this.text = text;
        this.radix = radix == null ? Radix.DECIMAL : radix;
    }

    @Override
    public Row parse() {
        return parse(false);
    }

    @Override
    public Row parse(boolean asDigits) {
        Row row = new Row();
        pos = 0;
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (Character.isWhitespace(c)) {
                pos++;
            } else if (isNumberStart(c)) {
                readNumber(row, asDigits);
            } else if (Character.isLetter(c)) {
                readName(row);
            } else if (c == '^') {
                readPower(row, asDigits);
            } else {
                readSymbol(row, c);
            }
        }
        return row;
    }

    private boolean isNumberStart(char c) {
        if (radix == Radix.DECIMAL) {
            return Character.isDigit(c) || (c == '.' && pos + 1 < text.length()
                    && Character.isDigit(text.charAt(pos + 1)));
        }
        return Character.isDigit(c);
    }

    /**
     * Decimal numbers may have a fraction and an exponent ("1.5E-7"); in another radix the number
     * runs over the digits valid in it.
     */
    private void readNumber(Row row, boolean asDigits) {
        int start = pos;
        if (radix == Radix.DECIMAL) {
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            if (pos < text.length() && (text.charAt(pos) == 'E' || text.charAt(pos) == 'e')) {
                int exponent = pos + 1;
                if (exponent < text.length() && (text.charAt(exponent) == '-' || text.charAt(exponent) == '+')) {
                    exponent++;
                }
                if (exponent < text.length() && Character.isDigit(text.charAt(exponent))) {
                    pos = exponent;
                    while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                        pos++;
                    }
                }
            }
            String number = text.substring(start, pos);
            if (asDigits) {
                row.addAll(NumberFormatter.toTokens(number));
            } else {
                row.add(new NumberToken(number));
            }
        } else {
            while (pos < text.length() && radix.isValidDigit(text.charAt(pos))) {
                pos++;
            }
            BigInteger value = new BigInteger(text.substring(start, pos), radix.getRadix());
            row.add(new NumberToken(value, radix.getRadix()));
        }
    }

    private void readName(Row row) {
        int start = pos;
        while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '$')) {
            pos++;
        }
        String name = text.substring(start, pos);
        int next = pos;
        while (next < text.length() && Character.isWhitespace(text.charAt(next))) {
            next++;
        }
        if (next < text.length() && (text.charAt(next) == '(' || text.charAt(next) == '[')) {
            row.add(FunctionFactory.lookupFunction(name));
            return;
        }
        Token constant = constantOf(name);
        row.add(constant != null ? constant : ArgumentFactory.createVariable(name));
    }

    private static Token constantOf(String name) {
        switch (name) {
            case "Pi":
                return ConstantFactory.createPi();
            case "E":
                return ConstantFactory.createEuler();
            case "I":
                return ConstantFactory.createImaginary();
            case "Infinity":
                return ConstantFactory.createInfinity();
            case "ComplexInfinity":
                return ConstantFactory.createComplexInfinity();
            case "Indeterminate":
                return ConstantFactory.createIndeterminate();
            case "True":
                return ConstantFactory.createTrue();
            case "False":
                return ConstantFactory.createFalse();
            default:
                return null;
        }
    }

    /**
     * A power as the keyboard writes it: the operator, then its exponent inside superscript
     * brackets, which the display draws raised. The exponent is one operand (signs, then a number,
     * a name with its call or a bracket, whose outer bracket is dropped) with any power of it.
     */
    private void readPower(Row row, boolean asDigits) {
        int start = ++pos;
        pos = operandEnd(start);
        String exponent = text.substring(start, pos).trim();
        if (exponent.startsWith("(") && bracketEnd(exponent, 0) == exponent.length()) {
            exponent = exponent.substring(1, exponent.length() - 1);
        }
        row.add(OperatorFactory2.powerOperator());
        row.add(BracketFactory.superscriptOpen());
        row.addAll(new StringExpressionParser(exponent, radix).parse(asDigits));
        row.add(BracketFactory.superscriptClose());
    }

    private int operandEnd(int i) {
        while (i < text.length() && (Character.isWhitespace(text.charAt(i)) || text.charAt(i) == '-' || text.charAt(i) == '+')) {
            i++;
        }
        int start = i;
        boolean number = i < text.length() && (Character.isDigit(text.charAt(i)) || text.charAt(i) == '.');
        while (i < text.length() && (number ? Character.isDigit(text.charAt(i)) || text.charAt(i) == '.'
                : Character.isLetterOrDigit(text.charAt(i)) || text.charAt(i) == '$')) {
            i++;
        }
        if (!number && i < text.length() && (text.charAt(i) == '(' || text.charAt(i) == '[')) {
            i = bracketEnd(text, i);
        }
        return i > start && i < text.length() && text.charAt(i) == '^' ? operandEnd(i + 1) : i;
    }

    /** The index after the bracket that closes the one at i, or the text's length. */
    private static int bracketEnd(String s, int i) {
        int depth = 0;
        while (i < s.length()) {
            char c = s.charAt(i++);
            if (c == '(' || c == '[') {
                depth++;
            } else if ((c == ')' || c == ']') && --depth == 0) {
                break;
            }
        }
        return i;
    }

    private boolean nextIs(char c) {
        return pos + 1 < text.length() && text.charAt(pos + 1) == c;
    }

    private void readSymbol(Row row, char c) {
        Token token;
        int length = 1;
        switch (c) {
            case '+':
                token = OperatorFactory2.plusOperator();
                break;
            case '-':
                if (nextIs('>')) {
                    token = OperatorFactory2.ruleOperator();
                    length = 2;
                } else {
                    token = OperatorFactory2.subtractOperator();
                }
                break;
            case '*':
                token = OperatorFactory2.multiplyOperator();
                break;
            case '/':
                token = OperatorFactory2.divideOperator();
                break;
            case '!':
                if (nextIs('=')) {
                    token = OperatorFactory.notEqualOperator();
                    length = 2;
                } else {
                    token = OperatorFactory2.factorialOperator();
                }
                break;
            case '%':
                token = OperatorFactory2.percentOperator();
                break;
            case '=':
                token = OperatorFactory.equalOperator();
                length = nextIs('=') ? 2 : 1;
                break;
            case '<':
                if (nextIs('=')) {
                    token = OperatorFactory.lessEqualOperator();
                    length = 2;
                } else {
                    token = OperatorFactory.lessThanOperator();
                }
                break;
            case '>':
                if (nextIs('=')) {
                    token = OperatorFactory.greaterEqualOperator();
                    length = 2;
                } else {
                    token = OperatorFactory.greaterThanOperator();
                }
                break;
            case '&':
                token = OperatorFactory.andOperator();
                length = nextIs('&') ? 2 : 1;
                break;
            case '|':
                token = OperatorFactory.orOperator();
                length = nextIs('|') ? 2 : 1;
                break;
            case '(':
            case '[':
                token = BracketFactory.parenthesesOpen();
                break;
            case ')':
            case ']':
                token = BracketFactory.parenthesesClose();
                break;
            case '{':
                row.add(FunctionFactory.createList());
                token = BracketFactory.listOpen();
                break;
            case '}':
                token = BracketFactory.listClose();
                break;
            case ',':
                token = Tokens.newSeparatorBuilder();
                break;
            default:
                throw new TokenizedException("Unexpected character '" + c + "' in " + text);
        }
        row.add(token);
        pos += length;
    }
}
