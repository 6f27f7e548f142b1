package com.otaliastudios.cameraview;

/**
 * Stand-in for the CameraView library's (com.otaliastudios.cameraview) picture result: the
 * encoded (JPEG) bytes of a taken picture. Only the members the app calls are here.
 */
public class PictureResult {
    private final byte[] data;

    PictureResult(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
