/*
 * Turns each autofocus start or stop into a CameraEvent named CKFocusMovedEvent, with a boolean
 * started in its payload, and emits it through the controller's eventEmitter.
 */
package casio.scan.camera;

import android.hardware.Camera;

class AutoFocusMoveListener implements Camera.AutoFocusMoveCallback {
    final CameraController controller;

    AutoFocusMoveListener(CameraController cameraController) {
        this.controller = cameraController;
    }

    @Override
    public void onAutoFocusMoving(boolean started, Camera camera) {
        CameraEvent cameraFocusMovedEvent = new CameraEvent("CKFocusMovedEvent");
        cameraFocusMovedEvent.getPayload().putBoolean("started", started);
        this.controller.eventEmitter.emit(cameraFocusMovedEvent);
    }
}
