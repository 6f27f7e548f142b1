/*
 * Implementations receive the byte array as it is and decide how to decode or store it.
 */
package casio.scan.camera;

/**
 * Receives the bytes of a picture the camera took (JPEG, as Camera.PictureCallback gives them).
 */
interface PictureHandler {
    void onPictureData(byte[] data);
}
