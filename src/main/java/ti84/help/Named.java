/*
 * Contract for any object that can report a name as a String.
 */
package ti84.help;

public interface Named {
    String getName();
}
