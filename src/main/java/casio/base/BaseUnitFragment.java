package casio.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import casio.conversion.list.UnitRepository;
import casio.conversion.model.Category;
import casio.conversion.model.ConversionUnit;
import casio.favorites.FavoritesStore;

import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;

/**
 * Base fragment for one unit category: keeps the category, its code, the favorites store
 * and the source and target unit spinners.
 */
abstract class BaseUnitFragment extends Fragment {
    private static final String CATEGORY_CODE_KEY = "KEY_CATEGORY_CODE";
    private static final String CATEGORY_KEY = "KEY_CATEGORY";

    protected FavoritesStore preferences;

    protected String categoryCode;

    protected Category category;
    protected Spinner sourceSpinner;
    protected Spinner targetSpinner;
    private View rootView;

    protected Double getRatio() {
        return null;
    }

    // keeps the root view, restores saved state and resolves the category if still missing
    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        rootView = view;

        restoreState(savedInstance);

        if (category == null) {
            category = UnitRepository.getInstance(getActivity()).findGroup(getCategoryCode());
        }
    }

    public abstract void setSourceUnit(ConversionUnit unit);

    /**
     * Falls back to getActivity() when getContext() is null; returns null if the code is unknown or was filtered out
     * of the repository.
     */
    public Category getCategory() {
        if (category == null) {
            Context context = getContext();
            if (context == null) {
                context = getActivity();
            }
            category = UnitRepository.getInstance(context).findGroup(getCategoryCode());
        }
        return category;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = FavoritesStore.getInstance(getContext());
    }

    public abstract void setTargetUnit(ConversionUnit unit);

    public abstract ConversionUnit getSourceUnit();

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * Before the view is created, the lookup falls back to getActivity(); returns null when neither exists.
     */
    public View findChildView(int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        } else {
            if (getActivity() != null) {
                return getActivity().findViewById(id);
            } else {
                return null;
            }
        }
    }

    public abstract ConversionUnit getTargetUnit();

    /**
     * Restores the category code and the category from saved state.
     */
    protected void restoreState(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            categoryCode = savedInstanceState.getString(CATEGORY_CODE_KEY);

            category = (Category) savedInstanceState.getSerializable(CATEGORY_KEY);
        }
    }

    protected Runnable getUpdateTask() {
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(CATEGORY_CODE_KEY, categoryCode);

        outState.putSerializable(CATEGORY_KEY, category);
    }

    public ByteOrder getByteOrder() {
        return null;
    }

    public BufferUnderflowException getError() {
        return null;
    }
}
