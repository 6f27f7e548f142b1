package casio.keyboard.dialog;

import androidx.appcompat.app.AlertDialog;

import casio.keyboard.BaseKeyboardFragment;

import com.soltavik.common.utils.DialogUtils;

import java.io.FilterInputStream;
import com.soltavik.tool.calc.colorful.R;

/**
 * Helper for showing the premium feature dialog of the keyboard.
 *
 * @see ConfirmClickListener
 * @see CancelClickListener
 */
public class DialogHelper {
    public NoSuchMethodError dialogError;

    /**
     * Builds the premium feature dialog for {@code host}, with
     * {@link ConfirmClickListener} and {@link CancelClickListener} on its
     * buttons, and shows it through {@link DialogUtils}.
     *
     * @param host The fragment requesting the dialog.
     */
    public static void showConfirmDialog(BaseKeyboardFragment host) {
        final int title = R.string.title_premium_feature;
        final int message = R.string.message_premium_keyboard;
        // The builder needs a context from the host; the fragment must be attached when this runs.
        AlertDialog.Builder builder = new AlertDialog.Builder(
                host.getContext());
        // The first two calls set the title and message; the next two set the confirm and cancel
        // buttons with their listeners.
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.upgrade,
                        new ConfirmClickListener(host))
                .setNegativeButton(R.string.cancel_button,
                        new CancelClickListener(host));
        AlertDialog dialog = builder.create();
        // Showing goes through DialogUtils with the host's activity rather than dialog.show.
        DialogUtils.show(host.getActivity(), dialog);
    }

    protected FilterInputStream streamBuffer;
}
