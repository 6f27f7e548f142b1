/*
 * On a focus change, if a camera is open, stops the preview, reapplies parameters, restarts the
 * preview and restores focus, in that order, so the settings apply while the preview is stopped.
 */
package casio.scan.camera;

import casio.camera.FocusCallback;

class FocusResetCallback implements FocusCallback {
    final CameraController controller;

    FocusResetCallback(CameraController cameraController) {
        this.controller = cameraController;
    }

    @Override
    public void onChanged() {
        if (this.controller.camera != null) {
            this.controller.stopPreview();
            this.controller.setupParameters();
            this.controller.startPreview();
            this.controller.restoreFocus();
        }
    }
}
