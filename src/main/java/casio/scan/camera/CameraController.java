/*
 * Keeps the camera and a main-thread Handler. Focus results are posted through that handler as an
 * AutoFocusRunnable. Focus moves go out through the AutoFocusMoveListener set in setupParameters.
 * restoreFocus starts a one-off focus whose result comes back through an AutoFocusForwarder.
 * cameraLock guards the accesses that check camera for null.
 */
package casio.scan.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds an android.hardware.Camera for the callbacks of this package, which report to it: focus
 * results and moves, changed preview settings and taken pictures. Written from those callbacks, it
 * has only the members they use.
 */
class CameraController {
    /**
     * Held by getParameters and resumePreview, which read camera under it.
     */
    final Object cameraLock = new Object();
    final EventEmitter eventEmitter;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread the
     * camera callback came from.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    Camera camera;
    Camera.AutoFocusCallback autoFocusCallback;
    boolean takingPicture;

    CameraController(Camera camera, EventEmitter eventEmitter) {
        this.camera = camera;
        this.eventEmitter = eventEmitter;
    }

    /**
     * After a focus attempt the camera goes back to continuous focus and the result is reported,
     * on the main thread.
     */
    static void onAutoFocusResult(CameraController controller, boolean success, Camera camera) {
        controller.handler.post(new AutoFocusRunnable(controller, success));
    }

    /**
     * Null when the camera is released or its parameters can't be read.
     */
    Camera.Parameters getParameters() {
        synchronized (cameraLock) {
            try {
                // Camera.getParameters reports failure with a RuntimeException, which is folded
                // into the same null as a missing camera.
                return camera == null ? null : camera.getParameters();
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    /**
     * Continuous focus where the camera has it, with focus moves reported as events.
     */
    void setupParameters() {
        Camera.Parameters parameters = getParameters();
        if (parameters == null) return;
        // Continuous-picture focus is set only when the camera lists it; otherwise the current
        // focus mode stays.
        if (parameters.getSupportedFocusModes().contains("continuous-picture")) {
            parameters.setFocusMode("continuous-picture");
        }
        // The parameters are read again only through getParameters, so the null check above also
        // covers a released camera at that point.
        camera.setParameters(parameters);
        camera.setAutoFocusMoveCallback(new AutoFocusMoveListener(this));
    }

    void startPreview() {
        camera.startPreview();
    }

    void stopPreview() {
        camera.stopPreview();
    }

    /**
     * The preview stops when a picture is taken; it starts again unless the camera was released.
     */
    void resumePreview() {
        synchronized (cameraLock) {
            // With the camera gone the restart is skipped instead of throwing.
            if (camera != null) camera.startPreview();
        }
    }

    /**
     * Focuses once; the result goes back to continuous focus (onAutoFocusResult).
     */
    void restoreFocus() {
        camera.autoFocus(new AutoFocusForwarder(this));
    }

    /**
     * Takes the events the controller emits.
     */
    interface EventEmitter {
        void emit(CameraEvent event);
    }
}
