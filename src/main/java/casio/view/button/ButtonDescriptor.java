package casio.view.button;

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
