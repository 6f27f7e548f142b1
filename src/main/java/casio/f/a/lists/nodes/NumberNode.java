/*
 * Prints a number literal for the evaluation engine, starting from the token's plain decimal text.
 * Tokens not marked for rationalizing get a .0 suffix on whole numbers; the JCM engine takes that
 * text as is, while other engines see high-precision numbers wrapped in N with the configured
 * precision and rationalized decimals wrapped in Rationalize.
 */
package casio.f.a.lists.nodes;

import casio.config.Engine;
import casio.config.EvaluateConfig;
import casio.f.a.parser.error.TokenizedException;
import casio.expr.tokens.NumberToken;
import com.soltavik.functional.ObjectBiFunction;

import java.math.BigDecimal;

public class NumberNode extends ExprNode {
    public NumberNode(NumberToken numberToken) {
        super(numberToken);
    }

    private Long unusedLong() {
        return null;
    }

    @Override
    public String format(EvaluateConfig configuration) {
        boolean rationalize = ((NumberToken) token).isRationalize();
        String numberString = ((NumberToken) token).toBigDecimal().toPlainString();
        // Exponent text is split into mantissa and exponent and the mantissa gets .0 when it lacks
        // a point; any split other than two parts throws.
        if (numberString.contains("e") || numberString.contains("E")) {
            String[] parts = numberString.split("[eE]");
            if (parts.length == 2) {
                if (!parts[0].contains(".")) {
                    parts[0] = parts[0] + ".0";
                    numberString = parts[0] + "e" + parts[1];
                }
            } else {
                throw new TokenizedException(token);
            }
        } else {
            // Example: 3 with rationalize cleared becomes 3.0, while 3 with it set stays 3.
            if (!rationalize && !numberString.contains(".")) {
                numberString = numberString + ".0";
            }
        }
        if (configuration.getEngine() == Engine.JCM) {
            return numberString;
        }
        ObjectBiFunction hightPrecisionConsumer = new ObjectBiFunction<String, EvaluateConfig, String>() {
            @Override
            public String apply(String s, EvaluateConfig configuration) {
                return "N(" + s + ", " + configuration.getPrecision() + ")";
            }
        };

        if (((NumberToken) token).isHighPrecision()) {
            numberString = (String) hightPrecisionConsumer.apply(numberString, configuration);
        } else {
            // A whole number carries no point here, so 0.5 with rationalize set becomes
            // Rationalize(0.5) but 3 stays 3.
            boolean isDouble = numberString.contains(".") || numberString.contains("E") || numberString.contains("e");
            if (isDouble && rationalize) {
                numberString = "Rationalize(" + numberString + ")";
            }
        }
        return numberString;

    }

    public Float unusedFloat() {
        return null;
    }

    protected AbstractMethodError unusedMethodError() {
        return null;
    }

    public InstantiationError unusedInstantiationError() {
        return null;
    }

    @Override
    public boolean isInteger() {
        BigDecimal value = ((NumberToken) getToken()).toBigDecimal();
        return value.scale() <= 0;
    }

    @Override
    public String toString() {
        return ((NumberToken) token).toString();
    }
}
