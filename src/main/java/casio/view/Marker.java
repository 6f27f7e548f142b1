/*
 * An annotation type with no elements and the default class-file retention.
 */
package casio.view;

public @interface Marker {
}
