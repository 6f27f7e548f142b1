/*
 * Runnable posted by updateRemainingCount that shows the infinity sign when hasScanQuota grants
 * unlimited scans.
 */
package com.soltavik.tool.calc.colorful.photo;

class ShowUnlimitedLabelTask implements Runnable {
  final CameraScanActivity activity;

  ShowUnlimitedLabelTask(CameraScanActivity e) {
    activity = e;
  }

  @Override
  public void run() {
    activity.remainingCountText.setText("\u221e");
  }
}
