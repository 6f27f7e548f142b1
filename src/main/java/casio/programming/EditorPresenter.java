package casio.programming;

import android.net.Uri;
import android.os.AsyncTask;

import casio.calc.engine.MathEvaluator;
import casio.editor.completion.ItemSelectionListener;

/**
 * Presenter on the Model-View-Presenter Pattern
 */

public interface EditorPresenter extends ItemSelectionListener {
    /**
     * create the task that evaluates the input
     */
    AsyncTask runTask(MathEvaluator evaluator, EvaluationCallback callback, String inputString);

    /**
     * load File Uri and set content to new editor
     */
    void loadFromUri(Uri data);

}
