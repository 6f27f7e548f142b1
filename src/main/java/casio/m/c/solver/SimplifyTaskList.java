/*
 * Supplies the task list for simplification: a new SimplifyTask followed by an AlternateFormsTask.
 * The list is built fresh on each getTasks call, so each caller gets its own list, while getDetail
 * returns null.
 */
package casio.m.c.solver;

import casio.calc.result.AlternateFormsTask;
import casio.calc.result.CalculationTask;
import casio.calc.result.TaskProvider;

import java.io.FileWriter;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.List;

public class SimplifyTaskList implements TaskProvider {


    @Override
    public List<CalculationTask> getTasks() {
        List<CalculationTask> taskList = new ArrayList<>();
        taskList.add(new SimplifyTask());
        taskList.add(new AlternateFormsTask());
        return taskList;
    }

    protected StrictMath math;
    private FileWriter writer;

    public InterruptedIOException getDetail() {
        return null;
    }

    private ObjectStreamException streamException;
    public Exception exception;
}
