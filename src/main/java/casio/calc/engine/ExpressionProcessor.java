/*
 * Wraps each render step as a static call, and the caller runs them in order: normalize, validate,
 * evaluate, finish. Normalizing and finishing both go through ElementConverter.normalize.
 * Validation returns nothing and only throws, so an invalid row stops the chain before evaluation.
 */
package casio.calc.engine;

import casio.calc.formula.FormulaValidator;
import casio.config.EvaluateConfig;
import casio.f.a.lists.ElementConverter;
import casio.matrix.array.Row;

/**
 * The engine steps of FormulaUtils.prepareForRender: normalize the typed row, validate it,
 * evaluate it to a value row and bring that row into the form the renderer reads.
 */
public class ExpressionProcessor {

    /**
     * A copy with digit runs joined into numbers.
     */
    public static Row normalize(Row row) {
        return ElementConverter.normalize(row);
    }

    /**
     * Throws the validator's error for empty blocks or unbalanced brackets.
     */
    public static void validate(Row row) {
        FormulaValidator.validate(row);
    }

    public static Row evaluate(Row row, EvaluateConfig config) {
        return MathEvaluator.evaluateToValue(row, config);
    }

    /**
     * The value row as the renderer reads it, with its digits joined into numbers.
     */
    public static Row finish(Row row) {
        return ElementConverter.normalize(row);
    }
}
