/*
 * Launches other apps and web or store links through implicit intents. openApp prefers the
 * installed app's launch intent and otherwise falls back to openAppInStore. openAppInStore builds
 * a store link from STORE_PAGE and the package name and hands it to openUrl. openUrl is the one
 * place that catches a missing handler and turns it into a toast instead of a crash.
 */
package com.soltavik.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens links, other apps and their store pages.
 */
public class ActivityUtils {
    private static final String STORE_PAGE = "market://details?id=";

    private ActivityUtils() {
    }

    /**
     * Opens the url in a viewer with the given intent flags; without a viewer the error is shown
     * as a toast.
     */
    public static void openUrl(Context context, String url, int flags) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(flags);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Without any app to handle the link, the user sees the exception message as a short
            // toast.
            DialogUtils.showToast(context, e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 ask for no extra package data; only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the app when it is installed, otherwise opens its store page.
     */
    public static void openApp(Activity activity, String packageName) {
        if (activity == null) return;
        // This is null when the package is not installed or has no launcher activity, so both
        // cases go to the store page.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            openAppInStore(activity, packageName);
        }
    }

    public static void openAppInStore(Context context, String packageName) {
        openUrl(context, STORE_PAGE + packageName, 0);
    }
}
