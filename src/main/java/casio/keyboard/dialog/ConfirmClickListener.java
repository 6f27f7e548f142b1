package casio.keyboard.dialog;

import android.content.DialogInterface;

import casio.keyboard.BaseKeyboardFragment;

import com.soltavik.tool.calc.colorful.premium.PremiumActivity;

/**
 * Positive-button callback of the dialog shown by
 * {@link DialogHelper#showConfirmDialog}. It opens the premium upgrade only
 * when the host fragment's activity is a {@link PremiumActivity}; otherwise
 * it does nothing.
 *
 * @see CancelClickListener
 */
final class ConfirmClickListener implements DialogInterface.OnClickListener {

    @Override public void onClick(DialogInterface dialog, int which) {
        // The activity is read twice; both calls must return the same activity for the cast to
        // hold. A null activity fails instanceof, so nothing happens.
        if (host.getActivity() instanceof PremiumActivity) {
            ((PremiumActivity) host.getActivity()).showPremiumUpgrade();
        }
    }

    final BaseKeyboardFragment host;

    ConfirmClickListener(BaseKeyboardFragment host) { this.host = host; }
}
