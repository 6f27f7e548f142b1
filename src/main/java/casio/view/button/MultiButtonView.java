/*
 * Wraps one keyboard key View together with a list of ButtonDescriptor commands, each tied to a
 * ButtonMode, plus one selected command. addCommands and setCommands fill the list and select a
 * NORMAL command. selectMode then moves the selection to the command for the current mode, falling
 * back to NORMAL. handleKey runs the selected command's transformer against the presenter and the
 * view. setLabel draws a ButtonLabel's main, shift and alpha content either into the key's own
 * child views or into a separate label row above the key.
 */
package casio.view.button;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import casio.f.a.transform.ViewTransformer;
import casio.keyboard.KeyboardPresenter;
import casio.input.keys.ButtonLabel;
import casio.util.HtmlUtils;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.tool.calc.colorful.AppConfig;
import com.soltavik.tool.calc.colorful.view.calcbutton.AutofitCalcLabel;
import com.soltavik.tool.calc.colorful.view.calcbutton.CommandImageView;

import java.util.ArrayList;

/**
 * holder for Keys in Keyboard
 */
public class MultiButtonView implements MultiButton {
    /**
     * Tag for the debug log line written when setLabel fails.
     */
    private static final String TAG = "MultiButtonViewImpl";

    private final View view;

    /**
     * Its elements are cast to ButtonDescriptor wherever they are read. setCommands stores the
     * caller's list itself, so later changes on either side are shared.
     */
    private ArrayList commands;


    /**
     * Stays null until a NORMAL command is added or a mode matches; while it is null, handleKey
     * returns false unless AppConfig.useFirstCommand is set.
     */
    private ButtonDescriptor selected;

    /**
     * constructer for button holder
     */
    public MultiButtonView(View view) {
        this.view = view;
        this.commands = new ArrayList();
    }

    /**
     * Accepts a CharSequence, an Integer resource id or a Bitmap. For a text label, any other
     * value clears the text; for an image view, any other value clears the drawable. Views of
     * other types are left untouched.
     */
    private void applyContent(View state, Object label) {
        if (state instanceof AutofitCalcLabel) {
            AutofitCalcLabel autoLabel = (AutofitCalcLabel) state;

            CharSequence content;

            if (label instanceof CharSequence) {
                content = (CharSequence) label;
            } else if (label instanceof Integer) {
                String string = view.getResources().getString((Integer) label);
                content = string;
                // A resource string with a closing or self-closing tag is rendered as HTML; for
                // example "x<sup>2</sup>" contains "</", while plain "sin" is set as it is.
                if (string.contains("</") || string.contains("/>"))
                    content = HtmlUtils.fromHtml(content);
            } else {
                // Returns early so that the setText(content) below is skipped.
                autoLabel.setText(null);
                return;
            }
            autoLabel.setText(content);
        } else if (state instanceof CommandImageView) {
            if (label instanceof Bitmap) {
                ((CommandImageView) state).setImageBitmap((Bitmap) label);
            } else if (label instanceof Integer) {
                ((CommandImageView) state).setImageResource((Integer) label);
            } else {
                ((CommandImageView) state).setImageDrawable(null);
            }
        }
    }

