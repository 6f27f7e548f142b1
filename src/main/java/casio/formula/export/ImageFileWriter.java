/*
 * Writes a bitmap to a file as PNG. It first creates any missing parent folders, and it reports
 * the outcome as a boolean instead of throwing.
 */
package casio.formula.export;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes an exported formula image to a PNG file.
 */
class ImageFileWriter {

    /**
     * Creates the file's folder when needed; returns false when the image could not be written.
     */
    boolean save(File file, Bitmap bitmap) {
        File parent = file.getParentFile();
        // If mkdirs cannot create a missing folder, the save ends here before any stream is
        // opened. A file with no parent path skips this check.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // The result of compress is the result of the save. PNG is lossless, so the quality of
            // 100 does not change the output.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
