/*
 * A package-private final class with no members.
 */
package casio.keyboard.layout;

final class KeyboardLayoutHelper {}
