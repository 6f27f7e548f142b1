/*
 * Builds the licence package name from the app's package name and uses it in the upgrade dialog's
 * message and as the store page to open. Pressing Buy in showUpgradeDialog leads to
 * showPremiumUpgrade. A subclass that overrides getLicensePackage changes both uses at once.
 */
package com.soltavik.tool.calc.colorful.premium;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import casio.ads.AdsActivity;

import com.soltavik.common.utils.ActivityUtils;
import com.soltavik.tool.calc.colorful.R;

/**
 * Base of the app's screens that offers the upgrade: a locked feature calls showUpgradeDialog on
 * its screen. The licence is the licence app that LicenseChecker looks for; buying it happens in
 * the store, not here.
 */
public abstract class PremiumActivity extends AdsActivity {
    /**
     * Appended to the package name; for example, a.b.calc becomes a.b.calc.license.
     */
    private static final String LICENSE_SUFFIX = ".license";

    public void showUpgradeDialog() {
        // Cancel has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.title_premium_feature)
                .setMessage(getString(R.string.message_get_license, getLicensePackage()))
                .setPositiveButton(R.string.buy, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showPremiumUpgrade();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show();
    }

    /**
     * Opens the store page of this calculator's licence app.
     */
    public void showPremiumUpgrade() {
        ActivityUtils.openAppInStore(this, getLicensePackage());
    }

    protected String getLicensePackage() {
        return getPackageName() + LICENSE_SUFFIX;
    }
}
