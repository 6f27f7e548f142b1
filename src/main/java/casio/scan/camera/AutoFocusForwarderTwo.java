/*
 * Same relay as AutoFocusForwarder: each autofocus result goes, together with its controller, to
 * CameraController.onAutoFocusResult.
 */
package casio.scan.camera;

import android.hardware.Camera;

class AutoFocusForwarderTwo implements Camera.AutoFocusCallback {
    final CameraController controller;
    AutoFocusForwarderTwo(CameraController cameraController) {
        this.controller = cameraController;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        CameraController.onAutoFocusResult(this.controller, success, camera);
    }
}
