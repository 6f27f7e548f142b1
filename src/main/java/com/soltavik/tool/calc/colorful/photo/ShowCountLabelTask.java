/*
 * Runnable posted by updateRemainingCount that shows the count captured when it was posted as
 * plain digits; for example, 3 shows "3".
 */
package com.soltavik.tool.calc.colorful.photo;

class ShowCountLabelTask implements Runnable {
  final CameraScanActivity activity;
  final int count;

  ShowCountLabelTask(CameraScanActivity e, int x) {
    activity = e;
    count = x;
  }

  @Override
  public void run() {
    activity.remainingCountText.setText(String.valueOf(count));
  }
}
