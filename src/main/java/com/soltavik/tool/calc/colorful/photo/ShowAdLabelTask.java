/*
 * Runnable posted by updateRemainingCount that labels the counter "Ad" when no scans remain.
 */
package com.soltavik.tool.calc.colorful.photo;

class ShowAdLabelTask implements Runnable {
  final CameraScanActivity activity;

  ShowAdLabelTask(CameraScanActivity e) {
    activity = e;
  }

  @Override
  public void run() {
    activity.remainingCountText.setText("Ad");
  }
}
