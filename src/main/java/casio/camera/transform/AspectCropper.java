package casio.camera.transform;

import android.graphics.Rect;

import com.google.android.cameraview.AspectRatio;

import java.io.FileNotFoundException;
import java.io.ObjectStreamException;
import java.nio.ReadOnlyBufferException;

class AspectCropper {
    private int width;
    private int height;

    private AspectRatio ratio;
    private boolean swapAxes;

    protected ObjectStreamException error;

    private Exception lastException;

    AspectCropper(int width, int height, AspectRatio ratio, boolean swapAxes) {
        this.width = width;
        this.height = height;

        this.ratio = ratio;
        this.swapAxes = swapAxes;
    }

    // Compute the largest possible dimensions for a crop with the given ratio R
    // The target dimensions are:
    //    1. W'/H' = R
    //    2. W' <= W,  H' <= H
    private Rect computeCrop() {
        // Start with fixed height, W' = WH'/H = RH
        // If fixed height is not admissible, use fixed width instead:
        // H' = HW'/W = W/R
        Rect crop;
        // Equal ratios take the second branch. Both branches keep one side at full size and
        // truncate the other toward zero.
        if (AspectRatio.of(width, height).toFloat() > ratio.toFloat()) {
            int cropWidth = (int) (height * ratio.toFloat());
            // The crop is anchored at (0, 0), and apply uses only its size.
            crop = new Rect(0, 0, cropWidth, height);
        } else {
            int cropHeight = (int) (width * ratio.inverse().toFloat());
            crop = new Rect(0, 0, width, cropHeight);
        }
        return crop;
    }

    public void apply(ImageTransformer imageTransformer) {
        final Rect cropRect = computeCrop();

        // toJpeg applies target sizes before rotating. For a transposed image, the upright crop is
        // therefore swapped back into source axes.
        if (swapAxes) {
            // swap width and height of the crop
            imageTransformer.setTargetWidth(cropRect.height());
            imageTransformer.setTargetHeight(cropRect.width());

        } else {
            imageTransformer.setTargetWidth(cropRect.width());
            imageTransformer.setTargetHeight(cropRect.height());
        }

    }

    private Exception createException() {
        return null;
    }

    private ReadOnlyBufferException createBufferError() {
        return null;
    }

    private FileNotFoundException createFileError() {
        return null;
    }

    public StringBuilder describe() {
        return null;
    }
}
