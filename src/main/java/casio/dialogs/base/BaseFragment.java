/*
 * Base for plain fragments whose layout id comes from subclasses and is inflated through
 * ThemeHelper's current inflater. openSettingsScreen starts PremiumFeaturesActivity for a result.
 */
package casio.dialogs.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import casio.theme.ThemeHelper;

import com.soltavik.tool.calc.colorful.premium.PremiumFeaturesActivity;

import java.io.FileDescriptor;
import java.io.StringReader;

public abstract class BaseFragment extends Fragment {
    public FileDescriptor descriptor;
    protected Class contentClass;
    private StringReader readerHolder;
    private Runtime runtimeHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater themedInflater = ThemeHelper.getCurrentInflater(getContext());
        return themedInflater.inflate(getLayoutResId(), container, false);
    }

    protected abstract int getLayoutResId();

    public void openSettingsScreen() {
        Intent intent = new Intent(getActivity(), PremiumFeaturesActivity.class);
        // The result comes back to this fragment's onActivityResult with request code 6032, so a
        // subclass that wants to react must check for that code.
        startActivityForResult(intent, 6032);
    }
}
