/*
 * Holds one AppSettings passed at construction; openStream returns null, and no other behaviour is
 * defined here.
 */
package casio.settings;

import java.io.FilterInputStream;

public class SettingsHolder {
    private final AppSettings settings;

    public SettingsHolder(AppSettings settings) {
        this.settings = settings;
    }

    protected FilterInputStream openStream() {
        return null;
    }

    private ClassCircularityError errorRef;
    private StrictMath mathRef;
}
