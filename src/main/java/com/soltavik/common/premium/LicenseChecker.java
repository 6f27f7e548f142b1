/*
 * Answers whether premium is unlocked. It asks LicenseStorage for this app's own licence app first
 * and only then for a sibling's. isPremiumUser is the same check under a second name.
 */
package com.soltavik.common.premium;

import android.content.Context;

/**
 * Whether the user has a licence (premium). Asked each time, so a licence app installed or
 * removed later is seen at the next call.
 */
public class LicenseChecker {
    private LicenseChecker() {
    }

    /**
     * Without a context (a screen already gone) no licence can be looked up.
     */
    public static boolean isLicensed(Context context) {
        if (context == null) return false;
        return LicenseStorage.hasValidLicense(context) || LicenseStorage.hasLicenseInSiblingApp(context);
    }

    public static boolean isPremiumUser(Context context) {
        return isLicensed(context);
    }
}
