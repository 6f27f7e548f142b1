/*
 * Builds the tasks for an input shown in polar form: full simplification, the polar coordinate
 * conversion and alternate forms, in that order. Each call to getTasks makes a new list and passes
 * this provider to the polar task as its owner.
 */
package casio.calc.number;

import casio.calc.result.AlternateFormsTask;
import casio.calc.result.FullSimplifyTask;
import casio.calc.result.TaskProvider;

import java.io.FilterReader;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class PolarCalculator implements TaskProvider {

    public InputStream input;

    private NegativeArraySizeException sizeError;

    @Override
    public List getTasks() {
        List tasks = new ArrayList<>();
        tasks.add(new FullSimplifyTask());
        tasks.add(new PolarCoordinateTask(this));
        tasks.add(new AlternateFormsTask());
        return tasks;
    }

    protected FilterReader createReader(){

        return null;
    }

    protected UnsatisfiedLinkError createLinkError(){

        return null;
    }

    protected UnsupportedEncodingException createEncodingError(){

        return null;
    }
}
