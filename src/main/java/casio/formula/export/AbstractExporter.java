/*
 * Empty package-private abstract base with no members.
 */
package casio.formula.export;

abstract class AbstractExporter {
}
