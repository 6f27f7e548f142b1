/*
 * Solves a typed equation row for one variable through the math engine. The row becomes an
 * expression tree, which is formatted as engine text, compiled, wrapped in Solve for the
 * variable's symbol and simplified. The answer is handed to MathEvaluator.calculateSimple2
 * together with its plain-text form. Any runtime failure on the way becomes an ErrorResult that
 * carries the equation.
 */
package casio.algebra.linear.rank;

import casio.calc.engine.MathEvaluator;
import casio.calc.formula.FormulaUtils;
import casio.config.EvaluateConfig;
import casio.engine.core.result.ErrorResult;
import casio.engine.matrix.Result;
import casio.expr.tokens.variable.BaseExpression;
import casio.f.a.lists.ElementConverter;
import casio.matrix.array.Row;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Solves an equation for one variable; an equation without a solution gives an ErrorResult.
 */
public class RankCalculator {
    public Result evaluate(Row equation, BaseExpression variable, EvaluateConfig config, boolean expandAll) {
        try {
            MathEvaluator evaluator = MathEvaluator.getInstance();
            IExpr input = evaluator.compileString(ElementConverter.toNode(equation, config).format(config));
            IExpr solutions = evaluator.simplifyExpr(F.Solve(input, F.symbol(variable.getName())));
            // A non-list answer and an empty list both count as no solution; the engine's answer,
            // as text, becomes the exception message.
            if (!solutions.isList() || solutions.isEmptyList()) {
                return new ErrorResult(equation, new ArithmeticException(String.valueOf(solutions)));
            }
            return MathEvaluator.calculateSimple2(equation, FormulaUtils.toPlainText(solutions), solutions, config, expandAll);
        } catch (RuntimeException e) {
            return new ErrorResult(equation, e);
        }
    }
}
