/*
 * Close-button handler for the result panel; it only hides the panel and does not change the scan
 * count.
 */
package com.soltavik.tool.calc.colorful.photo;

import android.view.View;

class HideResultClickListener implements View.OnClickListener {
  final CameraScanActivity activity;

  HideResultClickListener(CameraScanActivity e) {
    activity = e;
  }

  @Override
  public void onClick(View v) {
    activity.resultPanel.setVisibility(View.GONE);
  }
}
