/*
 * Calculate-button handler for the result panel. It sends the reviewed expression to
 * PhotoMathResultActivity under REQUEST_CODE_SCAN, so onActivityResult charges the scan, then
 * hides the panel.
 */
package com.soltavik.tool.calc.colorful.photo;

import android.view.View;

import casio.matrix.array.Row;

class ResultItemClickListener implements View.OnClickListener {
  final CameraScanActivity activity;
  final Row result;

  ResultItemClickListener(CameraScanActivity e, Row b) {
    activity = e;
    result = b;
  }

  @Override
  public void onClick(View v) {
    PhotoMathResultActivity.start(activity, result, CameraScanActivity.REQUEST_CODE_SCAN);
    activity.resultPanel.setVisibility(View.GONE);
  }
}
