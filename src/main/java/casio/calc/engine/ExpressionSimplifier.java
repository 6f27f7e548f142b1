/*
 * Sends a row through engine text and back. The row becomes an expression tree formatted under the
 * given config, which is compiled and simplified, and FormulaUtils.fromMarkup parses the engine's
 * answer back into a row.
 */
package casio.calc.engine;

import casio.calc.formula.FormulaUtils;
import casio.config.EvaluateConfig;
import casio.f.a.lists.ElementConverter;
import casio.matrix.array.Row;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Simplifies a typed row with the engine's Simplify and gives the simplified form back as a row.
 */
class ExpressionSimplifier {

    public Row simplify(Row inputExpression, EvaluateConfig mode) {
        String expression = ElementConverter.toNode(inputExpression, mode).format(mode);
        MathEvaluator evaluator = MathEvaluator.getInstance();
        IExpr simplified = evaluator.simplifyExpr(F.Simplify(evaluator.compileString(expression)));
        return FormulaUtils.fromMarkup(simplified);
    }
}
