/*
 * Sends a share intent whose subject is the app's label and whose text is that label followed by a
 * store link for packageName. The intent is shown through a chooser titled with the label.
 */
package com.soltavik.common.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares a link to the app's store page as plain text.
 */
public class ShareUtils {
    private ShareUtils() {
    }

    public static void shareApp(Activity activity, String packageName) {
        CharSequence appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName.toString());
        intent.putExtra(Intent.EXTRA_TEXT, appName + " market://details?id=" + packageName);
        activity.startActivity(Intent.createChooser(intent, appName));
    }
}
