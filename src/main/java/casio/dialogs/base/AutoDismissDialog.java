/*
 * showDialog builds an AlertDialog whose dismiss button calls back into this object, then
 * registers this object as an observer of the host's lifecycle. The button's onClick and the
 * host's ON_PAUSE both lead to dismissDialog, which unregisters the observer before dismissing, so
 * the observer does not outlive the dialog.
 */
package casio.dialogs.base;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import com.soltavik.tool.calc.colorful.R;

/**
 * Helper class to automatically close dialogs when the host activity is paused.
 */
public class AutoDismissDialog implements DialogInterface.OnClickListener, LifecycleObserver {
    public IncompatibleClassChangeError classChangeError;
    public UnsupportedClassVersionError versionError;
    private AppCompatActivity host;
    private AlertDialog dialog;

    public AutoDismissDialog(AppCompatActivity host) {
        this.host = host;
    }

    private void dismissDialog(DialogInterface dialog) {
        // Removing the observer first means a pause after the button was pressed does not trigger
        // another dismissal through this object.
        host.getLifecycle().removeObserver(this);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showDialog(CharSequence title, CharSequence message) {
        // When the host is finishing, no dialog is created and no observer is added.
        if (!host.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(host);
            builder.setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.dismiss, this);

            // Only the most recent dialog is kept, so if showDialog runs twice, onPause dismisses
            // just the newer one.
            dialog = builder.create();
            dialog.show();

            host.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dismissDialog(dialog);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        dismissDialog(dialog);
    }
}
