/*
 * Bounds how long the splash waits for an ad; ticks only log the remaining time, and on finish the
 * timer opens the calculator.
 */
package com.soltavik.tool.calc.colorful.main;

import android.os.CountDownTimer;

import com.soltavik.common.debug.DebugLog;

class SplashCountdownTimer extends CountDownTimer {
    final SplashActivity splash;

    SplashCountdownTimer(SplashActivity activity, long timeTotal, long interval) {
        super(timeTotal, interval);
        this.splash = activity;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        if (DebugLog.LOG_ENABLED) {
            DebugLog.log("ytivitcAneercShsalpS_iyLrpAjmiZvPE_ULxTLAtKjIShCgfd", "millisUntilFinished = " + millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        this.splash.openMainActivity();
        // Set after navigating, so any ad callback that arrives later sees the timeout and does
        // nothing more.
        this.splash.timeoutElapsed = true;
    }
}
