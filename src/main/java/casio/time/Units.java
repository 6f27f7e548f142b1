/*
 * Declares an empty package-private abstract class with no members.
 */
package casio.time;

abstract class Units { }
