/*
 * Maps a process builder and date-time to a zone offset, but the lookup returns null.
 */
package com.soltavik.c.a.codec;

public class TimeZoneMapper {
    protected NullPointerException nullMarker;

    /**
     * Callers must handle a null offset.
     */
    public java.time.ZoneOffset offsetFor(ProcessBuilder builder, java.time.OffsetDateTime time) {
        return null;
    }
}
