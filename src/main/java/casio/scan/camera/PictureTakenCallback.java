/*
 * Passes the captured picture bytes to the PictureHandler, then clears the controller's
 * takingPicture flag and resumes the preview; the flag stays set until the handler returns.
 */
package casio.scan.camera;

import android.hardware.Camera;

class PictureTakenCallback implements Camera.PictureCallback {
    final CameraController controller;
    final PictureHandler handler;

    PictureTakenCallback(CameraController cameraController, PictureHandler pictureHandler) {
        this.controller = cameraController;
        this.handler = pictureHandler;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        this.handler.onPictureData(data);
        this.controller.takingPicture = false;
        this.controller.resumePreview();
    }
}
