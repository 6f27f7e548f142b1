/*
 * Turns an evaluated vector result into graph functions and exports them. Each entry of the vector
 * matrix's first row is converted to text and wrapped in a CartesianFunction with a color picked
 * from the theme. Text is produced with a copy of the owner's settings forced to the JCM engine,
 * radians and the variables x, y and t. The list is exported as Graph1.xml, and any failure is
 * reported through the listener.
 */
package casio.compute.listener;

import casio.function.CartesianFunction;
import casio.graph.util.ColorPicker;
import casio.graph.util.LightTheme;
import casio.graph.util.Theme;
import casio.config.AngleUnit;
import casio.config.EvaluateConfig;
import casio.config.Engine;
import casio.engine.matrix.MatrixMapper;
import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.expr.tokens.vector.VectorExpr;
import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Row;
import casio.settings.MathSettings;
import casio.settings.SettingsStore;

import java.util.ArrayList;

class ComputeListener$9 implements ResultCallback<Result> {
	final ComputeListener owner;

	ComputeListener$9(ComputeListener owner) {
		this.owner = owner;
	}

	public void onResult(Result result) {
		try {
			// The casts expect a MatrixMapper whose first item is a vector; any other shape throws
			// a ClassCastException, which is reported by the catch below.
			MatrixMapper mapper = (MatrixMapper)result;
			VectorExpr vector = (VectorExpr)mapper.getItems().get(0);
			Row[] rows = vector.getMatrix().getRow(0);
			ArrayList functions = new ArrayList();
			EvaluateConfig config = this.owner.getAngleMode().copy();
			config.setEngine(Engine.JCM);
			config.setAngleUnit(AngleUnit.RADIAN);
			config.addVariables("x", "y", "t");
			SettingsStore settings = this.owner.getListener().getSettings();
			Theme theme;
			// Settings that are not MathSettings fall back to a light theme.
			if (settings instanceof MathSettings) {
				MathSettings mathSettings = (MathSettings)settings;
				theme = mathSettings.getColorScheme();
			} else {
				theme = new LightTheme();
			}

			Row[] rowArray = rows;
			int length = rows.length;

			for(int i = 0; i < length; ++i) {
				Row row = rowArray[i];
				String text = FormulaUtils.toText(row, config);
				functions.add(new CartesianFunction(text, ColorPicker.findUnusedColor(theme, functions)));
			}

			this.owner.getDisplay().reset();
			this.owner.getListener().exportDocument(functions, "Graph1.xml");
		} catch (Exception exception) {
			this.owner.getListener().handleException(exception);
		}

	}

	public void onError(Exception error) {
		this.owner.getDisplay().reset();
		this.owner.getListener().handleException(error);
	}
}
