/*
 * Supplies only the full simplification task for plain number input, and getTasks builds a new
 * one-element list on each call. getTasks reads none of the fields, and the other methods return
 * null as written.
 */
package casio.calc.number;

import casio.calc.result.FullSimplifyTask;
import casio.calc.result.TaskProvider;

import java.io.DataOutputStream;
import java.io.FilterWriter;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class SimpleNumberCalc implements TaskProvider {

    public StringIndexOutOfBoundsException indexError;
    private DataOutputStream output;
    private BufferOverflowException overflowError;

    @Override
    public List getTasks() {
        List tasks = new ArrayList<>();
        tasks.add(new FullSimplifyTask());

        return tasks;
    }

    protected Double computeValue(){

        return null;
    }

    public FilterWriter createWriter(){

        return null;
    }

    public IndexOutOfBoundsException createIndexError(){

        return null;
    }

    protected ByteBuffer createBuffer(){

        return null;
    }
}
