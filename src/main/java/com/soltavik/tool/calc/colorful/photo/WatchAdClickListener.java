/*
 * Positive-button handler for the watch-ad dialog. It closes the dialog first, then showRewardAd
 * shows a progress dialog and the rewarded video.
 */
package com.soltavik.tool.calc.colorful.photo;

import android.content.DialogInterface;

class WatchAdClickListener implements DialogInterface.OnClickListener {
  final CameraScanActivity activity;

  WatchAdClickListener(CameraScanActivity e) {
    activity = e;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.cancel();
    activity.showRewardAd();
  }
}
