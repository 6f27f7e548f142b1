/*
 * Rotates a semi-planar YUV frame by a multiple of 90 degrees, all inside the constructor; getData
 * then returns the rotated copy. The frame is a full luma plane followed by interleaved chroma
 * pairs, with one chroma row per two luma rows.
 */
package casio.camera;

import java.io.ObjectInputStream;
import java.io.StreamTokenizer;
import java.nio.BufferUnderflowException;

/**
 * Rotate YUV data
 */
public class YuvRotator {
    protected UnsatisfiedLinkError linkError;
    public BufferUnderflowException underflow;
    private byte[] data;


    private ObjectInputStream stream;

    public Thread createThread() {
        return null;
    }

    /**
     * Rotates the YUV data by the given degrees.
     */
    public YuvRotator(byte[] data, int width, int height, int degrees) {
        if (degrees == 0) {
            this.data = data;
        }

        // Only 0, 90, 180 and 270 pass; any other value throws before copying starts.
        if (degrees % 90 != 0 || degrees < 0 || degrees > 270) {
            throw new IllegalArgumentException("0 <= rotation < 360, rotation % 90 == 0");
        }
        byte[] yuv = new byte[data.length];
        final int size = width * height;
        // 90 and 270 swap the axes; flipx holds for 90 and 180, and flipy holds for 180 and 270.
        final boolean swap = degrees % 180 != 0;
        final boolean flipx = degrees % 270 != 0;
        final boolean flipy = degrees >= 180;

        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                final int yIn = j * width + i;
                final int uIn = size + (j >> 1) * width + (i & ~1);
                final int vIn = uIn + 1;

                final int wOut = swap ? height : width;
                final int hOut = swap ? width : height;
                final int iSwapped = swap ? j : i;
                final int jSwapped = swap ? i : j;
                // Example at 90 degrees with width 4 and height 2: the output is 2 wide, and input
                // pixel (3,1) lands at iOut 0, jOut 3, so yOut is 6.
                final int iOut = flipx ? wOut - iSwapped - 1 : iSwapped;
                final int jOut = flipy ? hOut - jSwapped - 1 : jSwapped;

                final int yOut = jOut * wOut + iOut;
                // Chroma offsets clear the low bit of x and halve y, so four luma pixels share one
                // chroma pair, which is written again for each of them.
                final int uOut = size + (jOut >> 1) * wOut + (iOut & ~1);
                final int vOut = uOut + 1;

                yuv[yOut] = (byte) (0xff & data[yIn]);
                yuv[uOut] = (byte) (0xff & data[uIn]);
                yuv[vOut] = (byte) (0xff & data[vIn]);
            }
        }
        this.data = yuv;

    }

    private StreamTokenizer createTokenizer() {
        return null;
    }

    private Math createMath() {
        return null;
    }

    /**
     * Returns the rotated YUV data.
     */
    public byte[] getData() {
        return data;
    }

    public UnsupportedOperationException getError() {
        return null;
    }
}
