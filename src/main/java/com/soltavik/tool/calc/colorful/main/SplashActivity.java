/*
 * Decides at startup whether to show an interstitial ad before moving on to CalculatorActivity. A
 * first launch, a license, a debug build or a remote flag set to false go straight on. Otherwise a
 * 6-second SplashCountdownTimer races the ad, and the timer or SplashAdListener, whichever reacts
 * first, calls openMainActivity.
 */
package com.soltavik.tool.calc.colorful.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.View;

import casio.ads.AdsActivity;
import casio.config.remote.AdConfig;
import casio.config.remote.RemoteConfig;

import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.common.debug.DebugLog;
import com.soltavik.tool.calc.colorful.R;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.nio.InvalidMarkException;

/**
 * This class show Ad on start applications
 */
public class SplashActivity extends AdsActivity {
    private static final String TAG = "ytivitcAneercShsalpS_iyLrpAjmiZvPE_ULxTLAtKjIShCgfd";
    protected FilterOutputStream outputStream;
    private FileOutputStream logFileStream;
    /**
     * Set by the timer when it finishes; the ad listener checks it and ignores callbacks that
     * arrive later.
     */
    boolean timeoutElapsed = false;
    private boolean navigated = false;

    /**
     * Hide status bar and navigation bar
     */
    private void setImmersiveMode() {
        int flags;
        if (Build.VERSION.SDK_INT >= 16)
            flags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        else flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        //disable the transition animation
        overridePendingTransition(0, 0);

        setImmersiveMode();

        // consumeFirstLaunch() comes first in the chain, so it runs on every start and always
        // clears the first-launch flag.
        if (consumeFirstLaunch() || LicenseChecker.isLicensed(this) || DebugLog.DEBUG) {
            this.openMainActivity();
            return;
        }
        AdConfig config = RemoteConfig.getInstance();
        // A missing remote config does not skip the ad; only a config that returns false for this
        // flag does.
        if (config != null && !config.getBoolean("casio_show_ads_on_splash_screen")) {
            this.openMainActivity();
            return;
        }
        // 6000 ms in total with 1000 ms ticks; if no ad callback ends the wait first, onFinish
        // opens the calculator.
        final CountDownTimer timer = new SplashCountdownTimer(this, 6000, 1000);
        timer.start();
        // If no interstitial can be shown, the timer is stopped and the calculator opens at once.
        if (!this.adsManager.showInterstitial(new SplashAdListener(this, timer))) {
            timer.cancel();
            this.openMainActivity();
        }
    }

    private String getLaunchMessage() {
        return null;
    }

    /**
     * The flag reads as true when it was never written and is set to false immediately, so this
     * returns true only on the first run.
     */
    private boolean consumeFirstLaunch() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this);
        boolean isFirstLaunch = preferences.getBoolean("isFirstLauncher", true);
        preferences.edit().putBoolean("isFirstLauncher", false).apply();
        return isFirstLaunch;
    }

    private InvalidMarkException getLaunchError() {
        return null;
    }

    public ArrayIndexOutOfBoundsException getStartupError() {
        return null;
    }

    public Runnable getTitleText() {
        return null;
    }

    /**
     * Open main activity, call from {@link SplashAdListener} and {@link SplashCountdownTimer}
     */
    final void openMainActivity() {
        // The guard ensures the timer and an ad callback together start CalculatorActivity only
        // once.
        if (!navigated) {
            startActivity(new Intent(this, CalculatorActivity.class));
            finish();
            this.navigated = true;
        }
    }
}
