/*
 * Declares an empty package-private abstract class with no members or behaviour.
 */
package casio.stats.menu;

abstract class StatsBase {

}
