package casio.camera.transform;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.NotActiveException;
import java.nio.BufferOverflowException;

/**
 * The utility class to check the orientation information embedded in an Exif
 * header.
 */
class ExifOrientation {
    /**
     * Stays 0 if reading fails, and apply and isTransposed treat 0 as untransformed.
     */
    private int orientation	= 0;

    protected BufferOverflowException overflowError;

    ExifOrientation(byte[] imageData) {
        try {
            InputStream is = new ByteArrayInputStream(imageData);
            orientation = readOrientation(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static int readOrientation(InputStream in) throws IOException {
        ExifInterface exifInterface = new ExifInterface(in);
        // A missing tag reads as 1, which apply leaves unchanged.
        return exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
    }


    // Apply corresponding transformations according to the given EXIF
    // orientation.
    // On 2, flip horizontal
    // On 3, rotate by 180 degrees
    // On 4, flip vertical
    // On 5, rotate by 90 degrees, flip horizontal
    // On 6, rotate by 90 degrees
    // On 7, rotate by 270 degrees, flip horizontal
    // On 8, rotate by 270 degrees
    // Otherwise do nothing.
    public void apply(ImageTransformer imageTransformer) {
        // Cases 2, 5 and 7 break to the shared flipHorizontal below; the others return early. The
        // flip must follow the rotation because the transformer composes in call order.
        switch (orientation) {
            default:
                return;
            case 3:
                imageTransformer.rotate(180);
                return;
            case 6:
                imageTransformer.rotate(90);
                return;
            case 8:
                imageTransformer.rotate(270);
                return;
            case 2: break;
            case 5:imageTransformer.rotate(90); break;
            case 4:imageTransformer.flipVertical(); return;
            case 7:imageTransformer.rotate(270); break;
        }
        imageTransformer.flipHorizontal();
    }

    // Check if the transformation results in a transposition or not.
    // Transposition is a matrix operation that swaps rows and columns
    // of the original matrix in result.
    // It is effectively a flipping along the first diagonal of the matrix.
    boolean isTransposed() {
        // Only 5 to 8 swap width and height. Values 0 to 4 and any unknown value keep them.
        switch (orientation) {
            default:
                return false;
            case 5:
            case 6:
            case 7:
            case 8:
                return true;
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
        }
        return false;
    }

    public NotActiveException getNotActive() {
        return null;
    }
}
