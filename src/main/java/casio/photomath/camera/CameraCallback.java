package casio.photomath.camera;

/**
 * Marks a screen that hosts the camera. Its capture and flash clicks come through
 * CaptureButton.OnCaptureButtonClickListener and its pictures through the camera listener, so it
 * declares nothing of its own.
 */
public interface CameraCallback {
}
