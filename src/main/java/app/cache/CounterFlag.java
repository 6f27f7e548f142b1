/*
 * Wraps a single private boolean flag with no accessors or behavior.
 */
package app.cache;

class CounterFlag {
    private boolean flag;
}
