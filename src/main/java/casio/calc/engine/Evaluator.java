/*
 * Contract for turning a token row and its settings into a Result.
 */
package casio.calc.engine;

import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.matrix.array.Row;

public interface Evaluator {
    Result evaluate(Row row, EvaluateConfig config);
}
