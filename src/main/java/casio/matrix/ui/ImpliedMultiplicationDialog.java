/*
 * Shows a single-choice prompt asking how an implied product such as 1/2π is read, until the user
 * confirms it with OK. The initial choice comes from a settings flag, and each tap writes the
 * matching flag back at once. Pressing OK stores a seen flag in default shared preferences, so
 * later calls to show2 return without showing anything. The prompt is also skipped whenever
 * AppFlags.suppressPrompts is set.
 */
package casio.matrix.ui;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import casio.settings.AppSettings;

import com.soltavik.common.config.AppFlags;

public class ImpliedMultiplicationDialog {
    /**
     * Key for the seen flag; changing it makes the prompt appear again for users who already
     * confirmed it.
     */
    private static final String SHOWN_PREF_KEY = "ImpliedMultiplicationSelectionDialogBuilder2.showed";
    private Context context;

    public ImpliedMultiplicationDialog(Context context) {
        this.context = context;
    }

    private java.math.BigInteger buildNumber() {
        return null;
    }

    public void show2() {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        boolean showed = pref.getBoolean(SHOWN_PREF_KEY, false);
        if (showed || AppFlags.suppressPrompts) {
            // user has checked before, or prompts are suppressed
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.cl30plus_implied_multiplication);

        final AppSettings settings = AppSettings.create(context);
        // Index 1 reads 1/2π as 1/(2*π) and index 0 reads it as 1/2*π; the flag picks which radio
        // item starts checked.
        int selection = settings.isNotifyEnabled() ? 1 : 0;

        builder.setSingleChoiceItems(new String[]{"1/2π = 1/2*π", "1/2π = 1/(2*π)"}, selection,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The choice is saved on every tap, before OK. Closing the dialog another
                        // way keeps the last tapped choice but does not mark the prompt as seen.
                        switch (which) {
                            case 0:
                                settings.setConfirmExit(false);
                                break;
                            case 1:
                                settings.setConfirmExit(true);
                                break;
                        }
                    }
                });

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                pref.edit().putBoolean(SHOWN_PREF_KEY, true).apply();
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    public java.lang.Integer getCount() {
        return null;
    }

    protected java.io.BufferedWriter openWriter() {
        return null;
    }
}
