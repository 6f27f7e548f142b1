package casio.function;

import android.view.MotionEvent;

import com.soltavik.tool.calc.colorful.graph.GraphViewImpl;

/**
 * Interface to handle the touch event on the screen
 *
 */
public interface TouchHandler extends GraphItem {
    /**
     * Notifies this object that the user has touched to graph. Callback.
     * @param view a graph view that call you
     * @param event event to handle
     */
    void onTouch(GraphViewImpl view, MotionEvent event);
}
