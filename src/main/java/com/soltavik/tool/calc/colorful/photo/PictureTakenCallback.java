/*
 * Camera listener that receives each captured picture and passes it, together with the camera view
 * and crop overlay, to processPicture on CameraScanActivity.
 */
package com.soltavik.tool.calc.colorful.photo;

import com.soltavik.common.debug.DebugLog;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

class PictureTakenCallback extends CameraListener {
  final CameraScanActivity activity;

  PictureTakenCallback(CameraScanActivity e) {
    activity = e;
  }

  @Override
  public void onPictureTaken(PictureResult result) {
    super.onPictureTaken(result);
    // The logged latency covers only the time until processPicture returns, not the wait for the
    // scan result, which arrives later through ScanResultCallback.
    long startTime = System.currentTimeMillis();
    activity.processPicture(activity.cameraView, activity.cropOverlay, result);
    DebugLog.log("ytivitcAhtaMotohP_IuLURwpKqUHhBPQdutPLmoQVtiMszE",
        "onPictureTaken: Latency: " + (System.currentTimeMillis() - startTime));
  }
}
