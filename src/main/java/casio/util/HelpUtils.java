/*
 * Static helpers for help labels, feedback mail and opening web pages. They map format modes and
 * calculator modes to short display text, collect device and settings details into a feedback
 * email, and start a view intent for a URL, showing any failure as a toast.
 */
package casio.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ShareCompat;

import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.common.utils.DialogUtils;

import casio.f.a.format.FormatMode;
import casio.modes.CalcMode;
import casio.modes.EquationItem;
import casio.modes.ModeItem;
import casio.settings.AppSettings;

import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.nio.DoubleBuffer;
import java.util.Locale;
import com.soltavik.tool.calc.colorful.R;

public class HelpUtils {
    public DoubleBuffer buffer;
    public IllegalAccessException lastError;
    protected FilterReader reader;
    private InvalidObjectException pendingError;

    /**
     * ENG, FIXED and SCI resolve a string resource through the context, ENG_SI returns fixed text,
     * and NORMAL or any other value returns empty; SCI, for example, yields
     * context.getString(R.string.help_vector).
     */
    public static String getFormatModeLabel(Context context, FormatMode mode) {
        int resId;
        switch (mode) {
            case ENG:
                resId = R.string.help_compute;
                break;
            case ENG_SI:
                return "ENG(SI)";
            case FIXED:
                resId = R.string.help_matrix;
                break;
            case NORMAL:
                return "";
            case SCI:
                resId = R.string.help_vector;
                break;
            default:
                return "";
        }
        return context.getString(resId);
    }

    /**
     * Tests run in order and the first match wins. EquationItem is checked by type rather than by
     * equality, so any equation item maps to SOLVE, and an unrecognised mode yields the empty
     * string.
     */
    public static String getModeName(ModeItem mode) {
        if (mode.equals(CalcMode.BASE_N)) {
            return "BASE";
        }
        if (mode.equals(CalcMode.COMPUTE)) {
            return "MATH";
        }
        if (mode.equals(CalcMode.COMPLEX)) {
            return "CMPLX";
        }
        if (mode.equals(CalcMode.STAT)) {
            return "STAT";
        }
        if (mode instanceof EquationItem) {
            return "SOLVE";
        }
        if (mode.equals(CalcMode.TABLE)) {
            return "TABLE";
        }
        if (mode.equals(CalcMode.MATRIX)) {
            return "MATRIX";
        }
        if (mode.equals(CalcMode.VECTOR)) {
            return "VECTOR";
        }
        return "";
    }

    public static void sendFeedback(Activity activity) {
        AppSettings settings = new AppSettings(activity);
        String subject = "Feedback for NCALC 4.2.7-30-09-2019-02-release " + activity.getPackageName();
        // The version line ends in p for licensed installs and f otherwise, giving App version:
        // 1067p or 1067f.
        StringBuilder builder = new StringBuilder().append("API: ").append(Build.VERSION.SDK_INT).append("\n")
                .append("App version: 1067").append(LicenseChecker.isLicensed(activity) ? "p" : "f").append("\n")
                .append("App locale: ").append(Locale.getDefault().toString()).append("\n");
        String keyboardKey = activity.getString(R.string.pref_key_keyboard_layout);
        String keyboardDefault = activity.getString(R.string.keyboard_layout_default);
        // Reads the keyboard layout preference with its resource default, then writes the startup
        // mode under the Percent type label and the angle unit; screen size is width by height in
        // pixels, such as 1080x1920.
        StringBuilder body = builder.append("Calculator keyboard type: ").append(settings.getStringPref(keyboardKey, keyboardDefault)).append("\n")
                .append("Percent type: ").append(settings.getStartupMode()).append("\n").append("Angle unit: ").append(settings.getAngleUnit()).append("\n")
                .append("Available processors: ").append(Runtime.getRuntime().availableProcessors()).append("\n")
                .append("Free memory: ").append(Runtime.getRuntime().freeMemory()).append("\n").append("Screen size: ")
                .append(activity.getResources().getDisplayMetrics().widthPixels).append("x")
                .append(activity.getResources().getDisplayMetrics().heightPixels);
        // The message/rfc822 type asks for apps that handle email messages, and startChooser lets
        // the user pick one under the given title.
        ShareCompat.IntentBuilder.from(activity).setType("message/rfc822").addEmailTo("feedback@mail.example").setSubject(subject).setText((CharSequence) body.toString())
                .setChooserTitle((CharSequence) "Select email client").startChooser();
    }

    public static void openTranslationPage(Context context) {
        openUrl(context, "http://translations.example/collaboration/project/1");
    }

    /**
     * Any exception from startActivity, such as no app handling the VIEW intent, is caught and its
     * message shown as a toast with duration 0, the short length.
     */
    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception e) {
            DialogUtils.showToast(context, e.getMessage(), 0);
        }
    }
}
