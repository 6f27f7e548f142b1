package casio.view.button;

import casio.keyboard.KeyboardPresenter;
import casio.input.keys.ButtonLabel;

import java.util.ArrayList;

/**
 * A key that holds one command per layer and runs the one for the current layer.
 */
public interface MultiButton {

    /**
     * the action for current mode
     */
    void selectMode(ButtonMode mode);

    /**
     * add action to this button
     */
    void addCommands(ButtonDescriptor... buttons);

    /**
     * run the action of the selected command
     */
    boolean handleKey(KeyboardPresenter keyboardPresenter);

    /**
     * id of the wrapped view
     */
    int getId();

    /**
     * set info for button
     */
    void setCommands(ArrayList commands);

	/**
	 * A null label is ignored in MultiButtonView.
	 */
	void setLabel(ButtonLabel labels);

    /**
     * Reset state
     */
    void reset();

    /**
     * Scale Label relatively
     */
	void setTextSizeScale(float scale);

}
