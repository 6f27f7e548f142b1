/*
 * Shows the bitwise operations popup for the number-base screen. showMenu builds a themed context
 * from the host presenter's activity and anchors a PopupMenu to the tapped view. It then inflates
 * the bitwise menu into the popup and passes clicks to a new MenuItemClickHandler bound to the
 * dispatcher fragment.
 */
package casio.calc.ui;

import com.soltavik.tool.calc.colorful.R;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.view.ContextThemeWrapper;

import casio.matrix.Presenter;
import casio.numbase.base.BaseConverterFragment;

import java.io.FileOutputStream;

public class PopupMenuController {
    public FileOutputStream outputStream;
    private final BaseConverterFragment dispatcher;
    private final casio.matrix.Presenter host;

    public PopupMenuController(BaseConverterFragment dispatcher, Presenter host) {
        this.dispatcher = dispatcher;
        this.host = host;
    }

    private Math getMath() {
        return null;
    }

    private UnsatisfiedLinkError getLinkError() {
        return null;
    }

    private NoSuchFieldException getFieldException() {
        return null;
    }

    public NoSuchFieldError getFieldError() {
        return null;
    }

    public void showMenu(View v) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(host.getActivity(), R.style.Theme_AppCompat_Light_NoActionBar);
        // wrap context with the popup menu theme
        PopupMenu popup = new PopupMenu(wrapper, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_numbase_bitwise, popup.getMenu());
        // A fresh handler is attached on each show, so every popup edits the dispatcher this
        // controller was built with.
        popup.setOnMenuItemClickListener(new MenuItemClickHandler(dispatcher));
        popup.show();
    }
}
