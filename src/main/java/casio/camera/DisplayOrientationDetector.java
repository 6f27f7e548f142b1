/*
 * Reports display rotation in degrees plus a coarse device orientation to a subclass through
 * onRotationChanged. enable stores the display, starts the OrientationListener built in the
 * constructor and pushes the current rotation at once. After that the listener writes
 * deviceOrientation and calls dispatchRotation whenever something changes. disable stops the
 * listener and clears display, so later events are dropped.
 */
package casio.camera;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;

import java.io.InputStream;

/**
 * Detects the orientation and notifies its listener.
 * 
 */
public abstract class DisplayOrientationDetector {
    /** Maps Surface.ROTATION_* constants to degrees */
    static final SparseIntArray ROTATION_DEGREES = new SparseIntArray();
    private final OrientationEventListener listener;
    Display display;
    private InputStream stream;
    private int rotation = 0;


    /**
     * Set only by OrientationListener, always to 0, 90, 180 or 270.
     */
    int deviceOrientation = 0;


    public DisplayOrientationDetector(Context context) {
        listener = new OrientationListener(this, context);
    }

    /**
     * Stops the detector.
     */
    public void disable() {
        listener.disable();
        display = null;
    }

    void dispatchRotation(int rotation) {
        this.rotation = rotation;
        if (listener.canDetectOrientation()) {
            onRotationChanged(rotation, deviceOrientation);
        } else {
            // Without an orientation sensor, the display rotation stands in for the device
            // orientation.
            onRotationChanged(rotation, rotation);
        }
    }

    /**
     * Called when display orientation is changed.
     *
     * @param displayRotation One of 0, 90, 180 and 270.
     */
    public abstract void onRotationChanged(int displayRotation, int deviceOrientation);

    /**
     * Starts the detector for the given display.
     */
    public void enable(Display display) {
        // Stored before the listener starts, because the listener ignores events while display is
        // null.
        this.display = display;
        listener.enable();
        dispatchRotation(ROTATION_DEGREES.get(display.getRotation()));
    }

    public int getRotation() {
        return rotation;
    }


    static {
        ROTATION_DEGREES.put(Surface.ROTATION_0, 0);
        ROTATION_DEGREES.put(Surface.ROTATION_90, 90);
        ROTATION_DEGREES.put(Surface.ROTATION_180, 180);
        ROTATION_DEGREES.put(Surface.ROTATION_270, 270);
    }
}
