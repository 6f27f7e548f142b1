/*
 * Drives a math widget class loaded by name at runtime, entirely through reflection, and exposes
 * its calls as ordinary typed methods. The constructor loads the class and builds its View from a
 * Context. Each later call looks up a declared method by name, using parameter types taken from
 * the arguments' runtime classes, and invokes it on that view. invoke2 serves calls whose result
 * is ignored and only prints failures, while invokeForResult returns the widget's result and turns
 * any failure into a RuntimeException. Enum arguments are translated by constant name into the
 * widget's nested enum types.
 */
package com.soltavik.mathwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Implemented with java reflection
 */

public class MathWidgetWrapper {
    private static final String WIDGET_PACKAGE = "com.myscript.atk.math.widget";
    /**
     * Outer class whose nested RoundingMode, AngleUnit and RecognitionBeautification enums are
     * resolved with a '$' separator, as Class.forName expects for nested classes.
     */
    private static final String WIDGET_API_CLASS = "MathWidgetApi";
    private static final String WRAPPER_TAG = "MathWidgetApiWrapper";
    /**
     * Receiver of every reflective call; it stays null if the widget could not be constructed.
     */
    private View view;
    /**
     * Class that every method lookup searches; it is null when loading fails, so later lookups
     * throw NullPointerException inside the callers' catch blocks.
     */
    private Class widgetClass;

    public MathWidgetWrapper(Context context) {
        initWidget(context);
    }

