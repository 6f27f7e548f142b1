/*
 * Rating only opens the store page through ActivityUtils, so a missing store app ends in its
 * toast.
 */
package com.soltavik.common.utils;

import android.app.Activity;

/**
 * Sends the user to the app's store page to rate it.
 */
public class StoreUtils {
    private StoreUtils() {
    }

    public static void rateApp(Activity activity, String packageName) {
        ActivityUtils.openAppInStore(activity, packageName);
    }
}
