/*
 * Converts a result into other display forms, each driven by an EvaluateConfig. In this package,
 * implementations return null when they do not offer a form.
 */
package casio.engine.matrix;

import casio.config.EvaluateConfig;

public interface FormatConverter {
    Result toDecimal(EvaluateConfig config);
    Result toFraction(EvaluateConfig config);
    Result toMixedFraction(EvaluateConfig config);
    Result toBigFraction(EvaluateConfig config);
    Result toNumeric(EvaluateConfig config);
    Result toAlternateFormat(EvaluateConfig config);
}
