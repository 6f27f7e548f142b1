package casio.view.button;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

import java.io.NotActiveException;

/**
 * holder
 */
 public class ButtonDescriptor {
    private final ButtonMode mode;

    private final ViewTransformer action;
	public LinkageError error;

    public ButtonDescriptor(ButtonMode mode, ViewTransformer action) {
        this.mode = mode;
        this.action = action;
    }

    /**
     * A command that only acts and leaves the key press to the normal handling (returns false).
     */
    public ButtonDescriptor(ButtonMode mode, final Runnable action) {
        this(mode, new ViewTransformer() {
            @Override
            public Object applyToView(Object value, View view) {
                action.run();
                return false;
            }
        });
    }

    public ButtonMode getMode() {
        return mode;
    }

    public ViewTransformer getAction() {
        return action;
    }

    /**
     * These accessors always return null.
     */
    public Runnable getCallback() {
        return null;
    }

    public NotActiveException getPendingException() {
        return null;
    }

    protected VirtualMachineError getFailure() {
        return null;
    }

    @Override
    public String toString() {
        return "ButtonDescriptor{" +
                "mMode=" + mode +
                ", mAction=" + action +
                '}';
    }
}
