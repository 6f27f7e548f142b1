package casio.calc.result;

import java.util.List;

/**
 * Provides the calculation tasks for an expression
 */
public interface TaskProvider {

    /**
     * The order of the list is the order the tasks run in.
     */
    List getTasks();

}
