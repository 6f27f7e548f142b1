/*
 * Operations that ImageProcessor, ExifOrientation and both croppers call on an image; toJpeg comes
 * last and renders every earlier call into encoded bytes.
 */
package casio.camera.transform;

import android.graphics.Rect;

public interface ImageTransformer {
    void rotate(int degrees);
    void setCrop(Rect rect);
    void setTargetHeight(int height);
    void setTargetWidth(int width);
    void flipVertical();
    void flipHorizontal();
    int getBitmapWidth();
    int getBitmapHeight();
    int getTargetWidth();
    int getTargetHeight();

    byte[] toJpeg();
}
