/*
 * Engine choices an EvaluateConfig holds; fromSettings always picks SYMJA.
 */
package casio.config;

public enum Engine {
    SYMJA,
    JCM,
    JSX
}
