/*
 * Inserts digit-group separators into numbers, either into a number token's text (formatNumber) or
 * into a list of layout boxes built from a row of tokens. toComponents walks the row and hands
 * each structured token (fractions, radicals, integrals, matrices, sums, limits, logs) to a layout
 * builder. Each builder consumes that token's part of the row and returns a new index. Every other
 * token becomes one node, and applySeparators then runs over the finished list. Both separator
 * passes follow the same scheme: find a run, locate the decimal point, group the integer part
 * right to left, then group the fraction left to right, with group sizes read from FormatOptions
 * per radix.
 */
package casio.engine.format;

import java.util.ArrayList;

import casio.evaluator.Radix;
import casio.formula.layout.AbsBox;
import casio.formula.layout.ArrowLimitView;
import casio.formula.layout.BigOperatorView;
import casio.formula.layout.DerivativeView;
import casio.formula.layout.FractionBox;
import casio.formula.layout.FractionView;
import casio.formula.layout.RadicalBox;
import casio.formula.layout.IntegralBox;
import casio.formula.layout.IntegralBox2;
import casio.formula.layout.LayoutBox;
import casio.formula.layout.MatrixView;
import casio.formula.layout.RadicalView;
import casio.formula.layout.RepeatingDecimalView;
import casio.formula.layout.ScriptView;
import casio.formula.layout.SuperscriptView;
import casio.formula.layout.SymbolBox;
import casio.formula.display.render.style.FormatOptions;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.expr.tokens.DigitToken;
import casio.expr.tokens.NumberToken;
import casio.matrix.array.Row;

public class ExpressionFormatter {

    /**
     * Maps a numeric radix to its configured group size; any radix other than 10, 16, 8 or 2 falls
     * back to the decimal size.
     */
    private static int groupSizeFor(int radix, FormatOptions settings) {
        switch (radix) {
            case 10:
                return settings.getDecimalGroupSize();
            case 16:
                return settings.getHexGroupSize();
            case 8:
                return settings.getOctalGroupSize();
            case 2:
                return settings.getBinaryGroupSize();
            default:
                return settings.getDecimalGroupSize();
        }
    }

    /**
     * Same lookup keyed by the Radix enum; applySeparators calls it with the settings' radix
     * rather than a token's radix, and unlisted values fall back to the decimal size.
     */
    private static int groupSizeForBase(Radix base, FormatOptions settings) {
        switch (base) {
            case BINARY:
                return settings.getBinaryGroupSize();
            case DECIMAL:
                return settings.getDecimalGroupSize();
            case HEXADECIMAL:
                return settings.getHexGroupSize();
            case OCTAL:
                return settings.getOctalGroupSize();
            default:
                return settings.getDecimalGroupSize();
        }
    }

    /**
     * Returns the token's symbol with separators inserted, using the group size of the token's own
     * radix. Worked example with size 3 and a comma: 1234567 becomes 1,234,567, and 0.1234567 with
     * a space as fraction separator becomes 0.123 456 7.
     */
    public static String formatNumber(NumberToken token, FormatContext options) {
        FormatOptions settings = options.getSeparatorSettings();
        StringBuilder s = new StringBuilder(token.getSymbol());
        int byGroup = groupSizeFor(token.getRadix(), settings);

        // Accepts every character, so the run found below always spans the whole symbol and the
        // outer loop makes a single pass.
        Filter2<Character> isIntegerCharacter = new Filter2<Character>() {
            @Override
            public boolean accept(Character c) {
                return true;
            }
        };
        // Only '.' marks the decimal point here, and the first one found splits integer from
        // fraction.
        Filter2<Character> isDecimalSeparator = new Filter2<Character>() {
            @Override
            public boolean accept(Character c) {
                return c == '.';
            }
        };

        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);

            //start of integer part
            int integerStart = i;
            int integerEnd = i;
            int decimalStart;
            //find end of the integer part
            while (integerEnd < s.length() - 1 && isIntegerCharacter.accept(s.charAt(integerEnd + 1))) {
                integerEnd++;
            }

            //search for the decimal separator
            int decimalpart = integerEnd + 1;
            boolean foundDecimal = false;
            // Without a '.', decimalpart stays one past the run, so the whole run is grouped as an
            // integer.
            for (int j = integerStart; j <= integerEnd; j++) {
                char cj = s.charAt(j);
                if (isDecimalSeparator.accept(cj)) {
                    foundDecimal = true;
                    decimalpart = j;
                    break;
                }
            }

