package casio.camera.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation with source retention and no members, dropped at compile time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Experimental {
}
