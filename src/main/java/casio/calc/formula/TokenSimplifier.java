/*
 * Delegates to MathEvaluator.simplifyExpression with a default config created fresh on each call,
 * so no caller setting ever applies.
 */
package casio.calc.formula;

import casio.calc.engine.MathEvaluator;
import casio.config.EvaluateConfig;
import casio.matrix.array.Row;

/**
 * Simplifies a row with the math engine, in the default evaluation settings.
 */
public class TokenSimplifier {

    public Row simplify(Row row) {
        return MathEvaluator.simplifyExpression(row, EvaluateConfig.createDefault());
    }
}
