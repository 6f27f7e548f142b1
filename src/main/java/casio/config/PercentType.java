/*
 * Marker annotation with no members, tagging percent-mode ints in EvaluateConfig.
 */
package casio.config;

public @interface PercentType {
}
