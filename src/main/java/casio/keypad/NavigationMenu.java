/*
 * Configures the navigation keys of a keypad layout, giving each key found in the container a
 * single normal-mode handler and binding it to the fragment. Four keys pass the pressed view to a
 * matching model handler for functions, symbols, operators or constants and return that handler's
 * result. The other four open an options dialog through the host, each with its own layout
 * resource and the pressed view. Keys missing from the layout are skipped, and buildMenu returns
 * false in every case.
 */
package casio.keypad;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.keyboard.BaseKeyboardFragment;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;

import java.io.OutputStreamWriter;

/**
 * Represents a class containing the {@link MultiButton} instances for the
 * navigation keys within a menu.
 */
public class NavigationMenu extends MenuBase implements ViewTransformer {
    protected ExceptionInInitializerError initializerError;
    private OutputStreamWriter writer;

    public NavigationMenu(BaseKeyboardFragment host) {
        super(host);
    }

    private AbstractMethodError getAbstractMethodError() {
        return null;
    }

    /**
     * Builds the navigation menu
     */
    public Boolean buildMenu(Object hostParent, View container) {
        // Exit now if view is not set
        if (container == null)
            return false;

        // Expression functions
        MultiButton functions = (MultiButton)container.findViewById(R.id.keyExpressionFunctions);
        if (functions != null) {
            // The handler receives the pressed view as its second argument and forwards it to the
            // model, which is looked up only when the key is pressed.
            functions.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
                @Override
                public Boolean applyToView(Object sender, View view) {
                    return getModel().handleFunctionView(view);
                }
            }));
            bindCell(functions);
        }

        // Symbols
        MultiButton symbols = (MultiButton)container.findViewById(R.id.keyExpressionSymbols);
        // Symbols, operators and constants below follow the same pattern, each routed to its own
        // model handler.
        if (symbols != null) {
            symbols.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
                @Override
                public Boolean applyToView(Object sender, View view) {
                    return getModel().handleSymbolView(view);
                }
            }));
            bindCell(symbols);
        }

        // Operators
        MultiButton operators = (MultiButton)container.findViewById(R.id.keyExpressionOperators);
        if (operators != null) {
            operators.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
                @Override
                public Boolean applyToView(Object sender, View view) {
                    return getModel().handleOperatorView(view);
                }
            }));
            bindCell(operators);
        }

        // Constants
        MultiButton constants = (MultiButton)container.findViewById(R.id.keyExpressionConstants);
        if (constants != null) {
            constants.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
                @Override
                public Boolean applyToView(Object sender, View view) {
                    return getModel().handleConstantView(view);
                }
            }));
            bindCell(constants);
        }

        // Actions
        MultiButton actions = (MultiButton)container.findViewById(R.id.keyActions);
        if (actions != null) {
            // Keys from here on do not touch the model: they ask the fragment to show a dialog
            // built from a layout resource and return false.
            actions.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
                @Override
                public Boolean applyToView(Object sender, View view) {
                    // The same call with a different layout serves the cursor, input-mode and
                    // options keys below.
                    host.showOptionsDialog(R.layout.menu_core_actions, view);
                    return false;
                }
            }));
            bindCell(actions);
        }

        // Cursor
        MultiButton cursor = (MultiButton)container.findViewById(R.id.keyCursorNav);
        if (cursor != null) {
            cursor.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
                @Override
                public Boolean applyToView(Object sender, View view) {
                    host.showOptionsDialog(R.layout.menu_core_cursor, view);
                    return false;
                }
            }));
            bindCell(cursor);
        }

        // Input Mode
        MultiButton inputMode = (MultiButton)container.findViewById(R.id.keyInputModes);
        if (inputMode != null) {
            inputMode.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
                @Override
                public Boolean applyToView(Object sender, View view) {
                    host.showOptionsDialog(R.layout.menu_core_modes, view);
                    return false;
                }
            }));
            bindCell(inputMode);
        }

        // Options
        MultiButton options = (MultiButton)container.findViewById(R.id.keyOptionsNav);
        if (options != null) {
            options.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
                @Override
                public Boolean applyToView(Object sender, View view) {
                    host.showOptionsDialog(R.layout.menu_core_options, view);
                    return false;
                }
            }));
            bindCell(options);
        }
        // Returns false even after binding keys, so the result does not signal success.
        return false;
    }

    @Override
    public Object applyToView(Object hostParent, View container) {
        // Forwards both arguments unchanged; unlike in MatrixMenu, hostParent is not cast and
        // buildMenu does not use it.
        return buildMenu(hostParent, container);
    }
}
