/*
 * Supplies the fallback tasks in a fixed order: full simplification, alternate forms,
 * simplification, derivative and integral.
 */
package casio.calc.result;

import casio.m.c.calculus.DerivativeTask;
import casio.m.c.calculus.IntegralTask;
import casio.m.c.solver.SimplifyTask;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Provide a set of default calculation task
 */
public class DefaultTaskProvider implements TaskProvider {

    @Override
    public List getTasks() {
        // A new list is built on every call, so a caller that changes it does not affect later
        // calls.
        List tasks = new ArrayList<>();
        tasks.add(new FullSimplifyTask());
        tasks.add(new AlternateFormsTask());
        tasks.add(new SimplifyTask());
        tasks.add(new DerivativeTask());
        tasks.add(new IntegralTask());
        return tasks;
    }

    protected ArithmeticException getArithmeticError() {
        return null;
    }

    public ByteArrayInputStream getStream() {
        return null;
    }

    public Exception getException() {
        return null;
    }
}
