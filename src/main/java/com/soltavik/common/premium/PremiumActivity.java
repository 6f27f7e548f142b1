package com.soltavik.common.premium;

import androidx.appcompat.app.AppCompatActivity;

import com.soltavik.common.utils.ActivityUtils;

/**
 * An activity that can offer the upgrade where an unlicensed user asks for a paid feature: the
 * upgrade prompt, and the store page of the licence app.
 */
public abstract class PremiumActivity extends AppCompatActivity {
    private static final String LICENSE_SUFFIX = ".license";

    /**
     * Shows the upgrade prompt.
     */
    public abstract void showUpgradeDialog();

    /**
     * Opens the store page of this app's licence app.
     */
    public void showPremiumUpgrade() {
        ActivityUtils.openAppInStore(this, getPackageName() + LICENSE_SUFFIX);
    }
}
