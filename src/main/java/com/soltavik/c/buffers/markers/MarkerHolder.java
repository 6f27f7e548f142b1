/*
 * Declares an empty final class with no fields or methods.
 */
package com.soltavik.c.buffers.markers;

final class MarkerHolder {
}
