/*
 * Presenter contract whose render computes the table and reports through the given callback.
 */
package casio.table;

import casio.matrix.Presenter;
import casio.engine.task.ResultCallback;

public interface TableRenderer extends Presenter {

    void render(ResultCallback callback);
}