            if (settings.getGroupSeparator() != null) {
                //group the integer part
                //do not group the first part (leftmost group)
                int start = decimalpart - 1;
                // Starts at the first character of the rightmost full group and steps left;
                // inserting from right to left keeps the lower indices still to be visited valid.
                // The loop runs only while j > integerStart, so no separator lands before the
                // leading digit: 123456 with size 3 gives 123,456, not ,123,456.
                for (int j = start - byGroup + 1; j > integerStart; j -= byGroup) {
                    s.insert(j, settings.getGroupSeparator());
                    // Each insertion moves the run's end and the decimal point index right by one,
                    // so the fraction pass below starts from their moved positions.
                    integerEnd++;
                    decimalpart++;
                    //pair grouping: groups after the first one have two digits
                    if (settings.getRadix() == Radix.DECIMAL && settings.isPairGrouping()) {
                        // After the rightmost group, decimal pair grouping switches to groups of
                        // two: 1234567 becomes 12,34,567. The check uses the settings' radix, not
                        // the token's radix.
                        byGroup = 2;
                    }
                }
                // Restores the size that pair grouping may have changed, so the fraction is
                // grouped in full-size groups.
                byGroup = groupSizeFor(token.getRadix(), settings);
            }

            //group the fractional part
            if (foundDecimal && settings.getFractionSeparator() != null) {
                decimalStart = decimalpart + 1;
                // The first fraction separator goes after one full group past the point, and the
                // extra j++ steps over the inserted separator so the next group is counted from
                // the digit after it. A fraction no longer than one group gets no separator: with
                // size 3, .123 stays as is.
                for (int j = decimalStart + byGroup; j <= integerEnd; j += byGroup) {
                    s.insert(j, settings.getFractionSeparator());
                    integerEnd++;
                    j++;//skip separator
                }
            }

            //update to point to end of last separator
            i = integerEnd + 1;

