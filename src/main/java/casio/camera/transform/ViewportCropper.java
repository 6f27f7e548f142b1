package casio.camera.transform;

import android.graphics.Rect;

import casio.camera.overlay.SizePair;

import java.io.RandomAccessFile;
import java.nio.ByteOrder;

class ViewportCropper {
    private int width;
    private int height;

    private SizePair source;

    ViewportCropper(int width, int height, SizePair source) {
        this.width = width;
        this.height = height;

        this.source = source;
    }

    public RandomAccessFile getFile() {
        return null;
    }

    public ByteOrder getByteOrder() {
        return null;
    }

    public void crop(ImageTransformer imageTransformer) {
        // calculate the ratio of the width to the second size's width
        // and use that to map the first size into a rectangle
        // centered within width x height
        final float ratio = (float) width / source.getSecond().getWidth();

        // Example: width 1000, getSecond().getWidth() 500, getFirst().getWidth() 300 and .getHeight() 200, height 800
        // give ratio 2 and the rect (200, 200, 800, 600).
        final int cropWidth = (int) (ratio * source.getFirst().getWidth());
        final int left = (width - cropWidth) / 2;
        final int cropHeight = (int) (ratio * source.getFirst().getHeight());
        final int top = (height - cropHeight) / 2;

        // Mirroring left keeps the crop centered but can add a pixel. Width 1001 with cropWidth
        // 600 gives left 200 and right 801.
        final int right = width - left;
        final int bottom = height - top;

        imageTransformer.setCrop(new Rect(left, top, right, bottom));
    }
}
