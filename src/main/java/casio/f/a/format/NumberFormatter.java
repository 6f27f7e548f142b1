/*
 * Turns a number token into a Row of display tokens according to a FormatMode. format passes the
 * value to one mode-specific formatter, which builds a DecimalFormat string. That string then
 * becomes digit, decimal-point or string tokens, one per character. A result containing 'E' or 'e'
 * is instead rebuilt as mantissa times 10 raised to a superscript exponent. Each static helper
 * creates a fresh formatter object per call, so calls share no formatter state.
 */
package casio.f.a.format;

import casio.f.d.bracket.Bracket;
import casio.f.d.bracket.BracketFactory;
import casio.expr.tokens.DigitTokens;
import casio.expr.tokens.NumberToken;
import casio.expr.operator.InfixOperator;
import casio.expr.operator.OperatorFactory2;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;
import casio.settings.NumberSettings;
import java.io.FilterReader;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;

public class NumberFormatter {

    /**
     * Any exception during conversion or formatting is printed and answered with a Row holding
     * only the original token.
     */
    public static Row format(NumberToken input, FormatMode mode, int sciDecPlacesCount, int fixedDecPlacesCount, int engDigitCount) {
        try {
            String result;
            // The value is computed before the switch, so a token that cannot give a BigDecimal
            // fails even in NORMAL mode, which itself formats the raw text.
            BigDecimal value = input.toBigDecimal();
            switch (mode) {
                case NORMAL:
                    result = formatDecimal(input.getText());
                    break;
                case FIXED:
                    result = formatFixed(value, fixedDecPlacesCount);
                    break;
                case ENG:
                    result = formatEngineering(value, engDigitCount);
                    break;
                case ENG_SI:
                    result = formatEngineeringSi(value, engDigitCount);
                    break;
                case SCI:
                    result = formatScientific(value, sciDecPlacesCount);
                    break;
                default:
                    result = input.getText();
                    break;
            }
            // Exponential strings go through toTokens so the exponent is shown as a superscript;
            // all others become one token per character.
            if (result.contains("E") || result.contains("e")) {
                return toTokens(result);
            } else {
                Row tokenList = new Row();
                appendTokens(tokenList, result);
                return tokenList;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new Row(input);
        }
    }

    public ObjectInputStream objectInput2() {
        return null;
    }

    protected ByteBuffer byteBuffer() {
        return null;
    }

    public static String formatExact(String input) {
        return new BigDecimalFormatter().formatExactly(input);
    }

    /**
     * A null settings object falls back to 10 for the scientific, fixed and engineering
     * precisions, in that argument order.
     */
    public static Row formatWithOptions(NumberToken input, FormatMode mode, NumberSettings settings) {
        return format(input, mode, (settings != null) ? settings.getSciPrecision() : 10,
                (settings != null) ? settings.getFixedPrecision() : 10,
                (settings != null) ? settings.getEngPrecision() : 10);
    }

    public static String formatFixed(Number number, int fixedDigitCount) {
        return new FixedFormatter().formatFixedDigits(number, fixedDigitCount);
    }

    public static String formatScientific(Number value, int sciDigitCount) {
        return new ScientificFormatter().formatScientificDigits(value, sciDigitCount);
    }

    public static String formatEngineering(Number value, int engDigitCount) {
        return new EngineerFormatter().formatEngineering2(value, engDigitCount);
    }

    public static String formatEngineeringSi(Number value, int engDigitCount) {
        return new SiPrefixFormatter().formatSi(value, engDigitCount);
    }

    public static String formatDecimal(String input) {
        return new DecimalPatternFormatter().formatPattern(input);
    }

    protected Short shortValue4() {
        return null;
    }

    /**
     * convert a string to list of token
     *
     * @param str to convert
     * @return list of token
     */
    public static Row toTokens(String str) {
        Row tokenList = new Row();

        if (str.contains("E") || str.contains("e")) {
            //exponential format
            String[] split = str.split("[Ee]");
            // Example: '1.5E-7' gives 1, '.', 5, multiply, 10, power, superscript open, '-', 7,
            // superscript close. An SI result ending in the exa prefix, such as '1.5E', splits
            // into one part because String.split drops trailing empty strings. It therefore falls
            // through to plain character tokens.
            if (split.length == 2) {
                appendTokens(tokenList, split[0]);
                tokenList.add(OperatorFactory2.multiplyOperator());
                tokenList.add(new NumberToken(10));
                InfixOperator powerOperator = OperatorFactory2.powerOperator();
                tokenList.add(powerOperator);
                Bracket center = BracketFactory.superscriptOpen();
                tokenList.add(center);
                appendTokens(tokenList, split[1]);
                Bracket right = BracketFactory.superscriptClose();
                tokenList.add(right);
                // The opening bracket gets the same power-operator and closing-bracket instances
                // that were added to the list above.
                center.linkTokens(powerOperator, right);
                return tokenList;
            }
        }
        appendTokens(tokenList, str);
        return tokenList;
    }

    protected FilterReader reader2;
    /**
     * Adds one token per character of src, in order; an empty src adds nothing.
     */
    private static void appendTokens(Row tokenList, String src) {
        for (int i = 0; i < src.length(); i++) {
            tokenList.add(charToToken(src.charAt(i)));
        }
    }

    /**
     * Digits and '.' map to the matching DigitTokens. Any other character, such as a minus sign,
     * an 'E' or an SI prefix letter, becomes a StringToken holding it.
     */
    public static Token charToToken(char c) {
        switch (c) {
            case '0':
                return DigitTokens.zero();
            case '1':
                return DigitTokens.one();
            case '2':
                return DigitTokens.two();
            case '3':
                return DigitTokens.three();
            case '4':
                return DigitTokens.four();
            case '5':
                return DigitTokens.five();
            case '6':
                return DigitTokens.six();
            case '7':
                return DigitTokens.seven();
            case '8':
                return DigitTokens.eight();
            case '9':
                return DigitTokens.nine();
            case '.':
                return DigitTokens.decimalPoint();
            default:
                return new StringToken(c);
        }
    }

}
