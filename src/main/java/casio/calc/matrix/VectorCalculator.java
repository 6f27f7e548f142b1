/*
 * Builds the tasks for a vector input: full simplification, the element total, the norm, the
 * normalized vector and alternate forms, in that order. Each call to getTasks makes a new list,
 * and the two vector functions are resource-titled calls to the engine's Norm and Normalize.
 */
package casio.calc.matrix;

import com.soltavik.tool.calc.colorful.R;
import casio.calc.result.AlternateFormsTask;
import casio.calc.result.FullSimplifyTask;
import casio.calc.result.ResourceCalculationTask;
import casio.calc.result.TaskProvider;
import casio.function.node.FunctionFactory;

import java.io.NotSerializableException;
import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.expression.F;

public class VectorCalculator implements TaskProvider {

    public ClassCircularityError circularError;

    protected Appendable formatter;

    private NegativeArraySizeException sizeError;

    private  Iterable items;

    private NotSerializableException createSerialError(){

        return null;
    }

    private  Comparable createComparable(){

        return null;
    }

    @Override
    public List getTasks() {
        List tasks = new ArrayList<>();
        tasks.add(new FullSimplifyTask());
        // TotalTask is shared with the matrix provider; because it flattens the input first, a
        // vector's entries are summed the same way as a matrix's.
        tasks.add(new TotalTask());

        tasks.add(new ResourceCalculationTask(R.string.vector_norm_gbc57d6f9, FunctionFactory.createPlainFunction(F.Norm.getSymbolName())));
        tasks.add(new ResourceCalculationTask(R.string.normalize_vector_g7721bb2d, FunctionFactory.createPlainFunction(F.Normalize.getSymbolName())));

        tasks.add(new AlternateFormsTask());
        return tasks;
    }

    protected  Number computeNumber(){

        return null;
    }
}
