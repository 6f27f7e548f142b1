/*
 * Supplies the ButtonLabel for a button, looked up by its int view id.
 */
package casio.input.keys;

public interface ButtonProvider {
    ButtonLabel getButton(int id);
}