            //move to next place holder
            i++;
        }
        return s.toString();
    }

    /**
     * The number's text as shown: formatNumber with the context's separators.
     */
    public static String toComponents(NumberToken token, FormatContext context) {
        return formatNumber(token, context);
    }

    /**
     * Builds the layout children for a row of tokens. Each builder gets the index of its opening
     * token, appends its layout and returns an index; the i++ at the bottom moves one past it.
     * Cases ending in continue use the returned index directly as the next token to read.
     */
    public static ArrayList toComponents(FormatContext options, Row row) {
        //create layouts from parsed tokens
        int i = 0;
        ArrayList children = new ArrayList();
        while (i < row.size()) {
            Token t = row.get(i);
            TokenType type = t.getType();
            switch (type) {
                case B_FRACTION_OPEN:
                    i = FractionBox.parseFraction(options, row, children, i);
                    break;
                case FUN_MIXED_FRACTION:
                    i = FractionView.addFraction(options, row, children, i);
                    break;

                case B_REPEAT_DECIMAL_OPEN:
                    i = RepeatingDecimalView.addRepeatingDecimal(options, row, children, i);
                    break;
                case B_SUPERSCRIPT_OPEN:
                    i = SuperscriptView.addSuperscript(options, row, children, i);
                    break;

                case FUN_ABS:
                    i = AbsBox.parseAbs(options, row, children, i);
                    break;

                case VAR_VECTOR:
                case VAR_MATRIX:
                case FUN_VECTOR:
                case FUN_MATRIX:
                    i = MatrixView.addMatrixElement(options, row, children, t, i);
                    break;

                case FUN_SQRT:
                    i = RadicalView.addSqrt(options, row, children, i);
                    break;

                case FUN_I_SURD:
                    i = RadicalBox.addRadical(options, row, children, i);
                    break;

                case FUN_DERIVATIVE:
                    i = IntegralBox.parseIntegral(options, row, children, i);
                    break;
                case FUN_UNDEFINED_INTEGRATE:
                    i = IntegralBox2.parseIntegral(options, row, children, t, i);
                    //continue without advancing the index
                    continue;
                case FUN_DEFINED_INTEGRATE:
                case FUN_SUM:
                case FUN_PRODUCT:
                    i = BigOperatorView.addBigOperatorView(options, row, children, t, i);
                    //continue without advancing the index
                    continue;
                case FUN_NUMERIC_DERIVATIVE:
                    i = DerivativeView.addDerivative(options, row, children, t, i);
                    break;
                case FUN_LIMIT:
                    i = ArrowLimitView.addLimitView(options, row, children, t, i);
                    break;
                case FUN_LOG_N:
                    i = ScriptView.addScriptView(options, row, children, t, i);
                    break;


                default:
                    // A token without its own layout becomes a single node.
                    children.add(NodeFactory.createNode(options, t));
            }
            i++;
        }
        // Separators are added only after every layout exists, and only boxes at this list's top
        // level are examined.
        applySeparators(children, options);
        return children;
    }

    /**
     * Inserts separator nodes in place into each run of digit boxes, using the group size of the
     * settings' radix for every run.
     */
    private static void applySeparators(ArrayList children, FormatContext options) {
        final FormatOptions settings = options.getSeparatorSettings();
        int byGroup = groupSizeForBase(settings.getRadix(), settings);
        Filter2<LayoutBox> isIntegerCharacter = new Filter2<LayoutBox>() {
            @Override
            public boolean accept(LayoutBox c) {
                // Only a SymbolBox wrapping a DigitToken counts as a digit; any other box ends a
                // run.
                if (c instanceof SymbolBox) {
                    SymbolBox symbolBox = (SymbolBox) c;
                    return symbolBox.getNode() instanceof DigitToken;
                }
                return false;
            }
        };
        Filter2<LayoutBox> isDecimalSeparator = new Filter2<LayoutBox>() {
            @Override
            public boolean accept(LayoutBox c) {
                if (c instanceof SymbolBox) {
                    SymbolBox symbolBox = (SymbolBox) c;
                    Token node = symbolBox.getNode();
                    // The decimal point is a DigitToken of this type, so it stays inside the digit
                    // run and the search below finds it there.
                    if (node != null && node.getType() == TokenType.DECIMAL_SEPARATOR) {
                        return true;
                    }

                }
                return false;
            }
        };

        int i = 0;
        // After a run, i = integerEnd + 1 followed by i++ skips the box right after the run; that
        // box ended the run, so it is not a digit and cannot start another run.
        while (i < children.size()) {
            LayoutBox c = (LayoutBox) children.get(i);


            //start of integer part
            if (isIntegerCharacter.accept(c)) {
                int integerStart = i;
                int integerEnd = i;
                int decimalStart;
                //find end of the integer part
                while (integerEnd < children.size() - 1 && isIntegerCharacter.accept((LayoutBox) children.get(integerEnd + 1))) {
                    integerEnd++;
                }

                //search for the decimal separator
                int decimalpart = integerEnd + 1;
                boolean foundDecimal = false;
                for (int j = integerStart; j <= integerEnd; j++) {
                    LayoutBox cj = (LayoutBox) children.get(j);
                    if (isDecimalSeparator.accept(cj)) {
                        foundDecimal = true;
                        decimalpart = j;
                        break;
                    }
                }

                if (settings.getGroupSeparator() != null) {
                    //group the integer part
                    //do not group the first part (leftmost group)
                    int start = decimalpart - 1;
                    for (int j = start - byGroup + 1; j > integerStart; j -= byGroup) {
                        StringToken token = new StringToken(settings.getGroupSeparator());
                        // Each separator is a fresh StringToken with cursor placement before and
                        // after it switched off, built through the same NodeFactory as the other
                        // children.
                        token.setCanPutCursorAfter(false);
                        token.setCanPutCursorBefore(false);
                        // Inserting shifts later boxes right; as in formatNumber, working right to
                        // left keeps the positions still to be visited valid.
                        children.add(j, NodeFactory.createNode(options, token));
                        integerEnd++;
                        decimalpart++;
                        //pair grouping: groups after the first one have two digits
                        if (settings.getRadix() == Radix.DECIMAL && settings.isPairGrouping()) {
                            byGroup = 2;
                        }
                    }
                    // Restores the group size after pair grouping, as in formatNumber.
                    byGroup = groupSizeForBase(settings.getRadix(), settings);
                }

                //group the fractional part
                if (foundDecimal && settings.getFractionSeparator() != null) {
                    decimalStart = decimalpart + 1;
                    // Same fraction stepping as in formatNumber; j++ skips the node just inserted.
                    for (int j = decimalStart + byGroup; j <= integerEnd; j += byGroup) {
                        StringToken token = new StringToken(settings.getFractionSeparator());
                        token.setCanPutCursorAfter(false);
                        token.setCanPutCursorBefore(false);
                        children.add(j, NodeFactory.createNode(options, token));
                        integerEnd++;
                        j++;//skip separator
                    }
                }

                //update to point to end of last separator
                i = integerEnd + 1;

            }

            //move to next place holder
            i++;
        }
    }
}
