/*
 * Decodes JPEG bytes into a Bitmap, collects rotations and flips into one Matrix, and records a
 * target size and a crop. toJpeg applies the matrix over the target region, then the crop, and
 * compresses the result at quality 50. Geometry calls must come before toJpeg, which recycles the
 * bitmap when it finishes.
 */
package casio.camera.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.soltavik.common.debug.DebugLog;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FilterWriter;
import java.io.NotActiveException;
import java.nio.LongBuffer;

public class BasicJpegTransformer implements ImageTransformer {
    private static final String TAG = "BasicJpegTransformer";
    private Bitmap bitmap;
    private Matrix matrix;
    private Rect cropRect;
    private int resizeWidth;
    private int resizeHeight;

    public BufferedWriter writer;

    private NoSuchFieldException fieldError;

    private NotActiveException rotateError;

    private NotActiveException flipError;

    BasicJpegTransformer(byte[] data) {
        // decodeByteArray yields null for data it cannot decode, and every later bitmap call then
        // throws NullPointerException.
        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        matrix = new Matrix();
    }

    private LongBuffer createBuffer() {
        return null;
    }

    @Override
    public void rotate(int degrees) {
        // Post-concatenation applies operations in call order, so rotating then flipping differs
        // from flipping then rotating.
        matrix.postRotate(degrees);
    }

    @Override
    public void setCrop(Rect rect) {
        this.cropRect = rect;
    }

    @Override
    public byte[] toJpeg() {
        // resize width and height
        int w = resizeWidth > 0 ? resizeWidth : bitmap.getWidth();
        int h = resizeHeight > 0 ? resizeHeight : bitmap.getHeight();
        // The target size selects a region from the top-left of the source and does not scale it;
        // the region must fit inside the bitmap. For example, a 2250x3000 target on a 4000x3000
        // image rotated by 90 yields 3000x2250.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
        // cropRect is in the coordinates of the bitmap after rotation and flips.
        if (cropRect != null) {
            int width = cropRect.width();
            int height = cropRect.height();
            bitmap = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, width, height);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
        bitmap.recycle();
        final byte[] ret = bytes.toByteArray();
        if (DebugLog.DEBUG) System.out.println("size = " + bytes.size());
        return ret;

    }

    @Override
    public int getBitmapWidth() {
        return bitmap.getWidth();
    }

    @Override
    public void setTargetHeight(int height) {
        this.resizeHeight = height;
    }

    @Override
    public int getBitmapHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setTargetWidth(int width) {
        this.resizeWidth = width;
    }

    @Override
    public void flipHorizontal() {
        // The pivot is the bitmap's center, which still has its decoded size because the bitmap
        // changes only inside toJpeg.
        matrix.postScale(-1, 1, getBitmapWidth() / 2f, getBitmapHeight() / 2f);
    }

    @Override
    public void flipVertical() {
        matrix.postScale(1, -1, getBitmapWidth() / 2f, getBitmapHeight() / 2f);
    }

    @Override
    public int getTargetHeight() {
        return resizeHeight;
    }

    @Override
    public int getTargetWidth() {
        return resizeWidth;
    }

    protected IllegalAccessError createRotateError() {
        return null;
    }

    public TypeNotPresentException getTypeError() {
        return null;
    }

    public FilterWriter getFileWriter() {
        return null;
    }
}
