/*
 * A name fixed at construction plus a Bundle created empty. getPayload returns that same Bundle,
 * so callers add values by writing into it.
 */
package casio.scan.camera;

import android.os.Bundle;

/**
 * A named camera event with its values, such as the focus moves that AutoFocusMoveListener
 * reports.
 */
class CameraEvent {
    private final String name;
    private final Bundle payload = new Bundle();

    CameraEvent(String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }

    Bundle getPayload() {
        return payload;
    }
}
