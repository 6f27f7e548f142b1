package casio.view.button;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.keyboard.KeyboardPresenter;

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
     * A command that only acts. It counts as handled (the modifiers stay) when it changed the
     * keyboard's mode, as the SHIFT and ALPHA keys do; otherwise the modifiers are reset.
     */
    public ButtonDescriptor(ButtonMode mode, final Runnable action) {
        this(mode, new ViewTransformer() {
            @Override
            public Object applyToView(Object value, View view) {
                ButtonMode before = value instanceof KeyboardPresenter ? ((KeyboardPresenter) value).getKeyboardModel() : null;
                action.run();
                return before != null && before != ((KeyboardPresenter) value).getKeyboardModel();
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
