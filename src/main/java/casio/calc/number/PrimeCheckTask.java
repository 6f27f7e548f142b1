/*
 * Reports whether a simplified input is prime. execute simplifies the input row. When the result
 * is a single number token, it adds a change request that pairs that row with a text row saying
 * whether the number is prime. Otherwise it adds the simplified row alone. isPrime parses the
 * token's symbol as a BigInteger and counts only positive probable primes as prime.
 */
package casio.calc.number;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;

import casio.calc.result.CalculationTask;
import casio.calc.result.ResultCollector;
import casio.calc.engine.MathEvaluator;
import casio.config.EvaluateConfig;
import casio.engine.matrix.ChangeRequest;
import casio.expr.tokens.NumberToken;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;

import java.io.SequenceInputStream;
import java.math.BigInteger;

import org.matheclipse.core.interfaces.IExpr;

class PrimeCheckTask implements CalculationTask {

    public Long value;

    public SequenceInputStream createSequence(){

        return null;
    }

    protected Math createMath(){

        return null;
    }

    @Override
    public String getName(Context context) {
        return context.getString(R.string.prime_check_g1b4d0b55);
    }

    @Override
    public void execute(Row variableContext, String functionName, EvaluateConfig varOptions, IExpr originalArgs,
                        ResultCollector resultCollector, Context context) {
        Row res = MathEvaluator.simplifyExpression(variableContext, varOptions);
        // Any other shape, such as a multi-token expression, still adds a result: the else branch
        // adds the simplified row with no prime verdict.
        if (res.size() == 1 && res.get(0) instanceof NumberToken) {
            NumberToken numberToken = (NumberToken) res.get(0);
            ChangeRequest result = new ChangeRequest(res,
                    new Row(new Token[]{new StringToken(numberToken.getSymbol()
                            + (isPrime(numberToken.getSymbol()) ? " is a prime number" : " is not a prime number"))}));
            resultCollector.addResult(getName(context), result);
        } else {
            ChangeRequest result = new ChangeRequest(res);
            resultCollector.addResult(getName(context), result);
        }
    }

    private static boolean isPrime(String symbol) {
        try {
            BigInteger n = new BigInteger(symbol.trim());
            // The signum check makes 0 and negative values not prime, so -7 gives false. With
            // certainty 100, isProbablePrime wrongly reports a composite as prime with probability
            // at most 2 to the power -100.
            return n.signum() > 0 && n.isProbablePrime(100);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
