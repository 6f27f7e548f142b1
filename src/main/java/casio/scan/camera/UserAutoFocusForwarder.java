/*
 * Hands an autofocus result straight to the controller's autoFocusCallback, bypassing
 * onAutoFocusResult; if no callback is set, the result is dropped.
 */
package casio.scan.camera;

import android.hardware.Camera;

class UserAutoFocusForwarder implements Camera.AutoFocusCallback {
    final CameraController controller;

    UserAutoFocusForwarder(CameraController cameraController) {
        this.controller = cameraController;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (this.controller.autoFocusCallback != null) {
            this.controller.autoFocusCallback.onAutoFocus(success, camera);
        }
    }
}
