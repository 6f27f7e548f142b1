/*
 * Immutable pair of sizes; ViewportCropper scales the first by the ratio of its target width to
 * the second's width. openStream and getDeath return null.
 */
package casio.camera.overlay;

import com.google.android.cameraview.Size;

import java.io.BufferedInputStream;

public class SizePair {
    private final Size first;
    private final Size second;

    public SizePair(Size first, Size second) {
        this.first = first;
        this.second = second;
    }

    protected BufferedInputStream openStream() {
        return null;
    }

    public ThreadDeath getDeath() {
        return null;
    }

    public Size getFirst() {
        return first;
    }

    public Size getSecond() {
        return second;
    }
}
