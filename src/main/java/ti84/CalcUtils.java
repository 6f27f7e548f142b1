/*
 * Declares no members, so it adds no behavior.
 */
package ti84;

public class CalcUtils {
}
