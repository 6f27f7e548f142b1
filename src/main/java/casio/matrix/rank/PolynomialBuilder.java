/*
 * Joins the coefficient rows into one sum of terms. Each row is validated and turned into text
 * with the given config, and the power of the variable falls from the degree down to zero.
 */
package casio.matrix.rank;

import casio.calc.formula.FormulaUtils;
import casio.calc.formula.FormulaValidator;
import casio.config.EvaluateConfig;
import casio.matrix.array.Row;

/**
 * Writes the polynomial whose coefficients are given, highest power first, as Symja input text:
 * {a, b, c} in x gives "(a)*x^2+(b)*x^1+(c)".
 */
public class PolynomialBuilder {

    public String build(Row[] coefficients, EvaluateConfig config, String variable) {
        StringBuilder text = new StringBuilder();
        // The degree follows from the count. Three rows give degree 2, and one row gives a lone
        // constant with no variable. An empty array gives degree -1, so the loop never runs and
        // the result is an empty string.
        int degree = coefficients.length - 1;
        for (int i = 0; i <= degree; i++) {
            FormulaValidator.validate(coefficients[i]);
            if (i > 0) {
                text.append("+");
            }
            // Each coefficient is wrapped in parentheses, so the operators of its own text stay
            // inside its term.
            text.append("(").append(FormulaUtils.toText(coefficients[i], config)).append(")");
            // The last term gets no variable part; every earlier one gets its exponent. With
            // degree 2, i = 1 appends "*x^1".
            if (i < degree) {
                text.append("*").append(variable).append("^").append(degree - i);
            }
        }
        return text.toString();
    }
}
