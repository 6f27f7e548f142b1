package casio.ui.camera;

/**
 * Camera helper a capture control may hold. The capture button only keeps a reference and calls
 * nothing on it, so it declares nothing.
 */
public class CameraHelper {
}