    /**
     * Any failure is only printed. If loading succeeds but the (Context) constructor throws,
     * widgetClass is set while view stays null, so lookups succeed but instance calls fail.
     */
    private void initWidget(Context context) {
        try {
            String className = WIDGET_PACKAGE + "." + "MathWidget";
            widgetClass = Class.forName(className);
            view = (View) widgetClass.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls a widget method and discards its result. getDeclaredMethod matches exact parameter
     * types and sees only methods the widget class itself declares, not inherited ones. Any
     * exception, such as a missing method, a null argument or an error inside the widget, is
     * printed and otherwise ignored.
     */
    private void invoke2(String methodName, Object... args) {
        Log.d(WRAPPER_TAG, "call() called with: methodName = [" + methodName + "], args = [" +
                Arrays.toString(args) + "]");
        try {
            Class[] params = new Class[args.length];
            for (int i = 0; i < args.length; i++) {
                // A null argument throws NullPointerException here, which the catch below prints.
                Class<?> aClass = args[i].getClass();
                // Only Integer and Boolean are turned into primitives, so setInkColor(5) boxes to
                // Integer and looks up setInkColor(int). Every other class, Float included, is
                // used as it is.
                if (aClass.equals(Integer.class)) {
                    aClass = int.class;
                } else if (aClass.equals(Boolean.class)) {
                    aClass = boolean.class;
                }
                params[i] = aClass;
            }
            Method method = widgetClass.getDeclaredMethod(methodName, params);
            // Method.invoke unboxes the Integer and Boolean arguments to fit the primitive
            // parameters.
            method.invoke(view, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkSupported() {
        if (!isSupported()) {
            throw new RuntimeException(new MathWidgetException());
        }
    }

    /**
     * Returns a constant false, so checkSupported throws on every call.
     */
    public static boolean isSupported() {
        return false;
    }

    /**
     * Uses the same lookup as invoke2 but returns the result, and every failure is rethrown as a
     * RuntimeException. A null result passes through, and the boolean getters then throw
     * NullPointerException when they unbox it.
     */
    private Object invokeForResult(String methodName, Object... args) {
        try {
            Class[] params = new Class[args.length];
            for (int i = 0; i < args.length; i++) {
                Class<?> aClass = args[i].getClass();
                if (aClass.equals(Integer.class)) {
                    aClass = int.class;
                } else if (aClass.equals(Boolean.class)) {
                    aClass = boolean.class;
                }
                params[i] = aClass;
            }
            Method method = widgetClass.getDeclaredMethod(methodName, params);
            return method.invoke(view, args);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(new MathWidgetException());
        }
    }

    /**
     * Null when the widget class could not be loaded or constructed.
     */
    public View getView() {
        return view;
    }

    public boolean unserialize(byte[] state) {
        // A byte[] is not an Object[], so varargs wraps it as the single argument and the lookup
        // is for unserialize(byte[]).
        return (boolean) invokeForResult("unserialize", state);
    }

    public byte[] serialize() {
        return (byte[]) invokeForResult("serialize");
    }

    public void undo() {
        // Failures are printed but never reach the caller, as with every invoke2 call.
        invoke2("undo");
    }

    public void redo() {
        invoke2("redo");
    }

    public boolean isEmpty() {
        return (boolean) invokeForResult("isEmpty");
    }

    public boolean canUndo() {
        return (boolean) invokeForResult("canUndo");
    }

    public boolean canRedo() {
        return (boolean) invokeForResult("canRedo");

    }

    public void clear(boolean clearUndoStack) {
        // The boolean boxes to Boolean and is looked up as the primitive, that is, clear(boolean).
        invoke2("clear", clearUndoStack);
    }

    public void configure(String parameter, String value) {
        // Looks up configure(String, String); a null parameter or value makes invoke2 print a
        // NullPointerException and skip the call.
        invoke2("configure", parameter, value);
    }

    public RoundingStrategy getRoundingMode() {
        // Maps the widget's enum result by constant name, so a widget constant TRUNCATION becomes
        // RoundingStrategy.TRUNCATION. An unmatched name throws IllegalArgumentException, and a
        // null result throws NullPointerException at toString.
        return RoundingStrategy
                .valueOf(invokeForResult("getRoundingMode").toString());
    }

    public AngleUnit getAngleUnit() {
        // Same mapping by name into AngleUnit, for example a widget RADIAN becomes
        // AngleUnit.RADIAN.
        return AngleUnit.valueOf(invokeForResult("getAngleUnit").toString());
    }

    public void solve() {
        invoke2("solve");
    }

    public void setPaddingRatio(float paddingRatioLeft, float paddingRatioTop, float paddingRatioRight, float paddingRatioBottom) {
        // The four floats box to Float, which invoke2 keeps as is, so the lookup uses four Float
        // parameter types.
        invoke2("setPaddingRatio", paddingRatioLeft, paddingRatioTop, paddingRatioRight, paddingRatioBottom);
    }

    public void addSearchDir(String dir) {
        invoke2("addSearchDir", dir);
    }

    public void clearSearchPath() {
        invoke2("clearSearchPath");
    }

    /**
     * Throws if the widget enum cannot be resolved; failures of the reflective call itself are
     * only printed by invoke2.
     */
    public void setRoundingMode(RoundingStrategy stringValue) {
        try {
            Class<?> aClass = Class.forName(WIDGET_PACKAGE + "." + WIDGET_API_CLASS +
                    "$" + "RoundingMode");
            @SuppressWarnings("unchecked")
            Enum mode = Enum.valueOf((Class<Enum>) aClass, stringValue.name());
            invoke2("setRoundingMode", mode);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(new MathWidgetException());
        }
    }

    /**
     * Throws if the widget enum cannot be resolved; failures of the reflective call itself are
     * only printed by invoke2.
     */
    public void setAngleUnit(AngleUnit stringValue) {
        try {
            Class<?> aClass = Class.forName(WIDGET_PACKAGE + "." + WIDGET_API_CLASS +
                    "$" + "AngleUnit");

            @SuppressWarnings("unchecked")
            Enum unit = Enum.valueOf((Class<Enum>) aClass, stringValue.name());
            invoke2("setAngleUnit", unit);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(new MathWidgetException());
        }
    }


    public void setTypeface(Typeface tf) {
        invoke2("setTypeface", tf);
    }

    public void setTransientTextColor(int c) {
        // The int boxes to Integer and is looked up as an int parameter.
        invoke2("setTransientTextColor", c);
    }

    public void setItalicTypeface(Typeface tf) {
        invoke2("setItalicTypeface", tf);
    }

    public void setBackgroundColor(int c) {
        invoke2("setBackgroundColor", c);
    }

    public void setBeautificationOption(BeautificationOption option) {

        try {
            Class<?> aClass = Class.forName(WIDGET_PACKAGE + "." + WIDGET_API_CLASS +
                    "$" + "RecognitionBeautification");

            @SuppressWarnings("unchecked")
            Enum mode = Enum.valueOf((Class<Enum>) aClass, option.name());
            invoke2("setBeautificationOption", mode);
        } catch (Exception e) {
            // Unlike the rounding and angle setters, a failure here is only printed, not rethrown,
            // and the widget's option is left unchanged.
            e.printStackTrace();
        }
    }

    public void setInkColor(int color) {
        invoke2("setInkColor", color);
    }

    public void setInkThickness(int thickness) {
        invoke2("setInkThickness", thickness);
    }

    public void setDecimalsCount(int count) {
        invoke2("setDecimalsCount", count);
    }

    public void setPalmRejectionEnabled(boolean enabled) {
        // Boolean maps to primitive boolean, so the lookup is setPalmRejectionEnabled(boolean).
        invoke2("setPalmRejectionEnabled", enabled);
    }

    public void setPalmRejectionLeftHanded(boolean pLeftHanded) {
        invoke2("setPalmRejectionLeftHanded", pLeftHanded);
    }

    public void setTextColor(int highlightedTextColor) {
        invoke2("setTextColor", highlightedTextColor);
    }

    public void setBaselineStyle(DashPathEffect pathEffect) {
        // The parameter type is the argument's exact runtime class, so the lookup matches only a
        // widget method declared with that class.
        invoke2("setBaselineStyle", pathEffect);
    }

    public void setBaselineColor(int color) {
        invoke2("setBaselineColor", color);
    }

    public void setBaselineThickness(int thickness) {
        invoke2("setBaselineThickness", thickness);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        // The lookup uses the drawable's runtime class, such as a Drawable subclass, and not
        // Drawable itself, so it finds only a method declared with that exact type.
        invoke2("setBackgroundDrawable", drawable);
    }

    public void setGesturesEnabled(int state) {
        invoke2("setGesturesEnabled", state);
    }

    public String getResultAsText() {
        // The cast to String lets a null result pass through, while a failed call throws instead.
        return (String) invokeForResult("getResultAsText");
    }

    public String getResultAsLaTeX() {
        return (String) invokeForResult("getResultAsLaTeX");
    }

    public String getResultAsMathML() {
        return (String) invokeForResult("getResultAsMathML");
    }

    public Bitmap getResultAsBitmap() {
        // Calls the widget's method of the same name and casts its result to Bitmap.
        return (Bitmap) invokeForResult("getResultAsBitmap");
    }

    public String getErrorString() {
        return (String) invokeForResult("getErrorString");
    }

    /**
     * Releases the underlying widget.
     */
    public void release() {
        // A failure is only printed, and view and widgetClass are kept, so later calls still
        // target the same widget object.
        invoke2("release");
    }

    /**
     * @param name - key
     * @return true if the certificate was registered
     */
    public boolean registerCertificate(String name) {
        // Runs first and throws while isSupported returns false, before any reflection happens.
        checkSupported();
        try {
            // Certificate class name is built from this package, the key with its dots removed,
            // and ".MyCertificate"; for example "a.b" gives "com.soltavik.mathwidget.ab.MyCertificate".
            Class<?> aClass = Class.forName(this.getClass().getPackage().getName() + "." +
                    (name.replace(".", "")) +
                    ".MyCertificate");

            // getBytes must be static and take no arguments, since it is invoked below with a null
            // receiver.
            Method method = aClass.getDeclaredMethod("getBytes");

            Object bytes = method.invoke(null);
            // The parameter type is the runtime class of whatever getBytes returned, for example
            // byte[].
            method = widgetClass.getDeclaredMethod("registerCertificate", bytes.getClass());
            Object result = method.invoke(view, bytes);
            // A non-Boolean result throws ClassCastException, and a null one throws
            // NullPointerException, both caught below.
            return (boolean) result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, since the try block otherwise returns, so every failure
        // ends in this RuntimeException.
        throw new RuntimeException(new MathWidgetException());
    }
}
