/*
 * Ends the splash wait on any ad outcome (shown, failed or clicked) by cancelling the countdown
 * and opening the calculator, unless the timeout already fired.
 */
package com.soltavik.tool.calc.colorful.main;

import android.os.CountDownTimer;

import casio.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashActivity splash;
    final CountDownTimer timer;

    SplashAdListener(SplashActivity activity, CountDownTimer timer) {
        this.splash = activity;
        this.timer = timer;
    }

    @Override
    public void showed() {
        if (!this.splash.timeoutElapsed) {
            this.timer.cancel();
            this.splash.openMainActivity();
            // Only after an ad was actually shown is the next interstitial requested.
            this.splash.adsManager.loadInterstitial(null, true);
        }
    }

    @Override
    public void failed() {
        if (!this.splash.timeoutElapsed) {
            this.timer.cancel();
            this.splash.openMainActivity();
        }
    }

    @Override
    public void clicked() {
        if (!this.splash.timeoutElapsed) {
            this.timer.cancel();
            this.splash.openMainActivity();
        }
    }
}
