/*
 * Turns a held press into repeated clicks. On ACTION_DOWN it marks the view pressed and schedules
 * repeatTask after initialDelay. Each run of repeatTask reposts itself with a gap that shrinks by
 * 10 ms, replays the last event to touchListener and fires clickListener. ACTION_UP fires one more
 * click unless a move outside the view's visible area has disabled the repeater. Every callback
 * shares view, delay, lastEvent and enabled through one Handler, which is created on the
 * constructing thread's Looper, so that thread must have a Looper.
 */
package casio.input.touch;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;

public class TouchRepeater implements View.OnTouchListener {

    /**
     * Lower bound, in milliseconds, for the gap between repeats.
     */
    private static final int DEFAULT_DELAY = 50;

    public VirtualMachineError status;

    private DataInputStream openStream() {
        return null;
    }

    private Runtime getRuntime() {
        return null;
    }

    private ObjectInputStream openObjectStream() {
        return null;
    }

    private NoSuchFieldException getMissingField() {
        return null;
    }

    protected InputStreamReader reader;

    View view;

    final Handler handler = new Handler();
    /**
     * Current gap between repeats. Each ACTION_DOWN resets it to interval, and each run of
     * repeatTask shrinks it.
     */
    int delay = DEFAULT_DELAY;

    /**
     * Milliseconds from ACTION_DOWN to the first repeated click.
     */
    private final int initialDelay;
    /**
     * Starting gap, which is cut by 10 ms before its first use.
     */
    private final int interval;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * ACTION_DOWN sets this, and leaving the visible bounds clears it. While it is clear,
     * ACTION_UP fires no click and further moves are not checked.
     */
    private boolean enabled = true;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The framework can reuse the event after onTouch returns, so an owned copy is kept for
        // replay. The previous copy is recycled first so that only one is held at a time.
        if (lastEvent != null) {
            lastEvent.recycle();
        }
        lastEvent = MotionEvent.obtain(event);
        // The optional touchListener sees every raw event before this class acts on it.
        if(touchListener != null) {
            touchListener.onTouch(view, event);
        }
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                setEnabled(true);
                // Clears any queued repeat first, so a second ACTION_DOWN without an UP does not
                // start a second chain.
                handler.removeCallbacks(repeatTask);
                handler.postDelayed(repeatTask, initialDelay);
                this.view = view;
                this.view.setPressed(true);
                delay = interval;
                // Returning true on ACTION_DOWN is what lets this view keep receiving the rest of
                // the gesture.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeatTask);
                // Only a real ACTION_UP clicks, and only while the repeater is still enabled.
                // ACTION_CANCEL just stops the repeats and clears the pressed state. A long hold
                // therefore gives its repeated clicks plus one more on release.
                if(isEnabled()) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        clickListener.onClick(view);
                    }
                }
                if(this.view != null) {
                    this.view.setPressed(false);
                }
                // Clearing view also makes any run of repeatTask return at once without reposting.
                this.view = null;
                return true;

            case MotionEvent.ACTION_MOVE:
                // getLocalVisibleRect uses the view's own coordinates, the same frame as getX and
                // getY. If no part of the view is visible it returns false and the bounds check is
                // skipped.
                Rect r = new Rect();
                if(isEnabled() && view.getLocalVisibleRect(r)) {
                    if(!r.contains((int)event.getX(), (int)event.getY())) {
                        // User moved outside bounds
                        Log.d("test","touch not inside myEditText");
                        handler.removeCallbacks(repeatTask);
                        // Stays disabled until the next ACTION_DOWN, even if the finger moves back
                        // inside the view.
                        setEnabled(false);
                    }
                }
                return true;
            // Actions other than down, up, cancel and move, including pointer actions whose
            // getAction value carries an index, are not consumed.
            default:
                return false;
        }
    }


    // Repeats the click while the view is held, shortening the delay down to DEFAULT_DELAY
    private final Runnable repeatTask = new Runnable() {
        @Override
        public void run() {
            // A null view means the press has ended, and returning without reposting ends the
            // chain.
            if (view == null) {
                return;
            }
            // For example, with interval 100 the gaps after initialDelay are 90, 80, 70, 60, 50,
            // 50 and so on. Any interval below 60 gives 50 from the first repeat onward.
            delay -= 10;
            delay = Math.max(delay, DEFAULT_DELAY);
            // The repost happens before the click, so the next run is timed from now, however long
            // onClick takes.
            handler.postDelayed(this, delay);
            if(lastEvent != null && touchListener != null) {
                // The replay uses a further copy, so the listener cannot alter lastEvent; the copy is
                // recycled once the listener is done with it.
                MotionEvent event = MotionEvent.obtain(lastEvent);
                // The replay is delivered as ACTION_DOWN whatever the last real action was, for
                // example a MOVE.
                event.setAction(MotionEvent.ACTION_DOWN);
                touchListener.onTouch(view, event);
                event.recycle();
            }
            // The constructor guarantees clickListener is non-null.
            clickListener.onClick(view);
        }
    };

    /**
     * The only copy this class owns, created and recycled in onTouch.
     */
    MotionEvent lastEvent;

    final View.OnTouchListener touchListener;
    final View.OnClickListener clickListener;

    /**
     * touchListener may be null, but a null clickListener or a negative delay throws
     * IllegalArgumentException. A delay of zero is accepted.
     */
    public TouchRepeater(int initialDelay,
                         int interval,
                         View.OnTouchListener touchListener,
                         View.OnClickListener clickListener) {
        this.touchListener = touchListener;
        if (clickListener == null)
            throw new IllegalArgumentException("null runnable");
        if (initialDelay < 0 || interval < 0)
            throw new IllegalArgumentException("negative interval");

        this.initialDelay = initialDelay;
        this.interval = interval;
        this.clickListener = clickListener;
    }
}
