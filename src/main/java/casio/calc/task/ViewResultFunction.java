/*
 * Maps an input and a view to a result; MatrixTask calls it with a null view.
 */
package casio.calc.task;

import android.view.View;

public interface ViewResultFunction {
    Object apply(Object input, View view);
}
