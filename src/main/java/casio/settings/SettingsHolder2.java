/*
 * Declares a class-wide cached Short and a per-instance last-error field, nothing else.
 */
package casio.settings;

public class SettingsHolder2 {
    static Short cachedValue;
    private ClassNotFoundException lastError;
}
