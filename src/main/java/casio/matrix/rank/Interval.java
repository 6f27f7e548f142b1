/*
 * Holds one piece of an inequality's solution and renders it either as plain text or as display
 * tokens. Both renderings follow the same rule: the lower side is written only when its text
 * exists and the upper operator is not F.Equal. Thus "-2<x<5" has both sides, "x<=5" only an upper
 * one, and "x=3" is a point.
 */
package casio.matrix.rank;

import casio.calc.formula.FormulaUtils;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;

/**
 * One part of an inequality's solution: lowerBound (lowerOperator) x (upperOperator) upperBound.
 * The bounds are the exact values; the texts are the shown values, null for an unbounded side.
 * With F.Equal as operator and no lower side it is the single point x = upperText.
 */
class Interval {
    final IExpr lowerBound;
    final Row lowerText;
    /**
     * variable gives the name for toText; argument is the display token for the same variable in
     * toRows.
     */
    final ISymbol variable;
    final Token argument;
    final IExpr lowerOperator;
    final Token lowerOperatorToken;
    final IExpr upperOperator;
    final Token upperOperatorToken;
    final IExpr upperBound;
    final Row upperText;

    Interval(IExpr lowerBound, Row lowerText, ISymbol variable, Token argument,
             IExpr lowerOperator, Token lowerOperatorToken,
             IExpr upperOperator, Token upperOperatorToken, IExpr upperBound, Row upperText) {
        this.lowerBound = lowerBound;
        this.lowerText = lowerText;
        this.variable = variable;
        this.argument = argument;
        this.lowerOperator = lowerOperator;
        this.lowerOperatorToken = lowerOperatorToken;
        this.upperOperator = upperOperator;
        this.upperOperatorToken = upperOperatorToken;
        this.upperBound = upperBound;
        this.upperText = upperText;
    }

    /**
     * Both sides use the same relation.
     */
    Interval(IExpr lowerBound, Row lowerText, ISymbol variable, Token argument,
             IExpr upperBound, Row upperText, IExpr operator, Token operatorToken) {
        this(lowerBound, lowerText, variable, argument, operator, operatorToken,
                operator, operatorToken, upperBound, upperText);
    }

    /**
     * Every operator other than LessEqual and Equal, including the strict one, prints as "<".
     */
    private static String operatorText(IExpr operator) {
        if (F.LessEqual.equals(operator)) return "<=";
        if (F.Equal.equals(operator)) return "=";
        return "<";
    }

    /**
     * Plain text form, e.g. "-2<x<5", "x<=5" or "x=3".
     */
    String toText() {
        StringBuilder text = new StringBuilder();
        // Example: lowerText "-2" with Less and upperText "5" with LessEqual gives "-2<x<=5". An
        // F.Equal upper operator drops the lower side even when it is set, giving "x=3".
        if (lowerText != null && !F.Equal.equals(upperOperator)) {
            text.append(FormulaUtils.toText(lowerText)).append(operatorText(lowerOperator));
        }
        text.append(variable.toString());
        if (upperText != null) {
            text.append(operatorText(upperOperator)).append(FormulaUtils.toText(upperText));
        }
        return text.toString();
    }

    /**
     * The interval as one matrix row of a single cell, in display tokens.
     */
    Row[] toRows() {
        Row row = new Row();
        // Same condition as in toText, so the token row and the text always match. Operator and
        // variable tokens go in through copy() on every call.
        if (lowerText != null && !F.Equal.equals(upperOperator)) {
            row.addAll(lowerText);
            row.add(lowerOperatorToken.copy());
        }
        row.add(argument.copy());
        if (upperText != null) {
            row.add(upperOperatorToken.copy());
            row.addAll(upperText);
        }
        return new Row[]{row};
    }
}
