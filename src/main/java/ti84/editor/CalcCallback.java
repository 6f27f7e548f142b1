/*
 * The calls fall into three groups. Lifecycle calls mirror the fragment's: view creation, state
 * saving, pause and resume. Page switching uses onActivate and onDeactivate, and input covers
 * settings, tokens, results and the arrow and enter keys. onEnter returns nothing, so a page
 * cannot decline it the way it can decline the arrows.
 */
package ti84.editor;

import android.os.Bundle;
import android.view.View;

import casio.engine.matrix.Result;
import casio.matrix.array.Row;
import casio.settings.AppSettings;

/**
 * One page of the editor (home, graph data editor, matrix editor) as EditorFlipperFragment drives
 * it: its view, its state, the page it shows becoming current or not, and the keys the flipper
 * passes on to it. The key methods return true when the page used the key.
 */
interface CalcCallback {
    /** The page became the one shown. */
    void onActivate();

    void onSaveInstanceState(Bundle outState);

    void onViewCreated(View root, Bundle savedInstanceState);

    /** Text size and other display settings changed. */
    void onSettingsChanged(AppSettings settings);

    /** An expression for the page; false when the page leaves it to the primary display. */
    boolean onInput(Row tokens);

    /** A result for the page; false when the page leaves it to the primary display. */
    boolean onResult(Result result);

    /** Another page is shown instead of this one. */
    void onDeactivate();

    /** The editor screen is being left. */
    void onPause();

    /** The editor screen became the current one. */
    void onResume();

    void onEnter();

    boolean onLeft();

    boolean onRight();

    boolean onUp();

    boolean onDown();
}
