package com.soltavik.common.utils;

import android.content.Context;

/**
 * Toasts and sizes for views; the same as in DialogUtils.
 */
public class ViewUtils {
    private ViewUtils() {
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        DialogUtils.showToast(context, text, duration);
    }

    public static void showToast(Context context, int resId, int duration) {
        DialogUtils.showToast(context, resId, duration);
    }

    public static int dpToPx(Context context, int dp) {
        return DialogUtils.dpToPx(context, dp);
    }
}
