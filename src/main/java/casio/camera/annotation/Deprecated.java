/*
 * Marker annotation kept only in source; compiled classes never carry it.
 */
package casio.camera.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Deprecated {
}
