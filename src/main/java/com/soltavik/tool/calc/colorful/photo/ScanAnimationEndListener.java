/*
 * Cleanup for the scan line that stopScanAnimation calls directly with a null Animator. It hides
 * the line first, then cancels the running animation and sets full opacity back after the fade to
 * 0.
 */
package com.soltavik.tool.calc.colorful.photo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Animation;

class ScanAnimationEndListener extends AnimatorListenerAdapter {
  final CameraScanActivity activity;

  ScanAnimationEndListener(CameraScanActivity e) {
    activity = e;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    activity.scanLineView.setVisibility(View.GONE);
    Animation a = activity.scanLineView.getAnimation();
    if (a != null) {
      a.cancel();
    }
    activity.scanLineView.setAlpha(1);
  }
}
