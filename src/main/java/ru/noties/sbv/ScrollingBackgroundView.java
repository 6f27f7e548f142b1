/*
 * Draws one drawable repeated as tiles over the whole view, shifted by a scroll offset. scrollBy
 * and scrollTo change that offset instead of moving the view's content. The drawable and starting
 * offsets come from XML attributes or setDrawable, and the drawable's bounds set the tile size.
 * onDraw first wraps each offset to within one tile with wrapOffset, then counts tiles per axis
 * with countTiles, then draws column by column. Size changes are passed on to an optional
 * OnSizeChangedListener.
 */
package ru.noties.sbv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.soltavik.tool.calc.colorful.R;

public class ScrollingBackgroundView extends View {
    private int offsetX;
    private int offsetY;

    private OnSizeChangedListener sizeListener;

    private Drawable drawable;

    /**
     * Maps an offset into (-tileSize, 0] so tiling starts at or before the edge. With tile 100,
     * offset 30 gives -30, offset -30 gives -(100 - 30) = -70, and any multiple gives 0. A
     * tileSize of 0 makes % throw ArithmeticException.
     */
    private static int wrapOffset(int offset, int tileSize) {
        int remainder = Math.abs(offset) % tileSize;
        if (remainder == 0) {
            return 0;
        }

        if (offset < 0) {
            return -(tileSize - remainder);
        } else {
            return -remainder;
        }
    }

    /**
     * Ceiling division from the wrapped start. Screen 250, offset -30 and tile 100 give 280 / 100
     * = 2, plus one for the remainder 80, so 3 tiles cover -30 to 270.
     */
    private static int countTiles(int screenSize, int offset, int tileSize) {
        int tiles = (screenSize - offset) / tileSize;
        if ((screenSize - offset) % tileSize > 0) {
            tiles++;
        }
        return tiles;
    }

    public ScrollingBackgroundView(Context context) {
        this(context, null);
    }

    public ScrollingBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollingBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Reads the drawable from index 0 and the X and Y offsets from indices 1 and 2;
            // recycle runs even if reading throws.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScrollingBackgroundView);
            try {
                offsetX = ta.getDimensionPixelSize(1, 0);
                offsetY = ta.getDimensionPixelSize(2, 0);

                Drawable drawable = ta.getDrawable(0);

                if (isInEditMode()) {
                    setBackgroundDrawable(drawable);
                } else {
                    setDrawable(drawable);
                }
            } finally {
                ta.recycle();
            }
        }
    }

    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Drawable drawable = this.drawable;
        if (drawable == null) {
            return;
        }

        int dx = this.offsetX;
        int dy = this.offsetY;

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Tile size comes from the bounds, not the intrinsic size; setDrawable fills the bounds
        // when they are empty.
        Rect viewBounds = drawable.getBounds();
        int drawableWidth = viewBounds.width();
        int drawableHeight = viewBounds.height();

        dx = wrapOffset(dx, drawableWidth);
        int tilesX = countTiles(width, dx, drawableWidth);

        dy = wrapOffset(dy, drawableHeight);
        int tilesY = countTiles(height, dy, drawableHeight);

        // now we can draw the tiles,
        // first block being anchored at dx, dy.
        final int count = canvas.save();
        try {
            canvas.translate(dx, dy);

            for (int ix = 0; ix < tilesX; ix++) {
                for (int iy = 0; iy < tilesY; iy++) {
                    drawable.draw(canvas);
                    // Each inner pass draws one column downward. The outer translate then moves
                    // one tile right and back up by the full column height.
                    canvas.translate(0, drawableHeight);
                }
                canvas.translate(drawableWidth, -(drawableHeight * tilesY));
            }
        } finally {
            canvas.restoreToCount(count);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeListener != null) {
            sizeListener.onSizeChanged(w, h);
        }
    }

    /**
     * Does not call super, so the view's own scroll position never changes and only the tile
     * offset moves. A redraw is posted for the next animation frame only when the offset actually
     * changed.
     */
    @Override
    public void scrollBy(int dx, int dy) {
        if (dx != 0 || dy != 0) {
            this.offsetX += dx;
            this.offsetY += dy;
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Same as scrollBy, but sets absolute offsets.
     */
    @Override
    public void scrollTo(int x, int y) {
        if (offsetY != y || offsetX != x) {
            this.offsetX = x;
            this.offsetY = y;
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void setDrawable(Drawable d) {
        drawable = d;
        if (drawable != null) {
            // A drawable with empty bounds would draw nothing, so it gets its intrinsic size.
            // setWillNotDraw(false) makes the view call onDraw.
            if (drawable.getBounds().isEmpty()) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            setWillNotDraw(false);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener l) {
        this.sizeListener = l;
    }
}
