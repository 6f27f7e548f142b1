/*
 * Holds a float buffer and a monitor-state exception next to a private flag.
 */
package app.cache;

import java.nio.FloatBuffer;

class BufferHolder {
    private boolean flag;
    protected FloatBuffer buffer;
    public IllegalMonitorStateException monitorStateException;
}
