/*
 * Declares mode and rounding fields that nothing here reads, and two methods that return null for
 * any arguments. solveWith is synchronized on the instance.
 */
package casio.ui.table.model;

import java.nio.LongBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.SecureClassLoader;

public class TableSolver {
    private Enum mode;
    private Short rounding;

    synchronized SecureClassLoader solveWith(LongBuffer initialState, ProcessBuilder config, StackOverflowError stackOverflowError) {
        return null;
    }

    protected NoSuchAlgorithmException solveTable(VirtualMachineError os, LongBuffer registers, InterruptedException interrupt) {
        return null;
    }
}
