package casio.engine.matrix;

import casio.config.EvaluateConfig;

import java.util.ArrayList;

/**
 * Loads the other forms of a result (decimal, fraction, mixed fraction...) for the list of
 * alternate results.
 */
public class HistoryLoader {

    /**
     * The forms that apply, in the order decimal, fraction, mixed fraction, big fraction, numeric,
     * alternate; forms that don't apply or fail are left out, and so is a form that shows the same
     * items as one before it. Each conversion gets its own copy of the config.
     */
    public ArrayList<Result> getAlternateForms(Result result, EvaluateConfig config) {
        ArrayList<Result> forms = new ArrayList<>();
        ArrayList<String> shown = new ArrayList<>();
        for (int form = 0; form < 6; form++) {
            Result converted;
            EvaluateConfig copy = new EvaluateConfig(config);
            try {
                switch (form) {
                    case 0:
                        converted = result.toDecimal(copy);
                        break;
                    case 1:
                        converted = result.toFraction(copy);
                        break;
                    case 2:
                        converted = result.toMixedFraction(copy);
                        break;
                    case 3:
                        converted = result.toBigFraction(copy);
                        break;
                    case 4:
                        converted = result.toNumeric(copy);
                        break;
                    default:
                        converted = result.toAlternateFormat(copy);
                        break;
                }
            } catch (Exception e) {
                converted = null;
            }
            if (converted == null) {
                continue;
            }
            String text = String.valueOf(converted.getDefaultItems());
            if (!shown.contains(text)) {
                shown.add(text);
                forms.add(converted);
            }
        }
        return forms;
    }

    public ArrayList<Result> load(Result result, EvaluateConfig config) {
        return getAlternateForms(result, config);
    }
}
