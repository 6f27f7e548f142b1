/*
 * Base class for the controllers that an EditorFlipperFragment hosts. Each CalcCallback method
 * here either does nothing or returns false, so a subclass overrides only the events it handles.
 * The only state kept is the active flag. onActivate sets it and onDeactivate clears it, and
 * subclasses read it through isActive to ignore input while they are inactive.
 */
package ti84.editor;

import android.os.Bundle;
import android.view.View;

import casio.engine.matrix.Result;
import casio.matrix.array.Row;
import casio.settings.AppSettings;
import ti84.editor2.KeyboardListener;

public abstract class CalcController implements CalcCallback {
    protected  EditorFlipperFragment host;
    /**
     * True only between onActivate and onDeactivate; a subclass that overrides either method must
     * call super or this flag goes stale.
     */
    private boolean active = false;

    CalcController(EditorFlipperFragment host) {
        this.host = host;
    }

    @Override
    public void onActivate() {
        active = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
    }

    @Override
    public void onSettingsChanged(AppSettings settings) {
    }


    @Override
    public boolean onInput(Row tokens) {
        return false;
    }

    @Override
    public boolean onResult(Result result) {
        return false;
    }

    @Override
    public void onDeactivate() {
        active = false;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onEnter() {

    }

    public boolean isActive() {
        return active;
    }

    protected KeyboardListener getKeyboardListener() {
        // Reaches the current document through the host's presenter and casts it to
        // KeyboardListener; the cast throws ClassCastException if that document is of another
        // type.
        return (KeyboardListener) host.getPresenter().getDocumentView().getCurrentDocument();
    }

    @Override
    public boolean onLeft() {
        return false;
    }

    @Override
    public boolean onRight() {
        return false;
    }

    @Override
    public boolean onUp() {
        return false;
    }

    @Override
    public boolean onDown() {
        return false;
    }
}
