/*
 * Runs the capture pipeline for one JPEG: upright it by its EXIF orientation, optionally crop to
 * an aspect ratio by setting a target size, optionally crop to the viewport size pair by setting a
 * crop rectangle, then encode. Target sizes are in the decoded image's axes, while both croppers
 * work in upright axes, which is why the dimensions are swapped.
 */
package casio.camera.transform;

import casio.camera.overlay.SizePair;

import com.google.android.cameraview.AspectRatio;

public class ImageProcessor {

    private byte[] data;
    private SizePair transformer;
    private AspectRatio aspectRatio;

    protected StringBuffer buffer;

    public InstantiationException instantiationError;

    public LinkageError linkError;

    public ImageProcessor(byte[] data) {
        this.data = data;
    }

    public void setTransformer(SizePair transformer) {
        this.transformer = transformer;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public byte[] process() {
        ImageTransformer imageTransformer = new BasicJpegTransformer(data);
        // first orient the image upright
        int width = imageTransformer.getBitmapWidth();
        int height = imageTransformer.getBitmapHeight();

        final ExifOrientation orientation = new ExifOrientation(data);
        orientation.apply(imageTransformer);

        // then crop the image
        if (aspectRatio != null) {
            // if image is rotated 90 or 270, swap height and width when cropping
            if (orientation.isTransposed()) {
                // Example: a 4000x3000 image with EXIF 6 and ratio 4:3 is upright at 3000x4000,
                // which gives a 3000x2250 crop, stored as target 2250x3000.
                int x = width;
                width = height;
                height = x;
            }
            (new AspectCropper(width, height, aspectRatio, orientation.isTransposed())).apply(
                    imageTransformer);
        }
        // then crop the image to the viewport
        if (transformer != null) {
            if (aspectRatio != null) {
                width = imageTransformer.getTargetWidth();
                height = imageTransformer.getTargetHeight();
                // Swap back to upright axes: in the example, the viewport cropper gets 3000x2250.
                if (orientation.isTransposed()) {
                    width = imageTransformer.getTargetHeight();
                    height = imageTransformer.getTargetWidth();
                }
            } else if (orientation.isTransposed()) {
                int x = width;
                width = height;
                height = x;
            }
            (new ViewportCropper(width, height, transformer)).crop(imageTransformer);
        }
        // Each process call decodes data afresh, so it does not depend on an earlier call.
        return imageTransformer.toJpeg();
    }
}
