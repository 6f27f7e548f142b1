/*
 * Defines the serializable contract for mode entries: a lookup name, a rank, and a label and
 * description resolved through a Context.
 */
package casio.modes;

import android.content.Context;

import java.io.Serializable;

public interface ModeItem extends Serializable {
    String getModeName();

    int getRank();

    CharSequence getDescription(Context context);

    CharSequence getLabel(Context context);
}
