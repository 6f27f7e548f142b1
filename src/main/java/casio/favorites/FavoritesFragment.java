/*
 * Screen that lists saved favorites and lets the user remove single rows, clear them all, or pick
 * one to hand back to the calling activity. onViewCreated loads its own FavoritesStore through
 * create, gives that store's list to the adapter, and wires up the clear button. The adapter and
 * the clear dialog both change that same list. Nothing is written until onStop, which saves the
 * list and trims the shared store to match. The empty state is refreshed when the view is created
 * and after a clear.
 */
package casio.favorites;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltavik.tool.calc.colorful.R;

import java.util.ArrayList;

public class FavoritesFragment extends Fragment implements SelectionListener {
    FavoritesAdapter adapter;
    FavoritesStore favorites;
    private View rootView;
    protected String title;
    protected ClassFormatError loadError;

    private void setupRecyclerView(RecyclerView recyclerView) {
        // The adapter gets the store's list itself, not a copy, so rows removed in the adapter are
        // also gone from favorites.
        ArrayList list = favorites.getFavorites();
        adapter = new FavoritesAdapter(getActivity(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);

        adapter.setListener(this);
    }

    private void showClearDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.message_clear_favorite)
                .setTitle(R.string.menu_clear_favorite);
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Clears only the in-memory list; persistFavorites saves the cleared state
                        // in onStop. notifyDataSetChanged is used because every row goes at once.
                        favorites.getFavorites().clear();
                        adapter.notifyDataSetChanged();
                        updateEmptyState();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * With no favorites, the clear button is hidden but keeps its space (INVISIBLE) and the empty
     * message shows. Otherwise the message is taken out of the layout (GONE). Needs rootView, so
     * it works only after onCreateView.
     */
    final void updateEmptyState() {
        if (favorites.getFavorites().size() == 0) {
            rootView.findViewById(R.id.btnClear).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.llEmparyContent).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.btnClear).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.llEmparyContent).setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_favorites, container, false);
        return rootView;
    }

    public void onClearRequested() {
        // An empty list opens no dialog, since there is nothing to confirm.
        if (!favorites.getFavorites().isEmpty()) {
            showClearDialog();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // create returns a store separate from the shared getInstance one, freshly read from
        // preferences, so it shows the last saved state.
        favorites = FavoritesStore.create(getContext());

        RecyclerView recyclerView = view.findViewById(R.id.isc_list_favorite_items);
        setupRecyclerView(recyclerView);

        view.findViewById(R.id.btnClear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClearRequested();
            }
        });
        updateEmptyState();
    }

    /**
     * Saves the current list, including adapter removals, when this callback runs. The store the
     * converter screens share drops them too, so its next save doesn't bring them back.
     */
    @Override
    public void onStop() {
        super.onStop();
        favorites.persistFavorites();
        FavoritesStore.getInstance(getContext()).getFavorites().retainAll(favorites.getFavorites());
    }

    @Override
    public void onSelected(FavoriteItem item) {
        String categoryCode = item.getCategoryCode();
        String inputUnitCode = item.getSourceUnitCode();
        String outputUnitCode = item.getTargetUnitCode();
        Activity activity = getActivity();

        if (activity != null) {
            // The result carries the three codes under these extra keys, and the caller must read
            // the same keys, including EXTRA_TARGET_UNIT_CODE for the target. With no activity
            // attached, the pick is dropped.
            Intent intent = new Intent();
            intent.putExtra("selectedCategoryCode", categoryCode);
            intent.putExtra("selectedSourceUnitCode", inputUnitCode);
            intent.putExtra("EXTRA_TARGET_UNIT_CODE", outputUnitCode);


            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

}
