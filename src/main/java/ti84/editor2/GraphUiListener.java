/*
 * Callbacks a graph editor screen offers on top of KeyboardPresenter: inserting and removing
 * expression tokens, cursor movement, menu visibility, checking for modification, saving and
 * restoring state, lifecycle hooks, and handlers for clicks, touches, scrolling, dragging, key and
 * other input events on Android views.
 */
package ti84.editor2;

import android.view.View;

import casio.expr.tokens.variable.BaseExpression;
import casio.keyboard.KeyboardPresenter;

public interface GraphUiListener extends KeyboardPresenter {
    void insertToken(BaseExpression token);

    boolean advanceCursor();

    void hideMenu();

    void showMenu();

    void refreshView();

    void clearEntries();

    boolean isModified();

    void saveState2();

    void restoreState2();

    void tokenBeforeCursor();

    void removeExpression(BaseExpression token);

    void onResume2();

    void onPause2();

    void onStop();

    void onDestroy3();

    void onButtonClick(View view);

    void showPopupMenu(View view);

    boolean onLongClick(View view);

    boolean onTouch(View view);

    void onFocusChange(View view);

    void onItemSelected(View view);

    void onCheckedChange(View view);

    void onScroll(View view);

    void onDrag(View view);

    void onDrop(View view);

    void onSwipe(View view);

    void onHover(View view);

    void onKey(View view);

}
