package casio.camera.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only marker with no members, absent from compiled class files.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Internal {
}
