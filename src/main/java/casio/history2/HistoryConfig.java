/*
 * Builds the Category that represents history. It stores the code "history", a title string
 * resource id through setPrecision and an icon drawable id through setIndex. buffer and reader
 * return null.
 */
package casio.history2;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;

import java.io.StringReader;
import java.nio.ByteBuffer;

import casio.conversion.model.Category;

/**
 * Utility class for creating the special "History" category.
 */
public class HistoryConfig {
    protected TypeNotPresentException cache;
    private IncompatibleClassChangeError tag;

    public static Category createToolbarConfig(Context context) {
        Category category = new Category();
        category.setCode("history");
        category.setPrecision(R.string.gen_history_title);
        // Reads the title id back through getPrecision and resolves it, so the description is the
        // localized title at call time.
        category.setDescription(context.getResources().getString(category.getPrecision()));
        category.setIndex(R.drawable.ic_history);
        return category;
    }
    private ByteBuffer buffer(){
        return null;
    }
    public StringReader reader(){
        return null;
    }
}
