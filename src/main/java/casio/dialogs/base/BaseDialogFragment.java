/*
 * Same inflate and show flow as BaseAppCompatDialog, with two differences. configureWindow uses
 * wrap-content for both dimensions, and onStart never calls it, so a subclass must call
 * configureWindow itself if it wants that sizing.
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

public abstract class BaseDialogFragment extends AppCompatDialogFragment implements DialogContentCallbacks {
    protected StringBuilder buffer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater themedInflater = ThemeHelper.getCurrentInflater(getContext());
        return themedInflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void showFrom(androidx.fragment.app.FragmentActivity fragment, View view) {
        // Shows the dialog with the concrete class's simple name as the fragment tag; the view
        // argument is ignored.
        show(fragment.getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Override
    public abstract int getLayoutResId();

    protected void configureWindow() {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        // Only the background is made transparent here; the window size stays at its default
        // unless configureWindow is called.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public IllegalArgumentException getEmptyView() {
        return null;
    }
}
