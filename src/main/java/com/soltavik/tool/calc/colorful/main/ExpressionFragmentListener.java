/*
 * Callback contract for reporting a toggled mode option and a selected fragment together with its
 * tag.
 */
package com.soltavik.tool.calc.colorful.main;

import androidx.fragment.app.Fragment;

import casio.modes.ModeItem;

public interface ExpressionFragmentListener {
    void onOptionChanged(ModeItem item, boolean selected);

    void onFragmentSelected(Fragment fragment, String tag);
}
