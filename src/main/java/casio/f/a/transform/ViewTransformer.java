/*
 * Maps a value of type T to an R using an Android View.
 */
package casio.f.a.transform;

import android.view.View;

public interface ViewTransformer<T, R> {
    R applyToView(T value, View view);
}
