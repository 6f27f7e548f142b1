/*
 * Builds the confirmation dialog shown on leaving. It has a message, an exit button that finishes
 * the hosting activity, and a cancel button that only closes the dialog. A banner view given to
 * newInstance is placed inside the dialog when it is present.
 */
package casio.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.soltavik.tool.calc.colorful.R;

/**
 * Asked on leaving the calculator: shows the banner made earlier and closes the activity when the
 * user confirms.
 */
public class ExitAdDialog extends AppCompatDialogFragment {
    /**
     * Held only in memory as a field, not in the fragment arguments.
     */
    private View bannerView;

    public static ExitAdDialog newInstance(View bannerView) {
        ExitAdDialog dialog = new ExitAdDialog();
        dialog.bannerView = bannerView;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(R.string.exit_dialog_message)
                .setPositiveButton(R.string.exit_dialog_exit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requireActivity().finish();
                    }
                })
                .setNegativeButton(R.string.cancel, null);
        // The banner is not kept across a recreation; the dialog then shows without it.
        if (bannerView != null) {
            // A view can have only one parent, and the banner may still sit in a layout or in an
            // earlier dialog. It is detached first, because adding a view that already has a
            // parent throws IllegalStateException.
            if (bannerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
            builder.setView(bannerView);
        }
        return builder.create();
    }
}
