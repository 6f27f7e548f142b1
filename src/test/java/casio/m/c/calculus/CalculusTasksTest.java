/*
 * Builds expressions as token rows, asks CalculatorFactory which calculator provides their tasks,
 * and runs chosen tasks into a DefaultResultCollector. The tests check which provider class is
 * picked for x^2 and for a plain integer. They then read the text of the single result that a
 * derivative, integral or prime-check task leaves in the collector, with Robolectric supplying the
 * Context the tasks use for strings.
 */
package casio.m.c.calculus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.soltavik.tool.calc.colorful.R;

import casio.calc.number.IntegerCalculator;
import casio.calc.result.CalculateResult;
import casio.calc.result.CalculationInfo;
import casio.calc.result.CalculationTask;
import casio.calc.result.CalculatorFactory;
import casio.calc.result.DefaultResultCollector;
import casio.config.EvaluateConfig;
import casio.expr.operator.OperatorFactory2;
import casio.expr.syntax.Token;
import casio.expr.tokens.NumberToken;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.matrix.array.Row;
import casio.settings.DefaultSettings;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * x^2 goes to PolynomialCalculator, whose derivative and integral tasks give 2x and x^3/3.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculusTasksTest {

    @Test
    public void derivativeAndIntegralOfSquare() {
        Context context = RuntimeEnvironment.getApplication();
        // Tokens x, ^ and 2 in that order make the row x^2 that the factory classifies.
        Row input = new Row(new Token[]{ArgumentFactory.createVariableX(), OperatorFactory2.powerOperator(),
                new NumberToken(Integer.valueOf(2))});
        EvaluateConfig config = EvaluateConfig.createDefault();
        CalculationInfo info = new CalculatorFactory().createCalculator(input, config);
        assertTrue(info.getProvider() instanceof PolynomialCalculator);

        String derivative = null;
        String integral = null;
        // Every task the provider offers is looked at, but only DerivativeTask and IntegralTask
        // are run, each into its own new collector so their results do not mix.
        for (Object task : info.getProvider().getTasks()) {
            DefaultResultCollector collector = new DefaultResultCollector(new DefaultSettings(), null);
            if (task instanceof DerivativeTask || task instanceof IntegralTask) {
                ((CalculationTask) task).execute(info.getExpression(), null, info.getContext(), info.getResult(),
                        collector, context);
                List results = collector.getResults();
                assertEquals(1, results.size());
                // The text is lowercased so the checks below do not depend on the case of x.
                String text = ((CalculateResult) results.get(0)).getResult().getDefaultItems().toString().toLowerCase();
                if (task instanceof DerivativeTask) derivative = text;
                else integral = text;
            }
        }
        // The checks are loose: the derivative must mention 2 and x and the integral 3 and x, so
        // the exact layout of 2x or x^3/3 is left open; a null means that task was never offered.
        assertTrue(String.valueOf(derivative), derivative != null && derivative.contains("2") && derivative.contains("x"));
        assertTrue(String.valueOf(integral), integral != null && integral.contains("3") && integral.contains("x"));
    }

    @Test
    public void primeCheckOfTwelveAndThirteen() {
        Context context = RuntimeEnvironment.getApplication();
        // Tasks are matched by the name they report for this context, so the lookup follows the
        // app's string resource.
        String primeCheck = context.getString(R.string.prime_check_g1b4d0b55);
        for (int n : new int[]{12, 13}) {
            Row input = new Row(new Token[]{new NumberToken(Integer.valueOf(n))});
            CalculationInfo info = new CalculatorFactory().createCalculator(input, EvaluateConfig.createDefault());
            assertTrue(info.getProvider() instanceof IntegerCalculator);

            String text = null;
            for (Object o : info.getProvider().getTasks()) {
                CalculationTask task = (CalculationTask) o;
                if (!primeCheck.equals(task.getName(context))) continue;
                DefaultResultCollector collector = new DefaultResultCollector(new DefaultSettings(), null);
                task.execute(info.getExpression(), null, info.getContext(), info.getResult(), collector, context);
                CalculateResult result = (CalculateResult) collector.getResults().get(0);
                text = result.getResult().getDefaultItems().get(0).toString();
            }
            // If no task bore the prime-check name, text stays null and the assertion fails.
            assertEquals(n == 12 ? "12 is not a prime number" : "13 is a prime number", text);
        }
    }
}
