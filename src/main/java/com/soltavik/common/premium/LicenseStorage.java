/*
 * Checks for licence apps through the package manager on every call, with no caching. A candidate
 * name is a package name plus LICENSE_SUFFIX, and the package must be installed and signed like
 * the running app. hasValidLicense tries this app's own name, and hasLicenseInSiblingApp walks
 * SIBLING_PACKAGES; both feed the same private check.
 */
package com.soltavik.common.premium;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Where a licence is found. A licence is a licence app installed beside the calculator: named
 * after the calculator's package with LICENSE_SUFFIX and signed with the same certificate as the
 * running app, so only a licence app from the same developer counts. A sibling build of the
 * calculator (the other packages DeviceChecker knows) shares its licence app the same way.
 */
public class LicenseStorage {
    private static final String LICENSE_SUFFIX = ".license";
    private static final String[] SIBLING_PACKAGES = {
            "com.example.tool.calc.fx580.v2",
            "com.calc.graph.ti84.ti83"
    };

    private LicenseStorage() {
    }

    /**
     * The licence app of this calculator is installed and verified.
     */
    public static boolean hasValidLicense(Context context) {
        return isVerifiedLicenseApp(context, context.getPackageName() + LICENSE_SUFFIX);
    }

    /**
     * The licence app of a sibling build is installed and verified.
     */
    public static boolean hasLicenseInSiblingApp(Context context) {
        for (String sibling : SIBLING_PACKAGES) {
            // The running app is skipped in the sibling list, because hasValidLicense already
            // covers its own licence app.
            if (!sibling.equals(context.getPackageName())
                    && isVerifiedLicenseApp(context, sibling + LICENSE_SUFFIX)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The package is installed and signed with the running app's certificate. Unsigned or
     * differently signed packages do not count.
     */
    private static boolean isVerifiedLicenseApp(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Only the not-installed case is caught. The returned info is not used; the call only
            // proves the package exists.
            pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        // Any result other than SIGNATURE_MATCH, including a mismatch or a missing signature,
        // counts as no licence.
        return pm.checkSignatures(context.getPackageName(), packageName) == PackageManager.SIGNATURE_MATCH;
    }
}
