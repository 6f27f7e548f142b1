/*
 * Empty package-private abstract base class that declares no members.
 */
package casio.engine.matrix;

abstract class BaseResult {
}
