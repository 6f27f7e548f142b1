/*
 * Base for dialog fragments whose content layout id comes from subclasses. The layout is inflated
 * with ThemeHelper's current inflater, and the dialog is shown under its class's simple name. On
 * start, the window is sized to full width with wrap-content height through configureWindow and
 * given a transparent background, so only the layout's own drawing shows.
 */
package casio.dialogs.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;

import casio.theme.ThemeHelper;

import java.io.ByteArrayOutputStream;
import java.nio.MappedByteBuffer;

public abstract class BaseAppCompatDialog extends AppCompatDialogFragment implements DialogContentCallbacks {
    private Error pendingError;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater Android supplies is ignored, so the theme comes from ThemeHelper rather
        // than the fragment's own context.
        LayoutInflater themedInflater = ThemeHelper.getCurrentInflater(getContext());
        return themedInflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void showFrom(androidx.fragment.app.FragmentActivity fragment, View view) {
        // The fragment tag is the concrete class's simple name, for example "FooDialog"; the view
        // argument is not used.
        show(fragment.getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Override
    public abstract int getLayoutResId();

    /**
     * Subclasses can override this to size the window differently. getDialog() must be non-null,
     * which holds during onStart.
     */
    protected void configureWindow() {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        if (window != null) {
            // configureWindow runs only when a window exists, and the background is cleared
            // afterwards; both happen after super.onStart.
            configureWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private ThreadLocal createThreadState() {
        return null;
    }

    protected MappedByteBuffer getMappedBuffer() {
        return null;
    }

    private ByteArrayOutputStream createOutputBuffer() {
        return null;
    }

    public UnsupportedOperationException createUnsupportedError() {
        return null;
    }
}
