/*
 * Backs one unit spinner with a category's units. The closed spinner shows only the unit name.
 * Each dropdown row shows the name, the formatted symbol, and either a flag icon, when the owning
 * fragment implements CharConversionHolder, or a mark that is visible only on the unit currently
 * chosen for this spinner's direction. The current units are read back from the fragment each time
 * a row is drawn.
 */
package casio.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import casio.conversion.model.Category;
import casio.conversion.model.ConversionUnit;
import casio.conversion.model.Direction;
import casio.core.prefs.PreferenceUtils;
import casio.fixtures.CharConversionHolder;

import java.io.ObjectInputStream;
import com.soltavik.tool.calc.colorful.R;

class UnitSpinnerAdapter extends ArrayAdapter {
    private final Context context;
    private final Category category;
    /**
     * The owning fragment: its current units decide which row is marked, and whether it implements
     * CharConversionHolder decides whether rows show flags.
     */
    private final UnitConverterFragment repository;
    /**
     * Which of the fragment's two units this spinner compares rows against.
     */
    private final Direction role;
    protected ObjectInputStream input;
    public Appendable sink;

    UnitSpinnerAdapter(Context context, Category category,
                       UnitConverterFragment repository, Direction role) {
        // ArrayAdapter never inflates resource -1 here, since getView and getDropDownView inflate
        // their own layouts.
        super(context, -1, category.getUnits());
        this.context = context;
        this.category = category;
        this.repository = repository;
        this.role = role;
    }

    private boolean isSource() {
        return Direction.SOURCE == role;
    }

    private boolean isTarget() {
        return Direction.TARGET == role;
    }

    public StringBuffer getBuffer() {
        return null;
    }

    protected Number getNumber() {
        return null;
    }

    @Override
    public int getCount() {
        // Counted from the category on each call, matching the list given to the superclass.
        return category.getUnits().size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; otherwise inflates a fresh dropdown row.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.item_unit_dropdown, parent, false);
        }

        ConversionUnit unit = (ConversionUnit) category.getUnits().get(position);
        ((TextView) convertView.findViewById(R.id.item_title)).setText(unit.getName(context));
        ((TextView) convertView.findViewById(R.id.unit_symbol)).setText(PreferenceUtils
                .formatSuffix(category, unit.getSymbol(context)));

        // CharConversionHolder fragments show a flag icon for each unit
        ImageView iconView = convertView.findViewById(R.id.unit_icon);
        View markView = convertView.findViewById(R.id.unit_mark);
        if (repository instanceof CharConversionHolder) {
            markView.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);

            // The flag drawable is found by a name built from the unit code, so code usd looks up
            // ic_flag_usd; getIdentifier returns 0 when no such drawable exists, which leaves the
            // icon empty.
            String resourceName = "ic_flag_" + unit.getCode();
            Resources resources = context.getResources();
            int resId = resources.getIdentifier(resourceName, "drawable",
                    context.getPackageName());
            iconView.setImageDrawable(resId != 0 ? resources.getDrawable(resId) : null);
        } else {
            // This VISIBLE is provisional: the selection check below sets the mark's final
            // visibility in both branches.
            markView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
        }

        // highlight current unit of this spinner
        if ((isSource() && unit.getCode().equals(repository.getSourceUnit().getCode()))
                || (isTarget() && unit.getCode().equals(repository.getTargetUnit().getCode()))) {
            // The mark follows this spinner's own direction; INVISIBLE rather than GONE keeps the
            // rows aligned, and both fragment units must be non-null for the code comparison.
            markView.setVisibility(View.VISIBLE);
        } else {
            markView.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.item_unit_spinner, parent, false);
        }

        // The closed spinner shows the unit name only.
        ConversionUnit unit = (ConversionUnit) category.getUnits().get(position);
        ((TextView) convertView.findViewById(R.id.unit_dropdown_name)).setText(unit.getName(context));

        return convertView;
    }

    private NoSuchMethodException findMethodError() {
        return null;
    }

    protected ClassFormatError getFormatError() {
        return null;
    }
}
