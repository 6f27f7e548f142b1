/*
 * Feeds a RecyclerView with one row per font, built once in the constructor: a monospace entry,
 * then the asset fonts under "fonts" minus an exclusion list, then premium names read from a
 * properties asset. Each entry is a Pair of name and premium flag, and bundledCount records how
 * many asset fonts were kept so binding can tell rows apart. Binding shows one shared parsed
 * formula in monospace, asks FontLoader for the real typeface, and applies it through the Handler.
 * The button reports either a selection or a clear to the listener, depending on licensing and the
 * premium flag.
 */
package casio.fonts;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import casio.matrix.array.Pair;
import casio.matrix.array.Row;
import casio.calc.formula.FormulaUtils;

import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.StreamUtils;
import com.soltavik.tool.calc.colorful.R;

import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter<FontViewHolder> {
    private static final String TAG = "FontAdapter";
    protected ExceptionInInitializerError exceptionInInitializerError;
    /**
     * Raw list of Pair(name, premium flag). Index 0 stays monospace, because trimming starts at
     * index 4. FontTrimmer receives this same list and may clear entries from it in place.
     */
    final ArrayList fonts;
    final Context context;
    /**
     * Count of asset fonts kept after exclusion. With monospace at index 0, bundled fonts sit at
     * positions 1..bundledCount before any trimming, and premium names start at bundledCount + 1.
     */
    int bundledCount;
    /**
     * Created in the constructor, so it posts to the Looper of the thread that builds the adapter.
     * FontLoader callbacks can arrive after a download, and this lets them touch views on that
     * thread.
     */
    Handler handler;
    /**
     * Set by initFormula at the end of loadFonts. Every row's preview displays this one instance.
     */
    private Row row;
    private NoSuchFieldException noSuchFieldException;
    private final LayoutInflater inflater;
    FontSelectionListener listener;

    public FontAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        handler = new Handler();
        context.getAssets();
        fonts = new ArrayList<>();
        // Monospace is added before loadFonts runs, so it is always the first entry and is never
        // marked premium.
        fonts.add(new Pair("monospace", false));

        loadFonts();
    }

    private void loadFonts() {
        try {
            AssetManager assets = context.getAssets();
            //exclude default fonts
            String[] exclude = new String[]{"STIXGeneral.ttf", "STIX-Italic.otf",
                    "STIXSizOneSymBol.otf", "STIXSizThreeSymBol.otf", "STIXSizTwoSymBol.otf"};
            //add bundled font
            String bundled = "fonts";
            // The listing holds bare file names. FontLoader later tries them under its asset
            // folder prefixes.
            String[] bundledFonts = assets.list(bundled);
            bundledCount = 0;
            // Names are compared to the exclusion list case-insensitively, so "stixgeneral.ttf" is
            // also skipped. Each kept name increments bundledCount.
            for (String value : bundledFonts) {
                boolean isInList = false;
                for (String s : exclude) {
                    if (value.equalsIgnoreCase(s)) {
                        isInList = true;
                        break;
                    }
                }
                if (!isInList) {
                    bundledCount++;
                    this.fonts.add(new Pair(value, false));
                }
            }

            //add premium fonts
            InputStream open = assets.open("fonts_premium/fonts.properties");
            String s = StreamUtils.streamToString(open);
            s = s.trim();
            // The properties asset is read as whitespace-separated font names, not key=value
            // pairs. Trimming first stops leading whitespace from producing an empty first token,
            // so " A.ttf  B.ttf\n" gives exactly two names.
            String[] split = s.split("\\s+");
            open.close();

            for (String value : split) {
                this.fonts.add(new Pair(value, true));
            }
            FontTrimmer fontTrimmer = new FontTrimmer(context.getPackageName(), this.fonts);
            // If ResourceChecker reports the package-derived lookup missing, every entry from
            // index 4 onward is removed, leaving monospace and at most three asset fonts.
            // Otherwise the list is unchanged, and with four or fewer entries nothing is removed
            // either way.
            fontTrimmer.trimRange(4, this.fonts.size());
        } catch (Exception e) {
            e.printStackTrace();
        }

        initFormula();
    }

    private void initFormula() {
        row = FormulaUtils.parse("1/2+Sqrt(2^3+Sin(2.9))+(2-3)*4.0");
    }

    public FontSelectionListener getListener() {
        return listener;
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = inflater.inflate(R.layout.item_font, viewGroup, false);
        return new FontViewHolder(view);
    }

    public void setListener(FontSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final FontViewHolder holder, int position) {
        // first is the font name and second is the Boolean premium flag.
        final Pair font = (Pair) fonts.get(position);
        // Starts the row in monospace with the spinner and the download label, because the real
        // typeface may only arrive later through the callback.
        holder.fontPreview.setTypeface(Typeface.MONOSPACE);
        holder.label.setTypeface(Typeface.MONOSPACE);
        holder.progress.setVisibility(View.VISIBLE);
        holder.button.setText(R.string.download);

        // Copied to a final local so the anonymous callback can compare it with bundledCount.
        final int position1 = position;
        // loadAsync calls back immediately for asset and saved fonts, or later after a download.
        // Posting to the handler covers both cases.
        FontLoader.loadAsync(context, (String) font.first, new TypefaceCallback() {
            @Override
            public void onFontLoaded(final Typeface typeface) {
                if (DebugLog.DEBUG) {
                    DebugLog.log(TAG,
                            "onFontLoadCompleted() called with: typeface = [" + typeface + "]");
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.fontPreview.setTypeface(typeface);
                        holder.label.setTypeface(typeface);
                        holder.progress.setVisibility(View.INVISIBLE);
                        // The threshold is position, not the premium flag, and the comparison is
                        // strictly greater-than. For example, with bundledCount 5, position 5
                        // shows Select, while position 6 shows Buy when the app is unlicensed.
                        if (position1 > bundledCount && !LicenseChecker.isLicensed(context)) {
                            holder.button.setText(R.string.buy);
                        } else {
                            holder.button.setText(R.string.select);
                        }
                    }
                });
            }
        });

        // The preview is display-only, so the cursor is turned off before the shared formula row
        // is shown.
        holder.fontPreview.setCursorEnable(false);
        holder.fontPreview.display(this.row);
        final String fontName = (String) font.first;
        // Dashes become spaces and only ".ttf" is stripped. For example, "Fira-Code.ttf" shows as
        // "Fira Code", while ".otf" names keep their extension.
        String displayedName = fontName.replace("-", " ");
        displayedName = displayedName.replace(".ttf", "");
        holder.label.setText(displayedName);
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads the entry at the holder's current adapter position when the click
                    // happens, not the position it was bound at. An unlicensed click on a premium
                    // entry calls onClear; every other click passes the name to onSelect. Without
                    // a listener, a click does nothing.
                    if (!LicenseChecker.isLicensed(context) && (Boolean) ((Pair) fonts.get(holder.getAdapterPosition())).second) {
                        listener.onClear();
                    } else {
                        listener.onSelect((String) ((Pair) fonts.get(holder.getAdapterPosition())).first);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public IllegalArgumentException illegalArgumentException() {
        return null;
    }

    public MappedByteBuffer mappedByteBuffer() {
        return null;
    }

    public InternalError internalError() {
        return null;
    }
}
