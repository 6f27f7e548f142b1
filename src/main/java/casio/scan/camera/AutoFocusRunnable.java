/*
 * Ends an autofocus pass on the controller's camera: cancels it, returns the camera to
 * continuous-picture focus if needed, then reports the stored success flag to the controller's
 * autoFocusCallback.
 */
package casio.scan.camera;

import android.hardware.Camera;

class AutoFocusRunnable implements Runnable {
    final CameraController controller;
    final boolean success;

    AutoFocusRunnable(CameraController cameraController, boolean success) {
        this.controller = cameraController;
        this.success = success;
    }

    @Override
    public void run() {
        // All camera access happens under cameraLock; nothing runs when the camera is null.
        synchronized (this.controller.cameraLock) {
            if (this.controller.camera != null) {
                this.controller.camera.cancelAutoFocus();
                Camera.Parameters parameters = this.controller.getParameters();
                // Returning here also skips the callback, so no result is reported.
                if (parameters == null) {
                    return;
                }
                if (!parameters.getFocusMode().equals("continuous-picture")) {
                    parameters.setFocusMode("continuous-picture");
                    // Null areas let the camera pick its own focus and metering areas again.
                    parameters.setFocusAreas(null);
                    parameters.setMeteringAreas(null);
                    try {
                        this.controller.camera.setParameters(parameters);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (this.controller.autoFocusCallback != null) {
                    this.controller.autoFocusCallback.onAutoFocus(this.success, this.controller.camera);
                }
            }
        }
    }
}
