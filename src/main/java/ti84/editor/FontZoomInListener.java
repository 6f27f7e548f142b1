/*
 * Grows the font size by 10 percent and refreshes the fragment. The int cast truncates, so 20
 * becomes 22, but 9 gives 9.9 and stays 9.
 */
package ti84.editor;

import android.view.View;

class FontZoomInListener implements View.OnClickListener {
    final CalcFragment fragment;

    FontZoomInListener(CalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.settings.setFontSize((int) (fragment.settings.getFontSize() * 1.1f));
        fragment.refresh();
    }
}
