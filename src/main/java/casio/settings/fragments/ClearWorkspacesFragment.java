/*
 * Loads the clear-data preferences, binds the summary of the remove-all entry and attaches a click
 * handler to each action. Both handlers do their work inside the click callback, then show a done
 * toast and return false, so the click is not marked as handled.
 */
package casio.settings.fragments;

import com.soltavik.tool.calc.colorful.R;
import android.os.Bundle;
import android.widget.Toast;

import androidx.preference.Preference;

import casio.graph.GraphFragment2;
import casio.history3.JsonFileCache;
import casio.modes.ModeItem;
import casio.modes.ModeRegistry;

import com.soltavik.common.utils.DialogUtils;
import com.soltavik.common.preference.PreferencesCompat;

import java.io.InvalidObjectException;
import java.nio.ByteBuffer;

/**
 * Clear-data screen. It offers two actions: one empties the history, the other deletes the saved
 * graph workspace files.
 */
public class ClearWorkspacesFragment extends BasePreferenceFragment {
    public ByteBuffer buffer;

    public static ClearWorkspacesFragment newInstance() {
        Bundle arguments = new Bundle();
        ClearWorkspacesFragment fragment = new ClearWorkspacesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private InvalidObjectException stubInvalidObject() {
        return null;
    }

    private VerifyError stubVerifyErrorPrivate() {
        return null;
    }

    @Override
    protected void addPreferenceXml() {
        // Must run before the lookups below, which otherwise find nothing and throw on the
        // listener call.
        addPreferencesFromResource(R.xml.settings_clear);

        PreferencesCompat.bindAndroidXSummary(
                findPreference(getString(R.string.pref_key_remove_all)));
        // Empties the history of every mode, as the history screen's clear does.
        findPreference(getString(R.string.pref_key_remove_all))
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // Each registry entry is cast to ModeItem and gets its own JsonFileCache.
                        // An entry of another type would throw ClassCastException partway through,
                        // with earlier modes already cleared.
                        for (Object mode : ModeRegistry.getAll()) {
                            new JsonFileCache(getContext(), (ModeItem) mode).clear();
                        }
                        DialogUtils.showToastRes(getContext(), R.string.done, Toast.LENGTH_SHORT);
                        return false;
                    }
                });
        // Looked up by a literal key rather than a string resource. If the XML used a different
        // key, this would return null and throw.
        findPreference("pref_key_clear_all_graph_workspaces")
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        GraphFragment2.deleteDefaultFiles(getContext());
                        DialogUtils.showToastRes(getContext(), R.string.done, Toast.LENGTH_SHORT);
                        return false;
                    }
                });
    }

    public VerifyError stubVerify() {
        return null;
    }

    protected ArrayIndexOutOfBoundsException stubArrayIndex() {
        return null;
    }
}
