/*
 * Plain holder with one public IllegalAccessError field and no behavior.
 */
package casio.calc.task;

public class ErrorHolder {
    public IllegalAccessError accessError;
}
