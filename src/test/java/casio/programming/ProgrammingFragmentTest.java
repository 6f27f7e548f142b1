/*
 * Drives the programming screen: text is set into the input editor, the run button is clicked, and
 * the output editor is polled until text appears. settle alternates real sleeps with advancing the
 * main looper, so work done on background threads can post its outcome. One test destroys the
 * activity and opens a new one to see input and output restored, and another checks the editor's
 * completion adapter after typing.
 */
package casio.programming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;

import casio.function.docs.FunctionDocumentItem;

import com.soltavik.ide.editor.view.CodeEditor;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.programming.ProgrammingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The editor page of the programming screen: programs run through the engine into the console,
 * are kept between visits, and the editor completes function names.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgrammingFragmentTest {

    private static ActivityController<ProgrammingActivity> open() throws InterruptedException {
        ActivityController<ProgrammingActivity> controller =
                Robolectric.buildActivity(ProgrammingActivity.class).setup();
        settle();
        return controller;
    }

    /**
     * Programs run on the background pool and post their outcome back to the main thread.
     */
    private static void settle() throws InterruptedException {
        // Twenty rounds of a 50 ms sleep and 100 ms of looper time, about one second of real
        // waiting per call.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static String run(ProgrammingActivity activity, String program) throws InterruptedException {
        CodeEditor input = activity.findViewById(R.id.input);
        input.setText(program);
        activity.findViewById(R.id.btn_run).performClick();
        CodeEditor output = activity.findViewById(R.id.result);
        // Stops as soon as the output holds any text, or after 100 settles; an empty return means
        // nothing arrived in time.
        for (int i = 0; i < 100 && output.getText().length() == 0; i++) settle();
        return output.getText().toString();
    }

    @Test
    public void programRunsAndPrintsItsValue() throws Exception {
        assertEquals("10", run(open().get(), "f(x_):=x^2; f(3)+1"));
    }

    @Test
    public void programWithAnErrorShowsIt() throws Exception {
        String shown = run(open().get(), "f(3");
        assertFalse(shown.isEmpty());
        // An error must show some output that is not simply the program echoed back.
        assertFalse(shown.equals("f(3"));
    }

    @Test
    public void programIsSavedAndOpensAgain() throws Exception {
        ActivityController<ProgrammingActivity> first = open();
        run(first.get(), "Expand((x+1)^2)");
        // Full teardown, so the new activity has to bring back the program and its output rather
        // than reuse the old instance.
        first.pause().stop().destroy();

        ProgrammingActivity again = open().get();
        assertEquals("Expand((x+1)^2)", ((CodeEditor) again.findViewById(R.id.input)).getText().toString());
        // The output shown after reopening is the expansion of (x+1)^2, written in ascending
        // powers.
        assertEquals("1+2*x+x^2", ((CodeEditor) again.findViewById(R.id.result)).getText().toString());
    }

    @Test
    public void completionOffersAFunction() throws Exception {
        CodeEditor input = open().get().findViewById(R.id.input);
        input.requestFocus();
        input.append("Ab");
        settle();
        ListAdapter suggestions = input.getAdapter();
        // Exactly one suggestion matches the prefix Ab.
        assertEquals(1, suggestions.getCount());
        assertEquals("Abs", ((FunctionDocumentItem) suggestions.getItem(0)).getName());
    }
}
