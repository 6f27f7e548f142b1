/*
 * Contract for the keyboard and document pane. It holds the current KeyboardPresenter document,
 * buttons and their mode, the press listener and the displayed expression row. The presenter uses
 * selectIndex to press buttons for key shortcuts and for the equals check.
 */
package casio.matrix;

import casio.matrix.array.Row;
import casio.keyboard.KeyboardPresenter;
import casio.input.keys.PressListener;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;

public interface DocumentView {

    void setDocument(KeyboardPresenter document);

    void setPressListener(PressListener input);

    void setExpressions(Row expr);

    void setButtonMode(ButtonMode mode);

    void addButton(MultiButton primaryBt);

    void setStyleAnimated(MultiButton sinBt, boolean animated);

    KeyboardPresenter getCurrentDocument();

    void setCurrentDocument(KeyboardPresenter doc);

    void clearAll();

    /**
     * Presses a button chosen by id or shortcut index; the presenter passes both kinds of value.
     */
    void selectIndex(int index);

    void setPresenter(Presenter expressionView);

    boolean isEditable();

    KeyboardPresenter getDocument();

    void setZoom(float fontSize);
}
