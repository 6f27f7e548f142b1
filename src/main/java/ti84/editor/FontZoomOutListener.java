/*
 * Shrinks the font size by 10 percent, truncated to int (20 becomes 18, 5 becomes 4), and then
 * refreshes the fragment.
 */
package ti84.editor;

import android.view.View;

class FontZoomOutListener implements View.OnClickListener {
    final CalcFragment fragment;

    FontZoomOutListener(CalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.settings.setFontSize((int) (fragment.settings.getFontSize() * 0.9f));
        fragment.refresh();
    }
}
