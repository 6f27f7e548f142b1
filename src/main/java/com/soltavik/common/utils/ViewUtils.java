/*
 * View-side aliases for the DialogUtils toast and dp helpers, with the same null handling and
 * rounding. setup gives a container a new LayoutTransition with size-change animation turned on.
 */
package com.soltavik.common.utils;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.ViewGroup;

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

    /**
     * Sets up a container whose children come and go (display pages): adding or removing a child
     * animates, and so do the size changes it causes.
     */
    public static void setup(ViewGroup container) {
        LayoutTransition transition = new LayoutTransition();
        // A new LayoutTransition animates children appearing and disappearing, but not CHANGING,
        // by default. Enabling CHANGING also animates layout changes inside the container that are
        // not caused by adding or removing a child.
        transition.enableTransitionType(LayoutTransition.CHANGING);
        container.setLayoutTransition(transition);
    }
}
