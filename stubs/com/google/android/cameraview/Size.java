package com.google.android.cameraview;

/**
 * Stand-in for the size class of the Google CameraView sample library
 * (com.google.android.cameraview), which is not served: an immutable width and height. Only the
 * members the app calls are here.
 */
public class Size {
    private final int width;
    private final int height;

    /**
     * Unlike the library's Size, there is no equals: equal sizes compare unequal.
     */
    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
