/*
 * Contract for the fragment's current document. Besides the KeyboardActions commands it covers
 * sizing, preference saving and applying, instance state, the Presenter listener, and reading and
 * replacing the expression row.
 */
package casio.keyboard;

import android.content.SharedPreferences;
import android.os.Bundle;

import casio.matrix.Presenter;
import casio.calc.display.DisplayMode;
import casio.history3.Store;
import casio.engine.matrix.Result;
import casio.function.node.FunctionNode;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;
import casio.view.button.ButtonMode;

public interface KeyboardPresenter extends KeyboardActions {
    void setSize(int width, int height);

    void savePreferences(SharedPreferences.Editor editor);

    void applyPreferences(SharedPreferences preferences);

    /**
     * May receive null preferences, because updateFromSettings forwards keys without a
     * SharedPreferences object.
     */
    void onPreferenceKeyChanged(SharedPreferences sharedPreferences, String key);

    /**
     * Writes into the fragment's bundle next to KEY_MODE; restoreInstance is later called on the
     * document rebuilt for the saved mode.
     */
    void saveInstance(Bundle data);

    void setListener(Presenter listener);

    void setHistory(DisplayMode item);

    /**
     * May receive a row that was queued before this document was installed.
     */
    void onSourceSelected(Row source);

    void onSourceSelected(FunctionNode source);

    void addToken(Token item);

    boolean addTokens(Token... tokens);

    void clearAll();

    void setMode(int mode);

    void restoreInstance(Bundle data);

    Presenter getListener();

    void onResume();

    void onPause();

    void onDestroy();

    /**
     * setCurrentDocument reads this to set the button mode.
     */
    ButtonMode getKeyboardModel();

    Row getExpression();

    /**
     * Replaces the expression with the given row (a matrix cell opened for editing, say).
     */
    void setExpression(Row expression);

    Store getEvaluator();

    Result getSettings();

    boolean hasInput();
}
