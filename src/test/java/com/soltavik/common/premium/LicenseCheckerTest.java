/*
 * Runs the license checks against a Robolectric application with nothing stored, where every check
 * must report no license. A second test installs a package named after the app with a ".license"
 * suffix and expects the app to stay unlicensed.
 */
package com.soltavik.common.premium;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LicenseCheckerTest {
    @Test
    public void freshInstallIsUnlicensed() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(LicenseChecker.isLicensed(app));
        assertFalse(LicenseChecker.isPremiumUser(app));
        assertFalse(LicenseStorage.hasValidLicense(app));
        assertFalse(LicenseStorage.hasLicenseInSiblingApp(app));
    }

    @Test
    public void unsignedLicenseAppDoesNotCount() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        // Only the package name is set, and the info carries no signing data, so a name match
        // alone must not make the app licensed.
        info.packageName = app.getPackageName() + ".license";
        shadowOf(app.getPackageManager()).installPackage(info);
        assertFalse(LicenseChecker.isLicensed(app));
    }
}
