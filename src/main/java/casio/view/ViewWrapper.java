/*
 * A contract for exposing an Android View, giving it an integer value and resetting it.
 */
package casio.view;

import android.view.View;

public interface ViewWrapper {

    View getView();

    void setValue(int value);

    void reset();
}
