/*
 * Creates the converter page for a category code. It looks the category up in the shared
 * UnitRepository, instantiates the fragment class that category names and stamps it with the
 * category's code. It then passes in the initial source and target unit codes and the initial
 * value. The latest result, even a null one, is kept for getFragment and isCurrency.
 */
package casio.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import casio.conversion.list.UnitRepository;
import casio.conversion.model.Category;
import casio.fixtures.CharConversionHolder;
import casio.matrix.array.Row;

import java.io.BufferedReader;
import java.io.FileReader;

public class FragmentFactory {
    private Context context;
    private UnitConverterFragment fragment;

    public FragmentFactory(Context context) {
        this.context = context;
    }

    /**
     * Returns null both for a code the repository does not know and for any exception during
     * instantiation; the exception is only printed.
     */
    private UnitConverterFragment createFragment(Context context, String categoryCode) {
        try {
            UnitRepository repository = UnitRepository.getInstance(context);
            Category category = repository.findGroup(categoryCode);
            if (category == null) {
                // invalid category code
                return null;
            }
            // newInstance needs an accessible no-argument constructor; a class that is not a
            // UnitConverterFragment fails the cast and also ends in the catch below.
            UnitConverterFragment unitFragment = (UnitConverterFragment) category.getConverterClass()
                    .newInstance();
            unitFragment.setCategoryCode(category.getCode());
            return unitFragment;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    protected Math getMath() {
        return null;
    }

    public Fragment createUnitFragment(String categoryCode, String sourceUnitCode,
                                       String targetUnitCode, Row initialValue) {
        // The field is overwritten even when creation fails, so afterwards getFragment returns
        // null and isCurrency returns false.
        fragment = createFragment(context, categoryCode);
        if (fragment != null) {
            fragment.setInitialSourceCode(sourceUnitCode);
            fragment.setInitialTargetCode(targetUnitCode);
            fragment.setInitialValue(initialValue);
        }
        return fragment;
    }

    public UnitConverterFragment getFragment() {
        return fragment;
    }

    public void setFragment(UnitConverterFragment fragment) {
        this.fragment = fragment;
    }

    public boolean isCurrency() {
        return getFragment() instanceof CharConversionHolder;
    }

    protected Double getDefaultRate() {
        return null;
    }

    private FileReader openFile() {
        return null;
    }

    public BufferedReader reader;
}
