/*
 * Empty public class in the root calculator package, with no members.
 */
package casio.calc;

public class CalcRoot {
}
