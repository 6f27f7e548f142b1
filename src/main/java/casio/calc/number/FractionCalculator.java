/*
 * Builds the tasks for a fraction input: full simplification, alternate number forms, alternate
 * forms, a percentage, a prime check and the continued fraction, in that order. Each call to
 * getTasks makes a new list, and the percent task receives this provider as its owner.
 */
package casio.calc.number;

import com.soltavik.tool.calc.colorful.R;
import casio.calc.result.AlternateFormsTask;
import casio.calc.result.AlternateNumberFormsTask;
import casio.calc.result.FullSimplifyTask;
import casio.calc.result.ResourceCalculationTask;
import casio.calc.result.TaskProvider;
import casio.function.node.FunctionFactory;

import java.io.ByteArrayInputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.expression.F;

public class FractionCalculator implements TaskProvider {

    public PrintStream printer;

    public PrintStream errorPrinter;

    public ByteArrayInputStream stream;

    @Override
    public List getTasks() {
        List tasks = new ArrayList<>();
        tasks.add(new FullSimplifyTask());
        tasks.add(new AlternateNumberFormsTask());
        tasks.add(new AlternateFormsTask());

        tasks.add(new PercentTask(this));
        tasks.add(new PrimeCheckTask());
        // ContinuedFraction is called with only the input as its argument.
        tasks.add(new ResourceCalculationTask(R.string.continued_fraction_g3ff95d4e, FunctionFactory.createPlainFunction(F.ContinuedFraction.getSymbolName()))
        );
        return tasks;
    }
}
