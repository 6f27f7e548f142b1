/*
 * Empty public class with no fields or methods.
 */
package casio.history3;

public class HistoryUtil {
}
