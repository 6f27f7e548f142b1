/*
 * Returns the OCR task's outcome to CameraScanActivity. Both outcomes first stop the scan
 * animation and reset the capture button; success then goes to handleScanResult and failure to
 * handleScanError.
 */
package com.soltavik.tool.calc.colorful.photo;

import casio.photomath.ScanCallback;
import casio.mathocr.ScanResult;

import androidx.annotation.NonNull;

class ScanResultCallback implements ScanCallback {
  final CameraScanActivity activity;

  ScanResultCallback(CameraScanActivity e) {
    activity = e;
  }

  @Override
  public void onSuccess(@NonNull ScanResult scanResult) {
    activity.stopScanAnimation();
    activity.handleScanResult(scanResult);
  }

  @Override
  public void onError(Exception e) {
    activity.stopScanAnimation();
    activity.handleScanError(e);
  }
}
