/*
 * Export task callback: both outcomes reset the view, and on success the returned list is written
 * to Ti84.xml.
 */
package ti84;

import casio.engine.task.TaskBody;
import casio.engine.task.TaskCallback;

import java.util.ArrayList;

class b$2 implements TaskCallback {
    final Ti84CalculatorPresenter presenter;

    b$2(Ti84CalculatorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception error) {
        presenter.getView().reset();

    }

    @Override
    public void onSuccess2(Object response) {
        saveList((ArrayList) response);
    }

    public void saveList(ArrayList list) {
        presenter.getView().reset();
        try {
            // Any failure while writing is only printed and never reaches the user.
            presenter.exportDocument(list, "Ti84.xml");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
