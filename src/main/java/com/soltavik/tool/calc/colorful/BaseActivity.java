/*
 * Shared base for screens built on PremiumActivity. onCreate copies the inherited adsManager into
 * two fields and registers this activity as a listener on the default shared preferences, and
 * onDestroy removes that listener, so each screen listens only while it exists. Screens call
 * setupWindow before their content view, then initToolbar and setupActionBar, and finally
 * onViewsReady or onSetupFinished to bring in the banner. restart, refresh and restartActivity all
 * end in recreate, which a language change also triggers.
 */
package com.soltavik.tool.calc.colorful;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;

import casio.ads.AdsManager;
import casio.settings.AppSettings;

import com.soltavik.tool.calc.colorful.premium.PremiumActivity;

/**
 * Base of the app's screens: the ads of AdsActivity under the names the screens use, the upgrade
 * offer of {@link PremiumActivity}, the window and toolbar setup, restarts, and a listener on the
 * app's preferences.
 */
public class BaseActivity extends PremiumActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Both are the ads manager made in AdsActivity.onCreate: adManager is used for interstitials
     * and banners, adHelper for rewarded videos.
     */
    protected AdsManager adManager;
    protected AdsManager adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the inherited adsManager is already set when it is copied.
        adManager = adsManager;
        adHelper = adsManager;
        // The activity itself is the listener, so it must be unregistered in onDestroy; otherwise
        // changes would keep calling back into a finished screen.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no preference change reaches a screen that is
        // being torn down.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    /**
     * Called before the content view is set. With allowFullScreen, the status bar is hidden when
     * the settings turn it off.
     */
    protected void setupWindow(boolean allowFullScreen) {
        if (allowFullScreen && !AppSettings.create(this).isShowStatusBar()) {
            // FLAG_FULLSCREEN hides the status bar for this window only. Nothing here clears the
            // flag, so turning the setting back on takes effect on the next creation of the
            // screen.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Makes the layout's R.id.toolbar the action bar, if there is one.
     */
    protected void initToolbar() {
        // toolbar is an inherited field. Layouts without R.id.toolbar leave it null and keep
        // whatever action bar the theme gives.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    /**
     * Shows the up arrow on the action bar; onOptionsItemSelected turns it into a back press.
     */
    protected void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is null when the theme provides none and no toolbar was set, and
        // then nothing happens.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Rebuilds this screen in place; its intent, with any extras put into it, is kept.
     */
    protected void restartActivity() {
        recreate();
    }

    public void restart() {
        restartActivity();
    }

    /**
     * Called when a screen opened from here changed something that needs a rebuild.
     */
    public void refresh() {
        restart();
    }

    /**
     * A licensed user sees no banner.
     */
    public void updatePremiumState(boolean premium) {
        View adView = findViewById(R.id.ad_view);
        // Only hides the banner: a false value never shows it again, so it stays gone until the
        // screen is rebuilt.
        if (premium && adView != null) {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a banner in the R.id.ad_view container at the top of the screen; true when one was
     * added.
     */
    protected boolean showTopBanner(boolean force) {
        // force is passed on unchanged to the inherited showBanner, whose result is returned.
        return showBanner(force);
    }

    /**
     * Called by a screen once its views are set up: the banner comes in now.
     */
    protected void onViewsReady() {
        showBannerAds();
    }

    protected void onSetupFinished() {
        onViewsReady();
    }

    /**
     * A language change rebuilds the screen so it takes effect.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // key can be null when the preferences are cleared, so it is checked first; only the
        // language key causes a rebuild.
        if (key != null && key.equals(getString(R.string.key_language))) {
            restartActivity();
        }
    }
}
