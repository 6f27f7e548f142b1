package com.otaliastudios.cameraview;

/**
 * Stand-in for the CameraView library's (com.otaliastudios.cameraview) camera listener; the app
 * overrides the callbacks it needs. Only the members the app uses are here.
 */
public abstract class CameraListener {

    /**
     * A picture was taken; called on the main thread.
     */
    public void onPictureTaken(PictureResult result) {
    }
}
