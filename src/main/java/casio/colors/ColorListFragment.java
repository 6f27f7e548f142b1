/*
 * Hosts a vertical RecyclerView of ColorListAdapter rows built from one Message passed in through
 * fragment arguments. newInstance stores the Message under "data". onViewCreated reads it back,
 * takes optional collaborators from the hosting activity, and passes null for any the activity
 * does not provide.
 */
package casio.colors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.ads.AdsActivity;
import casio.ads.AdsManager;
import casio.formula.search.FavoriteFormulaStore;
import casio.text.Message;

import com.soltavik.tool.calc.colorful.formulas.FormulasActivity;
import com.soltavik.tool.calc.colorful.R;

public class ColorListFragment extends Fragment {
    /**
     * The Message is kept in the Bundle, which survives recreation. onViewCreated expects these
     * arguments and throws a NullPointerException if the fragment was built without newInstance.
     */
    public static ColorListFragment newInstance(Message data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        ColorListFragment fragment = new ColorListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_color_list, container, false);
    }

    protected Cloneable getCloneable() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.color_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        FragmentActivity activity = getActivity();
        AdsManager adsManager = null;
        // Each collaborator is taken only when the activity has the matching type. Without an
        // AdsManager, container rows get no content view; without a store, the favorite toggle is
        // hidden.
        if (activity instanceof AdsActivity) {
            adsManager = ((AdsActivity) activity).getAdsManager();
        }
        FavoriteFormulaStore store = null;
        if (activity instanceof FormulasActivity) {
            store = ((FormulasActivity) activity).getFormulaStore();
        }
        Message data = (Message) getArguments().getSerializable("data");
        ColorListAdapter adapter = new ColorListAdapter(getContext(), data, adsManager, store);
        // Wired before setAdapter; the adapter only stores the listener.
        if (activity instanceof ItemClickListener) {
            adapter.setListener((ItemClickListener) activity);
        }
        // Called before setAdapter, since RecyclerView.Adapter refuses this change once observers
        // are registered.
        adapter.setHasStableIds(false);
        list.setAdapter(adapter);
    }
}
