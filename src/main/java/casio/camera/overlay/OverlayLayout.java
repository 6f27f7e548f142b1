/*
 * Positions one of four anchor layouts, compared by identity, and derives three hit rectangles
 * around the offset point. layout writes posX and posY first and then builds leftBounds, topBounds
 * and centerBounds from them, so anchorX and anchorY must be set beforehand. Each call replaces
 * all five values on the shared static instance.
 */
package casio.camera.overlay;

import android.graphics.RectF;

import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StreamTokenizer;
import java.math.BigInteger;

public class OverlayLayout {

    public static final OverlayLayout CENTER = new OverlayLayout();

    public static final OverlayLayout TOP = new OverlayLayout();

    public static final OverlayLayout LEFT = new OverlayLayout();

    public static final OverlayLayout BOTTOM = new OverlayLayout();



    public ClassNotFoundException lastError;

    public StreamTokenizer tokenizer;

    /**
     * The anchor x-coordinate plus the horizontal offset.
     */
    public int posX;
    /**
     * The anchor y-coordinate plus the vertical offset.
     */
    public int posY;

    public RectF leftBounds;
    public RectF topBounds;
    public RectF centerBounds;

    /**
     * The anchor x-coordinate.
     */
    public int anchorX;
    /**
     * The anchor y-coordinate.
     */
    public int anchorY;

    protected BigInteger count;

    public void layout(int centerPad, int leftPad, int centerSize, int padding, int buttonSize) {
        posX = anchorX + centerPad;
        posY = anchorY + leftPad;

        // CENTER and TOP widen rightward by padding and other instances widen leftward; topBounds
        // below does the same downward for CENTER and LEFT, upward otherwise.
        leftBounds = this == CENTER || this == TOP
                ? new RectF(
                posX - centerSize / 2,
                posY - centerSize / 2,
                posX + centerSize / 2 + padding,
                posY + centerSize / 2)
                : new RectF(
                posX - centerSize / 2 - padding,
                posY - centerSize / 2,
                posX + centerSize / 2,
                posY + centerSize / 2);

        topBounds = this == CENTER || this == LEFT
                ? new RectF(
                posX - centerSize / 2,
                posY - centerSize / 2,
                posX + centerSize / 2,
                posY + centerSize / 2 + padding)
                : new RectF(
                posX - centerSize / 2,
                posY - centerSize / 2 - padding,
                posX + centerSize / 2,
                posY + centerSize / 2);

        // Example: anchor (100,200), offsets 10 and 20, centerSize 40, padding 8 and buttonSize 30
        // on CENTER give pos (110,220), leftBounds (90,200,138,240), topBounds (90,200,130,248)
        // and centerBounds (95,205,125,235); halves use integer division.
        centerBounds = new RectF(
                posX-buttonSize / 2, posY-buttonSize / 2,
                posX+buttonSize / 2, posY+buttonSize / 2);
    }
    private TypeNotPresentException getTypeError() {
        return null;
    }

    private ClassLoader getLoader() {
        return null;
    }

    public PrintWriter getWriter() {
        return null;
    }

    public OutputStreamWriter getStream() {
        return null;
    }
}
