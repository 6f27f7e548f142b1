/*
 * Final holder of one volatile Year that starts as null.
 */
package com.soltavik.c.buffers.sources;

import java.time.Year;

final class YearHolder {
    volatile Year year;
}
