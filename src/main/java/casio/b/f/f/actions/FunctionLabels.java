package casio.b.f.f.actions;

import casio.keyboard.BaseKeyboardFragment;
import casio.input.keys.ButtonLabel;
import casio.b.f.f.keyboard.KeyboardLabelProvider;

/**
 * Label source for the function menu. Ids not listed below fall through to the parent provider.
 */
public class FunctionLabels extends KeyboardLabelProvider {
    public StringBuilder buffer;

    public FunctionLabels(BaseKeyboardFragment activity) {
        super(activity);
    }

    @Override
    public ButtonLabel getButton(int buttonId) {
        // Each listed key is built from three string resources. The parent is consulted only for
        // ids not matched here.
        switch(buttonId) {
            case 2131362087:
                return new ButtonLabel(2131887711, 2131887688, 2131887719);
            case 2131362099:
                // Only the first caption is set on this key; the other two are empty strings.
                return new ButtonLabel(2131887523, "", "");
            case 2131362105:
                return new ButtonLabel(2131887545, 2131887708, 2131887726);
            case 2131362122:
                // This id shows the parent's label for a different key rather than a label of its
                // own.
                return super.getButton(2131362099);
            case 2131362143:
                return new ButtonLabel(2131887596, 2131887692, 2131887549);
            case 2131362174:
                return new ButtonLabel(2131887629, 2131887679, 2131887714);
            case 2131362181:
                return new ButtonLabel(2131887609, 2131887707, 2131887532);
            case 2131362182:
                return new ButtonLabel(2131887725, 2131887637, 2131887622);
            case 2131362208:
                return new ButtonLabel(2131887686, 2131887608, 2131887712);
            case 2131362214:
                return new ButtonLabel(2131887673, 2131887577, 2131887725);
            case 2131362222:
                return new ButtonLabel(2131887529, 2131887525, 2131887510);
            case 2131362224:
                // Delegates to the parent with the id handled just above. It does not re-enter
                // this switch, so it can differ from that case.
                return super.getButton(2131362122);
            case 2131362229:
                return new ButtonLabel(2131887553, 2131887554, 2131887727);
            default:
                return super.getButton(buttonId);
        }
    }

    private ArrayStoreException createArrayStoreException() {
        return null;
    }
}
