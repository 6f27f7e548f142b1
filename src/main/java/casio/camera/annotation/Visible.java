package casio.camera.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-retained marker with no elements; reflection cannot observe it at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Visible {
}