    /**
     * Requires the wrapped view to be a ViewGroup, which setLabel checks. With exactly one child,
     * that child is the main label. Otherwise child 0 is the function-label slot and child 1 is
     * the main label.
     */
    private void layoutLabelInside(ButtonLabel label) {
        ViewGroup layout = (ViewGroup) view;
        View main;
        if (layout.getChildCount() == 0 || layout.getChildCount() > 1) {
            View tvFuncs = layout.getChildAt(0);
            View tvMain = layout.getChildAt(1);
            // A single label shared by shift and alpha is written twice, so alpha wins: with shift
            // "sin" and alpha "A", it shows "A".
            if (tvFuncs instanceof AutofitCalcLabel) {
                if (label.getShift() != null) {
                    applyContent(tvFuncs, label.getShift());
                }
                if (label.getAlpha() != null) {
                    applyContent(tvFuncs, label.getAlpha());
                }
            } else if (tvFuncs instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) tvFuncs;
                if (group.getChildCount() > 0) {
                    View shift = group.getChildAt(0);
                    //get new content
                    Object content;
                    if (label.getShift() != null) {
                        content = label.getShift();
                    } else {
                        // Without shift content, the slot is blanked rather than keeping the
                        // previous key's text.
                        content = "";
                    }
                    applyContent(shift, content);
                    if (group.getChildCount() > 1) {
                        View alpha = group.getChildAt(1);
                        if (label.getAlpha() == null) {
                            // GONE rather than INVISIBLE, so a missing alpha label frees its space
                            // in the group.
                            alpha.setVisibility(View.GONE);
                        } else {
                            alpha.setVisibility(View.VISIBLE);
                            applyContent(alpha, label.getAlpha());
                        }
                    }
                }
            }
            main = tvMain;
        } else {
            main = layout.getChildAt(0);
        }
        applyContent(main, label.getMain());
    }

    /**
     * Used when the key is a plain view inside a row. The label row is the sibling just before
     * that row in the grandparent, and the label column matches the key's index: a key at index 3
     * of its row uses child 3 of the row above.
     */
    private void layoutLabelAbove(ButtonLabel label) {
        final ViewGroup l = (ViewGroup) view.getParent();
        if (l.getChildCount() <= 2) {
            // Rows with two or fewer children get no labels at all, not even the main content.
            return;
        }
        final ViewGroup p = (ViewGroup) l.getParent();

        // the label row sits right before the row holding this button
        final View tvFuncs = p.getChildAt(p.indexOfChild(l) - 1);
        final int index = l.indexOfChild(view);
        if (tvFuncs instanceof ViewGroup) {
            //label
            View label1 = ((ViewGroup) tvFuncs).getChildAt(index);

            // Shift is preferred over alpha. If neither is set, a secondary key hides the label
            // but keeps its space, and a non-secondary key leaves visibility as it was.
            if (label1 instanceof AutofitCalcLabel) {
                if (label.getShift() != null) {
                    label1.setVisibility(View.VISIBLE);
                    applyContent(label1, label.getShift());
                } else if (label.getAlpha() != null) {
                    label1.setVisibility(View.VISIBLE);
                    applyContent(label1, label.getAlpha());
                } else if (label.isSecondary()) {
                    label1.setVisibility(View.INVISIBLE);
                }
            } else if (label1 instanceof ViewGroup) {
                ViewGroup layoutLabel = (ViewGroup) label1;
                if (layoutLabel.getChildCount() > 0) {
                    View tvFunc1 = layoutLabel.getChildAt(0);
                    if (label.getShift() != null) {
                        tvFunc1.setVisibility(View.VISIBLE);
                        applyContent(tvFunc1, label.getShift());
                    } else if (label.isSecondary()) {
                        tvFunc1.setVisibility(View.INVISIBLE);
                    }
                    if (layoutLabel.getChildCount() > 1) {
                        View tvFunc2 = layoutLabel.getChildAt(1);
                        if (label.getAlpha() != null) {
                            tvFunc2.setVisibility(View.VISIBLE);
                            applyContent(tvFunc2, label.getAlpha());
                        } else if (label.isSecondary()) {
                            tvFunc2.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        // Changes the key only if the key itself is an AutofitCalcLabel or a CommandImageView.
        applyContent(view, label.getMain());
    }

    @Override
    public void reset() {
        // Clears the list in place, which also empties a list that a caller passed to setCommands.
        commands.clear();
        selected = null;
    }

    @Override
    public void selectMode(ButtonMode mode) {
        // The first command whose mode matches wins.
        for (Object command : commands) {
            ButtonDescriptor command1 = (ButtonDescriptor) command;
            if (command1.getMode().equals(mode)) {
                selected = command1;
                return;
            }
        }
        //not found
        //choose main
        for (Object command : commands) {
            ButtonDescriptor descriptor = (ButtonDescriptor) command;
            if (descriptor.getMode().equals(ButtonMode.NORMAL)) {
                this.selected = descriptor;
                break;
            }
        }
    }

    /**
     * add action to this button
     */
    @Override
    public void addCommands(ButtonDescriptor... buttons) {
        for (ButtonDescriptor button : buttons) {
            this.commands.add(button);
            // Each NORMAL descriptor overwrites the selection, so the last NORMAL command in the
            // call wins, replacing any earlier selectMode choice.
            if (button.getMode() == ButtonMode.NORMAL) {
                selected = button;
            }
        }
    }

    /**
     * run the action of the selected command
     */
    @Override
    public boolean handleKey(KeyboardPresenter keyboardScreen) {
        ButtonDescriptor selectedButton;
        // Ignores the mode and always runs the first command; on an empty list, ArrayList.get
        // throws IndexOutOfBoundsException.
        if (AppConfig.useFirstCommand) {
            selectedButton = (ButtonDescriptor) commands.get(0);
        } else {
            selectedButton = this.selected;
            if (selectedButton == null) {
                return false;
            }
        }
        ViewTransformer action = selectedButton.getAction();
        // The transformer must return a Boolean. Descriptors built from a Runnable return true
        // only when the presenter's keyboard mode changed during the run.
        return (boolean) action.applyToView(keyboardScreen, view);
    }

    /**
     * id of the wrapped view
     */
    @Override
    public int getId() {
        return view.getId();
    }

    /**
     * set info for button
     *
     * @param commands New commands
     */
    @Override
    public void setCommands(ArrayList commands) {
        this.commands = commands;
        for (Object command : commands) {
            ButtonDescriptor descriptor = (ButtonDescriptor) command;
            // Unlike addCommands, this picks the first NORMAL command. With none, selected may
            // still point into the previous list.
            if (descriptor.getMode().equals(ButtonMode.NORMAL)) {
                this.selected = descriptor;
                break;
            }
        }
    }

    /**
     * update undertext for this  button
     */
    @Override
    public void setLabel(ButtonLabel label) {
        // A null label leaves every view as it was.
        if (label == null) return;
        try {
            if (view instanceof ViewGroup) {
                layoutLabelInside(label);
            } else {
                layoutLabelAbove(label);
            }
        } catch (Exception e) {
            if (DebugLog.enabled)
                DebugLog.log(MultiButtonView.TAG, "setButtonLabel: " + toString(), e);
        }
    }

    /**
     * The scale is ignored, so label sizes never change here.
     */
    @Override
    public void setTextSizeScale(float textSizeScale) {
    }
}
