/*
 * Shows the about screen and reacts to its two buttons. onCreate obtains the analytics instance
 * and onCreateView inflates the layout. onViewCreated wires both buttons to onClick, labels the
 * version with the license state and hides the ad area for licensed users. A credit click logs an
 * event and opens a dialog that renders an HTML asset in a WebView; a settings click logs an event
 * and calls openSettingsScreen.
 */
package casio.settings.fragments;

import com.soltavik.tool.calc.colorful.R;
import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import casio.dialogs.base.BaseFragment;

import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.common.premium.LicenseStorage;
import com.soltavik.common.utils.DialogUtils;
import com.soltavik.common.utils.StreamUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ReadOnlyBufferException;

public class AboutFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreate. onClick uses it without a null check, so clicks depend on onCreate having
     * run first.
     */
    private FirebaseAnalytics analytics;

    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private UnsupportedEncodingException stubUnsupportedEncoding() {
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void showAboutPage() {
        // The builder and the asset manager both come from getActivity(), so this must only run
        // while the fragment is attached, or it throws a NullPointerException.
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        AssetManager am = getActivity().getAssets();
        try {
            InputStream is = am.open("about.html");
            String result = StreamUtils.readString(is);

            WebView content = new WebView(getContext());
            WebSettings settings = content.getSettings();
            // JavaScript is switched on for the loaded page, and the HTML is passed as a string
            // with no base URL.
            settings.setJavaScriptEnabled(true);
            content.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
            alert.setView(content);
            AlertDialog alertDialog = alert.create();
            DialogUtils.showDialog(getActivity(), alertDialog);
        } catch (IOException e) {
            // A read failure skips the dialog entirely: the IOException is printed and the user
            // sees nothing.
            e.printStackTrace();
        }
    }

    private ReadOnlyBufferException stubReadOnlyBuffer() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.action_show_credit).setOnClickListener(this);
        view.findViewById(R.id.action_show_settings).setOnClickListener(this);
        ImageView imageView = view.findViewById(R.id.github);
        imageView.setImageResource(R.drawable.github);

        TextView tvVersion = view.findViewById(R.id.app_version);
        // The app's own license wins over a sibling app's. With both present the label reads
        // Premium, with only the sibling's it reads Shared license, and otherwise it reads Free.
        if (LicenseStorage.hasValidLicense(getContext())) {
            tvVersion.setText("4.2.7-30-09-2019-02-release " + "Premium");
        } else if (LicenseStorage.hasLicenseInSiblingApp(getContext())) {
            tvVersion.setText("4.2.7-30-09-2019-02-release " + "Shared license");
        } else {
            tvVersion.setText("4.2.7-30-09-2019-02-release " + "Free");
        }

        final View adView = view.findViewById(R.id.fl_adplaceholder);
        // Uses LicenseChecker rather than LicenseStorage. When it reports no license, the
        // placeholder keeps its inflated visibility.
        if (LicenseChecker.isLicensed(getContext())) {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(getContext());
    }

    protected ObjectInputStream stubObjectInputStream() {
        return null;
    }

    protected UnsupportedEncodingException stubEncoding() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // Ids other than the two buttons fall through and do nothing; the settings button logs
        // under the click_upgrade event name.
        switch (view.getId()) {
            case R.id.action_show_credit:
                analytics.logEvent("click_credit", new Bundle());
                showAboutPage();
                break;
            case R.id.action_show_settings:
                analytics.logEvent("click_upgrade", new Bundle());
                openSettingsScreen();
                break;
        }
    }
}
