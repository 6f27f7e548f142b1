/*
 * Two kinds of static helpers over engine values: the is... predicates only inspect a value, and
 * the to... methods wrap it in the Result or display token that the screens draw. Scalar values
 * end up as ChangeRequest, FractionResult, ComplexResult or ExpressionResult. Lists become vector
 * or matrix results whose tokens are built cell by cell, with every element converted through
 * FormulaUtils.fromMarkup into its own row.
 */
package casio.calc.engine.result;

import casio.calc.formula.FormulaUtils;
import casio.config.EvaluateConfig;
import casio.engine.matrix.ChangeRequest;
import casio.engine.matrix.ComplexResult;
import casio.engine.matrix.ExpressionResult;
import casio.engine.matrix.FractionResult;
import casio.engine.matrix.MatrixMapper;
import casio.engine.matrix.MatrixResult;
import casio.engine.matrix.Result;
import casio.expr.syntax.Token;
import casio.expr.tokens.vector.VectorFactory;
import casio.matrix.array.Row;
import casio.matrix.token.MatrixBaseToken;
import casio.matrix.token.MatrixTokenFactory;
import org.matheclipse.core.expression.AbstractAST;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.INum;
import org.matheclipse.core.interfaces.IRational;

/**
 * Sorts the values the engine returns (numbers, infinities, vectors, matrices, other expressions)
 * and turns them into the results and tokens the display shows.
 */
public class ResultFactory {

    /**
     * A decimal that cannot be shown as a number: NaN or an infinite double.
     */
    public static boolean isSpecialValue(IExpr value) {
        if (value instanceof INum) {
            double d = ((INum) value).getRealPart();
            // Any value that is not an INum gives false without further checks; an INum holding
            // 1/0.0 or 0.0/0.0 gives true.
            return Double.isNaN(d) || Double.isInfinite(d);
        }
        return false;
    }

    /**
     * An infinite value (Infinity, -Infinity, ComplexInfinity); it is shown as the infinity
     * constant.
     */
    public static boolean isDecimalValue(IExpr value) {
        // Only infinities pass: a DirectedInfinity, which covers Infinity and -Infinity, or
        // ComplexInfinity. A finite decimal gives false.
        return value.isDirectedInfinity() || value.isComplexInfinity();
    }

    public static boolean isVectorValue(IExpr value) {
        // The engine's isVector gives -1 for a value that is not a vector and its length
        // otherwise, so any non-negative answer counts.
        return value.isVector() >= 0;
    }

    /**
     * An atom: one number or one symbol.
     */
    public static boolean isSingleValue(IExpr value) {
        return value.isAtom();
    }

    /**
     * A list, which can be shown as a vector.
     */
    public static boolean isReadableValue(IExpr value) {
        return value.isList();
    }

    /**
     * Whether the exact form is worth keeping: it holds variables, or it only combines numbers,
     * constants and lists by +, × and powers (1/2, √2, 2π). A value that still holds another
     * function, such as cos(π/9) or ln 2, is shown as a decimal whatever the calculate type.
     */
    public static boolean needsSymbolicCheck(IExpr value, EvaluateConfig config) {
        // True on either branch. A value that is not numeric, such as x+1, passes at once. A
        // numeric value passes only if every compound part is Plus, Times, Power or List. Example:
        // 2*Pi passes, but Cos(Pi/9) does not, because Cos is another head.
        return !value.isNumericFunction()
                || value.isFree(e -> e.isAST() && !(e.isPlus() || e.isTimes() || e.isPower() || e.isList()), true);
    }

    /**
     * A decimal number, shown below the row that was entered.
     */
    public static Result toResult(Row input, IExpr number) {
        return new ChangeRequest(input, FormulaUtils.fromMarkup(number));
    }

    /**
     * An exact value: a fraction keeps its fraction forms, a complex number is shown as a+bi, a
     * numeric value can still be turned into a decimal, anything else stays an expression.
     */
    public static Result toSymbolicResult(IExpr value) {
        if (value.isFraction()) {
            return new FractionResult((IRational) value);
        }
        if (value.isComplex() || value.isComplexNumeric()) {
            return new ComplexResult(value.re().evalDouble(), value.im().evalDouble());
        }
        Row row = FormulaUtils.fromMarkup(value);
        // Example: Sqrt(2) is numeric and becomes a ChangeRequest holding only its row; x+1 is not
        // numeric and stays an ExpressionResult.
        if (value.isNumericFunction()) {
            return new ChangeRequest(row);
        }
        return new ExpressionResult(row);
    }

    /**
     * A vector keeps its own result type, whose items are rebuilt as one vector token.
     */
    public static Result toVectorResult(IAST vector) {
        // The token from toSymbolicToken is cast to MatrixBaseToken, so createVector must return
        // that type or a ClassCastException follows. The engine list travels with the token.
        return new MatrixMapper((MatrixBaseToken) toSymbolicToken(vector), vector);
    }

    public static Result toMatrixResult(IAST matrix) {
        return new MatrixResult((MatrixBaseToken) toMatrixToken(matrix), matrix);
    }

    public static Result toAstVectorResult(AbstractAST vector) {
        return toVectorResult(vector);
    }

    public static Result toAstMatrixResult(AbstractAST matrix) {
        return toMatrixResult(matrix);
    }

    /**
     * A vector token holding one cell per element.
     */
    public static Token toSymbolicToken(IAST vector) {
        Row[] cells = new Row[vector.argSize()];
        // Engine arguments start at 1, index 0 being the head, so argument i fills cell i-1.
        // Example: {a, b, c} fills cells 0 to 2 of a one-row grid.
        for (int i = 1; i <= vector.argSize(); i++) {
            cells[i - 1] = FormulaUtils.fromMarkup(vector.get(i));
        }
        return VectorFactory.createVector(new Row[][]{cells});
    }

    /**
     * A matrix token holding one cell per element; each argument of the list is a row.
     */
    public static Token toMatrixToken(IAST matrix) {
        Row[][] cells = new Row[matrix.argSize()][];
        for (int r = 1; r <= matrix.argSize(); r++) {
            // Each outer argument must itself be a list or the cast throws. Each row gets an array
            // of its own length, so {{1,2},{3,4}} puts 3 in cells[1][0].
            IAST row = (IAST) matrix.get(r);
            cells[r - 1] = new Row[row.argSize()];
            for (int c = 1; c <= row.argSize(); c++) {
                cells[r - 1][c - 1] = FormulaUtils.fromMarkup(row.get(c));
            }
        }
        return MatrixTokenFactory.wrapRows(cells);
    }
}
