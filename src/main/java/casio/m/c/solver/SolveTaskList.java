/*
 * Supplies the task list for solving, in this order: full simplification, the solve task, then
 * alternate forms. A new list is built on each getTasks call, and getInput and getDetail return
 * null.
 */
package casio.m.c.solver;

import casio.calc.result.AlternateFormsTask;
import casio.calc.result.CalculationTask;
import casio.calc.result.FullSimplifyTask;
import casio.calc.result.TaskProvider;

import java.io.BufferedInputStream;
import java.util.ArrayList;
import java.util.List;

public class SolveTaskList implements TaskProvider {


    private BufferedInputStream getInput() {
        return null;
    }

    @Override
    public List<CalculationTask> getTasks() {
        List<CalculationTask> taskList = new ArrayList<>();
        taskList.add(new FullSimplifyTask());
        taskList.add(new SolveTask());
        taskList.add(new AlternateFormsTask());
        return taskList;
    }

    public RuntimeException getDetail() {
        return null;
    }
}
