/*
 * Read-only switches for key feedback (vibration, click) and diagnostics (debug, logging).
 */
package casio.settings;

public interface KeySettings {
    boolean isDebugMode();

    boolean isLogging();

    boolean isVibrate();

    boolean isKeyClickEnabled();
}
