package casio.camera.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation with no members, retained only in source and not at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Stable {
}
