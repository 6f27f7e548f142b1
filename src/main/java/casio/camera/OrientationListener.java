/*
 * Turns sensor angle events into a 90-degree device orientation bucket and watches the display's
 * rotation. It writes both into its DisplayOrientationDetector and calls dispatchRotation only
 * when one of them changed.
 */
package casio.camera;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Listener to both device orientation changes and display orientation changes.
 */
class OrientationListener extends OrientationEventListener {
    /**
     * Starts at -1, which matches no Surface rotation, so the first handled event always
     * dispatches.
     */
    private int lastRotation = -1;
    final DisplayOrientationDetector detector;

    OrientationListener(DisplayOrientationDetector detector, Context context) {
        super(context);
        this.detector = detector;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN || detector.display == null) {
            return;
        }
        boolean notifyDisplayChanged = false;
        final int rotation = detector.display.getRotation();
        if (lastRotation != rotation) {
            lastRotation = rotation;
            notifyDisplayChanged = true;
        }
        int newDeviceOrientation;
        // Buckets: 100 gives 270, 200 gives 180, 250 gives 90, and 30 or 330 give 0; the shared
        // edges 140 and 220 fall to the earlier branch.
        if (orientation >= 60 && orientation <= 140) {
            newDeviceOrientation = 270;
        } else if (orientation >= 140 && orientation <= 220) {
            newDeviceOrientation = 180;
        } else if (orientation >= 220 && orientation <= 300) {
            newDeviceOrientation = 90;
        } else {
            newDeviceOrientation = 0;
        }
        if (detector.deviceOrientation != newDeviceOrientation) {
            detector.deviceOrientation = newDeviceOrientation;
            notifyDisplayChanged = true;
        }

        if (notifyDisplayChanged) {
            detector.dispatchRotation(DisplayOrientationDetector.ROTATION_DEGREES.get(rotation));
        }
    }
}
