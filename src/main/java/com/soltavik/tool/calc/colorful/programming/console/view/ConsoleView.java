/*
 * Keeps a vertical stack of editor views in step with an ordered list of editors, so every add or
 * remove changes both together. The presenter is held here and handed to each editor as it is
 * added, and to all editors when it changes. Editors added before or after setPresenter therefore
 * end up with the same presenter.
 */
package com.soltavik.tool.calc.colorful.programming.console.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import casio.programming.EditorPresenter;
import casio.programming.EditorView;
import casio.programming.ProgrammingEditor;

import com.soltavik.tool.calc.colorful.R;

import java.util.ArrayList;

/**
 * The programming console: a column of editors, each an input program with its output below it.
 */
public class ConsoleView extends LinearLayout implements EditorView {
    /**
     * Same order as the child views: an editor is appended to both and removed from both.
     */
    private final ArrayList<ProgrammingEditor> editors = new ArrayList<>();
    /**
     * Null until setPresenter is called; editors added before then get null and are updated when
     * it is set.
     */
    private EditorPresenter presenter;

    public ConsoleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private View inflateEditor() {
        // Inflated with this view as parent for layout params but not attached; addEditor does the
        // attaching.
        return LayoutInflater.from(getContext()).inflate(R.layout.view_console_editor, this, false);
    }

    /**
     * Adds an empty editor at the end.
     */
    public ProgrammingEditor newEditor() {
        return addEditor(new ProgrammingEditor(this, inflateEditor()));
    }

    /**
     * The editor that holds the focus, else the last one.
     */
    @Override
    public ProgrammingEditor getCurrentEditor() {
        for (ProgrammingEditor editor : editors) {
            if (editor.getRootView().hasFocus()) return editor;
        }
        // With no focused editor, the most recently added one is returned; the result is null only
        // while the list is empty.
        return editors.isEmpty() ? null : editors.get(editors.size() - 1);
    }

    /**
     * An editor not yet bound to views (one read back from storage) gets its views here.
     */
    @Override
    public ProgrammingEditor addEditor(ProgrammingEditor input) {
        if (input.getRootView() == null) {
            input.initialize(this, inflateEditor());
        }
        input.setPresenter(presenter);
        editors.add(input);
        addView(input.getRootView());
        return input;
    }

    /**
     * The console keeps one editor at least: removing the last one leaves an empty one.
     */
    @Override
    public void removeEditor(ProgrammingEditor editor) {
        editors.remove(editor);
        removeView(editor.getRootView());
        if (editors.isEmpty()) newEditor();
    }

    @Override
    public ArrayList<ProgrammingEditor> getAllEditors() {
        return editors;
    }

    @Override
    public void setPresenter(EditorPresenter presenter) {
        this.presenter = presenter;
        for (ProgrammingEditor editor : editors) editor.setPresenter(presenter);
    }
}
