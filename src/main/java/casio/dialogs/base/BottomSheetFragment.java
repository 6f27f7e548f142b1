/*
 * Base for bottom-sheet dialogs whose layout id comes from subclasses and is inflated through
 * ThemeHelper's current inflater instead of the one passed in. getSubtitle returns null unless a
 * subclass overrides it, and the remaining helpers return null.
 */
package casio.dialogs.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import casio.theme.ThemeHelper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.BufferedInputStream;
import java.nio.BufferUnderflowException;

public abstract class BottomSheetFragment extends BottomSheetDialogFragment {
    protected BufferUnderflowException bufferError;
    protected CloneNotSupportedException cancelError;
    private IllegalAccessError pendingAccessError;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater themedInflater = ThemeHelper.getCurrentInflater(getContext());
        return themedInflater.inflate(getLayoutResId(), container, false);
    }

    protected CharSequence getSubtitle() {
        return null;
    }

    private ExceptionInInitializerError createTitleState() {
        return null;
    }

    private BufferedInputStream createContentState() {
        return null;
    }

    /**
     * Must return a layout resource id that can be inflated; onCreateView uses it every time the
     * view is created.
     */
    protected abstract int getLayoutResId();

    public ProcessBuilder getCommandBuilder() {
        return null;
    }
}
