/*
 * Keeps a map from direction to text, shows the centre text as the button's label and draws the
 * others at the edges at half size. Each move and the final lift are sorted into a direction by
 * their distance from the touch-down point. The listener then hears the text for that direction,
 * with dropped true only on the lift. Touches still go on to the normal button handling, so clicks
 * keep working.
 */
package com.soltavik.tool.calc.colorful.view.dragbutton;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatButton;

import java.util.HashMap;

/**
 * Button that carries up to five texts: the one shown in its middle for a tap and four small ones
 * at its edges, chosen by dragging the finger towards that edge.
 */
public class DragButton extends AppCompatButton {
    /**
     * Never null, because setDirectionTextMap swaps a null map for an empty one.
     */
    private HashMap<DragDirection, String> directionTextMap = new HashMap<>();
    private OnDirectionDragListener dragListener;
    private final Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Touch-down point, in view coordinates, that later moves are measured from.
     */
    private float startX, startY;

    public DragButton(Context context) {
        super(context);
    }

    public DragButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDirectionTextMap(HashMap<DragDirection, String> map) {
        this.directionTextMap = map != null ? map : new HashMap<DragDirection, String>();
        String center = directionTextMap.get(DragDirection.CENTER);
        setText(center != null ? center : "");
        invalidate();
    }

    public HashMap<DragDirection, String> getDirectionTextMap() {
        return directionTextMap;
    }

    public void setOnDragListener(OnDirectionDragListener listener) {
        this.dragListener = listener;
    }

    /**
     * The direction of a move from the touch-down point; a move shorter than the touch slop is a
     * tap.
     */
    DragDirection directionOf(float dx, float dy) {
        // With a slop of 16 px: dx = 10, dy = -12 is a tap (CENTER); dx = 5, dy = -40 is UP; dx =
        // 30, dy = 30 is DOWN, since ties go to the vertical axis.
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (Math.abs(dx) <= slop && Math.abs(dy) <= slop) {
            return DragDirection.CENTER;
        }
        if (Math.abs(dx) > Math.abs(dy)) {
            return dx > 0 ? DragDirection.RIGHT : DragDirection.LEFT;
        }
        return dy > 0 ? DragDirection.DOWN : DragDirection.UP;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP: {
                // One drag can call the listener many times, once per move event, with dropped
                // false until the lift.
                boolean dropped = event.getActionMasked() == MotionEvent.ACTION_UP;
                DragDirection direction = directionOf(event.getX() - startX, event.getY() - startY);
                String text = directionTextMap.get(direction);
                // Directions without text are skipped, so a drag towards an empty edge reports
                // nothing.
                if (dragListener != null && text != null) {
                    dragListener.onDrag(this, direction, text, dropped);
                }
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        edgePaint.setColor(getCurrentTextColor());
        edgePaint.setTextSize(getTextSize() / 2);
        edgePaint.setTextAlign(Paint.Align.CENTER);
        // With a main text size of 20 the edge size is 10. UP is drawn at baseline 10 and DOWN at
        // h minus about 3.3. LEFT and RIGHT are 10 px in from the sides at h/2 plus about 3.3.
        float w = getWidth(), h = getHeight(), size = edgePaint.getTextSize();
        drawEdge(canvas, DragDirection.UP, w / 2, size);
        drawEdge(canvas, DragDirection.DOWN, w / 2, h - size / 3);
        drawEdge(canvas, DragDirection.LEFT, size, h / 2 + size / 3);
        drawEdge(canvas, DragDirection.RIGHT, w - size, h / 2 + size / 3);
    }

    private void drawEdge(Canvas canvas, DragDirection direction, float x, float y) {
        String text = directionTextMap.get(direction);
        if (text != null && !text.isEmpty()) {
            canvas.drawText(text, x, y, edgePaint);
        }
    }
}
