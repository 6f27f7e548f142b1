/*
 * Defines a task that PolynomialCalculator registers and that keeps a reference to the calculator
 * that created it. Its execute method adds nothing to the collector.
 */
package casio.m.c.calculus;

import android.content.Context;

import casio.calc.result.CalculationTask;
import casio.calc.result.ResultCollector;
import casio.config.EvaluateConfig;
import casio.matrix.array.Row;

import org.matheclipse.core.interfaces.IExpr;

class ExtremaTask implements CalculationTask {

    final PolynomialCalculator calculator;

    ExtremaTask(PolynomialCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public String getName(Context context) {
        return "FindingExtremaTask";
    }

    @Override
    public void execute(Row mathExpression, String variableName,
                        EvaluateConfig config, IExpr revisedFormula,
                        ResultCollector collector, Context context) {
        // Produces no results.
    }
}
