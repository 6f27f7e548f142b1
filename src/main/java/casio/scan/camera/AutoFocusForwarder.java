/*
 * Relays an autofocus result, with its success flag and camera, to
 * CameraController.onAutoFocusResult for the controller given at construction.
 */
package casio.scan.camera;

import android.hardware.Camera;

class AutoFocusForwarder implements Camera.AutoFocusCallback {
    final CameraController controller;

    AutoFocusForwarder(CameraController cameraController) {
        this.controller = cameraController;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        CameraController.onAutoFocusResult(this.controller, success, camera);
    }
}
