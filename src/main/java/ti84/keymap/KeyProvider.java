package ti84.keymap;

import casio.input.keys.ButtonLabel;
import casio.input.keys.ButtonProvider;

/**
 * Maps a keypad button id to the labels drawn on that key. Each case builds a fresh ButtonLabel,
 * so callers get a new instance on every call.
 */
class KeyProvider implements ButtonProvider {

    @Override
    public ButtonLabel getButton(int buttonId) {
        // Ids and label arguments are Android resource integers; a key whose id is added to the
        // layout but not listed here falls through to null.
        switch (buttonId) {
            // Arguments mix resource ids, literal text and null, and go in the same positional
            // order throughout; null leaves that slot without a label.
            case 2131362082:
                return new ButtonLabel(2131887690, null, null);
            case 2131362085:
                return new ButtonLabel(2131887504, "A-LOCK");
            case 2131362102:
                return new ButtonLabel("CLEAR");
            case 2131362105:
                return new ButtonLabel(2131887545, 2131887544, "l");
            case 2131362107:
                return new ButtonLabel(2131887708, 2131887709, "j");
            case 2131362109:
                return new ButtonLabel(2131887512, 2131887511, "F4");
            case 2131362111:
                return new ButtonLabel(2131887586, 2131887578, "f");
            case 2131362121:
                return new ButtonLabel(2131887555,
                        2131887549,
                        2131887576);
            case 2131362124:
                return new ButtonLabel("DEL");
            case 2131362134:
                return new ButtonLabel(2131887676, 2131887547, "m");
            case 2131362137:
                return new ButtonLabel(2131887573);
            case 2131362142:
                return new ButtonLabel(2131887561,
                        null,
                        "p");
            case 2131362144:
                return new ButtonLabel(2131887515, null, 2131887634);
            case 2131362152:
                return new ButtonLabel(2131887563,
                        "L5",
                        "u");
            case 2131362154:
                return new ButtonLabel(2131887564,
                        "L4",
                        "t");
            case 2131362169:
                return new ButtonLabel("Graph");
            case 2131362170:
                return new ButtonLabel("Y=",
                        null,
                        "F1");
            case 2131362171:
                return new ButtonLabel("DRG",
                        null,
                        "F2");
            case 2131362176:
                return new ButtonLabel(2131230910);
            case 2131362180:
                return new ButtonLabel(2131887607,
                        2131887574,
                        "s");
            case 2131362181:
                return new ButtonLabel(2131887608,
                        2131887707,
                        "n");
            case 2131362207:
                return new ButtonLabel(2131887685,
                        2131887672,
                        "r");
            case 2131362208:
                return new ButtonLabel(2131887686, 2131887711);
            case 2131362209:
                return new ButtonLabel(2131887565,
                        null,
                        "q");
            case 2131362213:
                return new ButtonLabel(2131887566,
                        "L1",
                        "y");
            case 2131362214:
                return new ButtonLabel(2131887673, "{", "k");
            case 2131362219:
                return new ButtonLabel("^",
                        2131887551,
                        "h");
            case 2131362224:
                return new ButtonLabel(2131887629,
                        "Matrix", "d");
            case 2131362227:
                return new ButtonLabel(2131230912);
            case 2131362233:
                return new ButtonLabel(2131887567, null, "o");
            // Shown as literal text rather than a resource, so it is not translated with the other
            // labels.
            case 2131362235: // 2nd key
                return new ButtonLabel("2ND");
            case 2131362238:
                return new ButtonLabel(2131887633, 2131887580, "e");
            case 2131362239:
                return new ButtonLabel(2131887568,
                        "L6",
                        "v");
            case 2131362243:
                return new ButtonLabel(2131887636,
                        2131887635,
                        "i");
            case 2131362245:
                return new ButtonLabel(2131887530,
                        2131887525,
                        "x");
            case 2131362246:
                return new ButtonLabel(2131887683, 2131887543, "w");
            case 2131362249:
                return new ButtonLabel(2131887640,
                        2131887581,
                        "g");
            case 2131362250:
                return new ButtonLabel(2131887569, "L3");
            case 2131362251:
                return new ButtonLabel("APPS", "Angle", "b");
            case 2131362252:
                return new ButtonLabel("xt\u03b8n", "Share");
            case 2131362253:
                return new ButtonLabel("MATH", "Test", "a");
            case 2131362254:
                return new ButtonLabel("MODE", "Quit");
            case 2131362255:
                return new ButtonLabel("PRGM", null, "c");
            case 2131362256:
                return new ButtonLabel("STAT", "List", null);
            case 2131362258:
                return new ButtonLabel("VARS", "Distr");
            case 2131362259:
                return new ButtonLabel(2131887570,
                        "L2",
                        "z");
            case 2131362262:
                return new ButtonLabel(2131887710);
            case 2131362282:
                return new ButtonLabel(2131887571, "CATALOG", null);
            case 2131362283:
                return new ButtonLabel(2131887553, null, "F3");
        }
        // Unknown ids return null rather than a blank label, so callers must check before drawing.
        return null;
    }
}
