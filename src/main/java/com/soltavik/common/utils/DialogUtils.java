/*
 * Shared UI helpers: guarded showing of dialogs and toasts, dp and sp to pixel sizes, and reading
 * colour and boolean attributes from the context's theme. Dialog methods return quietly when the
 * activity is null or finishing, and toast methods return when the context is null, so late
 * callbacks can call them. The static density fields keep 1 until init runs and then hold the last
 * display density read.
 */
package com.soltavik.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Dialogs, toasts, sizes and theme values.
 */
public class DialogUtils {
    /**
     * Screen density, set by init. Graph drawing multiplies its sizes in dp by these.
     */
    public static float density = 1f;
    /**
     * The same value as density under a second name; init sets both together.
     */
    public static float dp = 1f;

    private DialogUtils() {
    }

    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        dp = density;
    }

    /**
     * Shows the dialog unless the activity is gone or finishing, where showing would throw.
     */
    public static void show(Activity activity, Dialog dialog) {
        if (activity == null || activity.isFinishing()) return;
        dialog.show();
    }

    public static void showDialog(Activity activity, Dialog dialog) {
        show(activity, dialog);
    }

    /**
     * Shows a dialog fragment opened from the view that was clicked; the class name is its tag.
     */
    public static void show(FragmentActivity activity, DialogFragment dialog, View sender) {
        if (activity == null || activity.isFinishing()) return;
        // The class name as tag lets the fragment manager find the dialog again by its class.
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getName());
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        if (context == null) return;
        Toast.makeText(context, text, duration).show();
    }

    public static void showToast(Context context, int resId, int duration) {
        if (context == null) return;
        Toast.makeText(context, resId, duration).show();
    }

    public static void showToastRes(Context context, int resId, int duration) {
        showToast(context, resId, duration);
    }

    public static void showMessage(Context context, int resId, int duration) {
        showToast(context, resId, duration);
    }

    public static int dpToPx(Context context, int dp) {
        // applyDimension multiplies by the display density, and rounding gives the nearest pixel.
        // For example, 10 dp at density 2.75 is 27.5, which rounds to 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int spToPx(Context context, int sp) {
        // SP uses the scaled density, so the user's font size setting changes the result as well
        // as the screen density.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * A text size in sp scaled to pixels with the user's font scale.
     */
    public static int toScaledSize(Context context, int size) {
        return spToPx(context, size);
    }

    public static int getThemeColor(Context context) {
        // Resolved from the context's current theme, so a themed context gives that theme's
        // primary colour.
        return resolveColorAttr(context, androidx.appcompat.R.attr.colorPrimary);
    }

    public static int getAccentColor(Context context) {
        return resolveColorAttr(context, androidx.appcompat.R.attr.colorAccent);
    }

    public static int resolveColorAttr(Context context, int attr) {
        // Reads a single attribute from the context's theme. getColor falls back to 0, which is
        // fully transparent, when the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        int color = a.getColor(0, 0);
        // recycle must come after the value is read; the TypedArray is not used again.
        a.recycle();
        return color;
    }

    /**
     * Returns null when the theme does not set the attribute.
     */
    public static ColorStateList resolveColorStateList(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        ColorStateList colors = a.getColorStateList(0);
        a.recycle();
        return colors;
    }

    public static boolean getBoolean(Context context, int attr, boolean defaultValue) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        // defaultValue is returned when the theme does not define attr.
        boolean value = a.getBoolean(0, defaultValue);
        a.recycle();
        return value;
    }
}
