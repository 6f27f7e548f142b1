/*
 * Rewarded-ad listener for CameraScanActivity; both fields hold the same activity. onRewarded adds
 * no scans itself and only redraws the label from the counter's current value. onLoadFailed logs
 * an analytics event, shows a no-network toast and then grants the usual allotment through
 * onRewardAdFailed.
 */
package com.soltavik.tool.calc.colorful.photo;

import android.os.Bundle;
import android.widget.Toast;

import casio.ads.AdListener;

import com.soltavik.tool.calc.colorful.R;
import com.google.firebase.analytics.FirebaseAnalytics;

class RewardAdCallback extends AdListener {
  final CameraScanActivity activity;
  private final CameraScanActivity activityContext;

  RewardAdCallback(CameraScanActivity e) {
    activity = e;
    activityContext = e;
  }

  @Override
  public void onRewarded() {

    activity.updateRemainingCount(activity.adManager.readCount());
  }

  @Override
  public void onLoadFailed() {
    FirebaseAnalytics.getInstance(activityContext).logEvent("photo_math_load_reward_failed", new Bundle());
    Toast.makeText(activityContext, R.string.dialog_no_network, Toast.LENGTH_SHORT).show();
    activityContext.onRewardAdFailed();
  }
}
