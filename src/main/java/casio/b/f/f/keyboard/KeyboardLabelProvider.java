package casio.b.f.f.keyboard;

import casio.keyboard.BaseKeyboardFragment;
import casio.input.keys.ButtonLabel;
import casio.input.keys.ButtonProvider;
import casio.util.HtmlUtils;

import com.soltavik.common.premium.LicenseChecker;

import java.io.DataInputStream;
import java.io.InvalidObjectException;
import java.io.Writer;

/**
 * Returns the labels shown on the keyboard buttons, looked up by button id.
 */

public class KeyboardLabelProvider implements ButtonProvider {
    private static final String TAG = "KeyboardLabelProvider";

    /**
     * The fragment is kept for the mode and fraction-separator cases, which read its settings
     * every time a label is built.
     */
    public KeyboardLabelProvider(BaseKeyboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Always returns null and has no callers here.
     */
    private InvalidObjectException placeholderError()
    {
        return null;
    }
    
    /**
     * Always returns null and has no callers here.
     */
    private Number placeholderNumber()
    {
        return null;
    }
    
    /**
     * Always returns null, so a caller must handle the missing stream.
     */
    public DataInputStream getStream()
    {
		return null;
    }
    
    public IllegalMonitorStateException failure;
    private Short code;
    private Writer writer;
    private BaseKeyboardFragment fragment;

    /**
    * Given a button id, returns the label to show on that button.
    *
    * @param buttonResId a button id
    * @return the label for the button, or null if the button has none
    */
    @Override
    public ButtonLabel getButton(int buttonResId) {
        // The same id serves as the third label of one button and the first label of another, so
        // changing it changes both.
        Integer lock = 2131887678;
        // A case that returns a ButtonLabel with one id sets only the main label. A null argument
        // leaves that slot empty.
        switch (buttonResId) {
            case 2131362082:
                return new ButtonLabel(Integer.valueOf(2131887690), Integer.valueOf(2131887618),
                        Integer.valueOf(2131887584));
            // Both ids get the same single label, so the two buttons always look the same.
            case 2131362085:
            case 2131362086:
                return new ButtonLabel(Integer.valueOf(2131887504));
            case 2131362087:
                return new ButtonLabel(Integer.valueOf(2131887711), null, Integer.valueOf(2131887719));
            case 2131362099:
                return new ButtonLabel(Integer.valueOf(2131887505), Integer.valueOf(2131887528), lock);
            case 2131362102:
                // This label is built again on every call, so a change to the license or the
                // setting shows up the next time labels are requested.
                ButtonLabel modeLabel;
                // The extra label is only shown for licensed users with the setting enabled
                if (LicenseChecker.isLicensed(fragment.getContext()) && fragment.getSettings().isShowModeHint()) {
                    modeLabel = new ButtonLabel(Integer.valueOf(2131887508), Integer.valueOf(2131887509), null);
                } else {
                    modeLabel = new ButtonLabel(Integer.valueOf(2131887508));
                }
                return modeLabel;
            case 2131362105:
                return new ButtonLabel(Integer.valueOf(2131887545), Integer.valueOf(2131887708),
                        Integer.valueOf(2131887725));
            case 2131362111:
                return new ButtonLabel(Integer.valueOf(2131887586), Integer.valueOf(2131887578),
                        Integer.valueOf(2131887716));
            case 2131362121:
                return new ButtonLabel(Integer.valueOf(2131887555), Integer.valueOf(2131887625),
                        Integer.valueOf(2131887624));
            case 2131362122:
                return new ButtonLabel(Integer.valueOf(2131887617), Integer.valueOf(2131887590),
                        Integer.valueOf(2131887576));
            case 2131362123:
                return new ButtonLabel(Integer.valueOf(2131887572), Integer.valueOf(2131887621),
                        Integer.valueOf(2131887713));
            case 2131362124:
                return new ButtonLabel(Integer.valueOf(2131887514));
            // Only the main label depends on the separator. Any value other than "/" falls to the
            // second branch, and the other two labels stay the same in both branches.
            case 2131362134:
                // The equals call is made on the setting's value, so a null separator throws here.
                String sign = fragment.getSettings().getFractionSeparator();
                if (sign.equals("/")) {
                    return new ButtonLabel(Integer.valueOf(2131887697), Integer.valueOf(2131887675),
                            Integer.valueOf(2131887603));
                } else {
                    return new ButtonLabel(Integer.valueOf(2131887676), Integer.valueOf(2131887675),
                            Integer.valueOf(2131887603));
                }
            case 2131362137:
                return new ButtonLabel(Integer.valueOf(2131887573));
            case 2131362142:
                return new ButtonLabel(Integer.valueOf(2131887561), Integer.valueOf(2131887512));
            case 2131362143:
                return new ButtonLabel(Integer.valueOf(2131887596), Integer.valueOf(2131887549),
                        Integer.valueOf(2131887587));
            case 2131362144:
                return new ButtonLabel(lock, Integer.valueOf(2131887521));
            case 2131362147:
                return new ButtonLabel(Integer.valueOf(2131887575), Integer.valueOf(2131887551),
                        Integer.valueOf(2131887547));
            case 2131362152:
                return new ButtonLabel(Integer.valueOf(2131887563), Integer.valueOf(2131887670));
            case 2131362154:
                return new ButtonLabel(Integer.valueOf(2131887564), Integer.valueOf(2131887668));
            case 2131362155:
                // Its first argument is in a different id range from most of the others.
                return new ButtonLabel(Integer.valueOf(2131231121), Integer.valueOf(2131887684),
                        Integer.valueOf(2131887694));
            case 2131362174:
                return new ButtonLabel(Integer.valueOf(2131887665), Integer.valueOf(2131887577),
                        Integer.valueOf(2131887714));
            case 2131362176:
                // The only label uses an id from a different range than most of the others.
                return new ButtonLabel(Integer.valueOf(2131230910));
            case 2131362180:
                return new ButtonLabel(Integer.valueOf(2131887607), Integer.valueOf(2131887574),
                        Integer.valueOf(2131887535));
            case 2131362181:
                return new ButtonLabel(Integer.valueOf(2131887608), Integer.valueOf(2131887707),
                        Integer.valueOf(2131887532));
            case 2131362182:
                return new ButtonLabel(Integer.valueOf(2131887609), Integer.valueOf(2131887637),
                        Integer.valueOf(2131887622));
            case 2131362191:
                return new ButtonLabel(Integer.valueOf(2131887655), Integer.valueOf(2131887654),
                        Integer.valueOf(2131887718));
            case 2131362193:
                // The label is built from inline HTML instead of a resource id.
                return new ButtonLabel(HtmlUtils.fromHtml("<i>1st</i>"));
            case 2131362205:
                return new ButtonLabel(Integer.valueOf(2131887522));
            case 2131362207:
                return new ButtonLabel(Integer.valueOf(2131887685), Integer.valueOf(2131887689),
                        Integer.valueOf(2131887600));
            case 2131362208:
                return new ButtonLabel(Integer.valueOf(2131887686), Integer.valueOf(2131887692),
                        Integer.valueOf(2131887712));
            case 2131362209:
                return new ButtonLabel(Integer.valueOf(2131887565), null, Integer.valueOf(2131887550));
            case 2131362213:
                return new ButtonLabel(Integer.valueOf(2131887566), Integer.valueOf(2131887669), null);
            case 2131362214:
                return new ButtonLabel(Integer.valueOf(2131887673), Integer.valueOf(2131887688),
                        Integer.valueOf(2131887579));
            case 2131362219:
                return new ButtonLabel(Integer.valueOf(2131887693), Integer.valueOf(2131887638),
                        Integer.valueOf(2131887534));
            case 2131362222:
                return new ButtonLabel(Integer.valueOf(2131887525), Integer.valueOf(2131887529),
                        Integer.valueOf(2131887510));
            case 2131362224:
                return new ButtonLabel(Integer.valueOf(2131887629), Integer.valueOf(2131887679), null);
            case 2131362227:
                return new ButtonLabel(Integer.valueOf(2131230912));
            case 2131362229:
                return new ButtonLabel(Integer.valueOf(2131887553), Integer.valueOf(2131887554),
                        Integer.valueOf(2131887726));
            case 2131362230:
                // The label is built from inline HTML, like the first-page case.
                return new ButtonLabel(HtmlUtils.fromHtml("<i>2nd</i>"));
            case 2131362233:
                return new ButtonLabel(Integer.valueOf(2131887567), Integer.valueOf(2131887511));
            // Both ids get the same single label.
            case 2131362235:
            case 2131362236:
                return new ButtonLabel(Integer.valueOf(2131887526));
            case 2131362238:
                return new ButtonLabel(Integer.valueOf(2131887633), Integer.valueOf(2131887580),
                        Integer.valueOf(2131887715));
            case 2131362239:
                return new ButtonLabel(Integer.valueOf(2131887568), Integer.valueOf(2131887520));
            case 2131362242:
                return new ButtonLabel(Integer.valueOf(2131231097), Integer.valueOf(2131887583), null);
            case 2131362243:
                return new ButtonLabel(Integer.valueOf(2131887636), Integer.valueOf(2131887589),
                        Integer.valueOf(2131887533));
            case 2131362246:
                return new ButtonLabel(Integer.valueOf(2131887683), Integer.valueOf(2131887628),
                        Integer.valueOf(2131887598));
            case 2131362249:
                return new ButtonLabel(Integer.valueOf(2131887640), Integer.valueOf(2131887581),
                        Integer.valueOf(2131887717));
            case 2131362250:
                return new ButtonLabel(Integer.valueOf(2131887569), Integer.valueOf(2131887666), null);
            case 2131362259:
                return new ButtonLabel(Integer.valueOf(2131887570), Integer.valueOf(2131887667), null);
            case 2131362262:
                return new ButtonLabel(Integer.valueOf(2131887710));
            case 2131362282:
                return new ButtonLabel(Integer.valueOf(2131887571), Integer.valueOf(2131887513),
                        Integer.valueOf(2131887524));

            // A null result means the button has no label, so callers must check for null.
            default:
                return null;

        }

    }
}
