/*
 * Runs CameraScanActivity end to end under Robolectric against a FormulaServer on the loopback
 * address. setUp starts the server and uses system properties to point the request URL and the
 * camera's picture at it. tearDown stops the server and clears those properties and the shared
 * RemoteConfig instance, so no test inherits another's state. Each test starts the scan, sends a
 * touch to the capture button and lets background work reach the main looper through waitFor. It
 * then checks what came of it: the started result screen, the remaining-scan label or the latest
 * dialog.
 */
package com.soltavik.tool.calc.colorful.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import casio.config.remote.RemoteConfig;
import casio.counter.AttemptCounter;
import casio.expr.syntax.Token;
import casio.mathocr.MathImageRequest;
import casio.matrix.array.Row;

import com.otaliastudios.cameraview.CameraView;
import com.google.android.material.navigation.NavigationView;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;
import com.soltavik.tool.calc.colorful.view.display.AbstractExpressionView;

import mathocr.FormulaServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * The camera scan: a picture taken, sent to the formula server stand-in on loopback, and its
 * answer shown and evaluated on the result screen; the metered scans; a failed request.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraScanActivityTest {
    /**
     * Created fresh in setUp for every test; failedRequestShowsItsMessage stops it before
     * capturing so that the request has nothing to reach.
     */
    private FormulaServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed, and the URL below is built from getPort, so no fixed port number
        // appears anywhere in the test.
        server = new FormulaServer(0, new File(FormulaServer.DATA));
        System.setProperty(MathImageRequest.URL_PROPERTY, "http://127.0.0.1:" + server.getPort() + "/");
        // Default picture for every test, as a relative path;
        // unknownPictureShowsTheMessageOfItsErrorId replaces it before it starts the scan.
        System.setProperty(CameraView.PICTURE_PROPERTY, "stubs/mathocr/x2plus1.png");
    }

    @After
    public void tearDown() {
        // failedRequestShowsItsMessage has already stopped the server, so in that test stop is
        // called a second time here.
        server.stop();
        System.clearProperty(MathImageRequest.URL_PROPERTY);
        System.clearProperty(CameraView.PICTURE_PROPERTY);
        // Only photoMathFlagShowsTheScanEntries sets this property; clearing it keeps later
        // configs from reading that test's temporary file.
        System.clearProperty("firebase.remoteconfig.file");
        // The instance is static, so it must be nulled for the next test to build a config from
        // its own properties.
        RemoteConfig.instance = null;
    }

    /**
     * The picture is read, sent and evaluated off the main thread, and each answer is posted back
     * to it, so both clocks are moved on until the condition holds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 50 ms of real time so the background thread can progress, then runs
        // 100 ms of main-looper time so posted and delayed answers execute. At most 600 rounds,
        // about 30 s of sleeping, before the final assert fails.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static CameraScanActivity startScan() {
        // setup() runs create, start and resume; the idle afterwards runs anything those steps
        // posted, so the remaining label is filled before tests read it.
        CameraScanActivity scan = Robolectric.buildActivity(CameraScanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return scan;
    }

    /** The capture button acts on touch, not on click. */
    private static void capture(CameraScanActivity scan) {
        // findViewById looks up the button itself, so the touch goes to it directly rather than
        // through hit testing on the screen.
        View button = scan.findViewById(R.id.sw_button);
        long now = SystemClock.uptimeMillis();
        // DOWN and UP share one timestamp and the point (1,1) inside the button; sending UP
        // without a DOWN first would not make a complete gesture.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static String dialogMessage() {
        // Whichever dialog was shown last; android.R.id.message is the TextView in which an
        // AlertDialog places its message.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The tokens' symbols; the power operator has none of its own. */
    private static String symbols(Row row) {
        // Symbols are joined in row order with no separator, so a token without a symbol adds
        // nothing to the string.
        StringBuilder text = new StringBuilder();
        for (Token token : row) {
            text.append(token.getSymbol());
        }
        return text.toString();
    }

    private static String remaining(CameraScanActivity scan) {
        return ((TextView) scan.findViewById(R.id.remaining_count)).getText().toString();
    }

    @Test
    public void recognisedPictureShowsTheExpressionAndItsResult() throws Exception {
        CameraScanActivity scan = startScan();
        // A fresh install shows 10 remaining scans; failedRequestShowsItsMessage checks that this
        // number survives a failed request.
        assertEquals("10", remaining(scan));
        capture(scan);
        // peek leaves the intent in place for the next line; getNextStartedActivityForResult then
        // takes it off the queue.
        waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent started = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(PhotoMathResultActivity.class.getName(), started.getComponent().getClassName());

        // The result screen is built from the exact intent the scan sent, so it receives the same
        // extras Android would pass.
        PhotoMathResultActivity result =
                Robolectric.buildActivity(PhotoMathResultActivity.class, started).setup().get();
        RecyclerView list = result.findViewById(R.id.rv_result);
        // The list stays empty until evaluation finishes off the main thread, so the test waits
        // for items before reading the expression.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        AbstractExpressionView shown = result.findViewById(R.id.txt_expression);
        assertEquals("1+x2", symbols(shown.getExpression()));

        // The list is never measured or laid out here and has no child views, so a holder is
        // created and bound by hand for item 0.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        AbstractExpressionView value = holder.itemView.findViewById(R.id.result);
        assertEquals("1+x2", symbols(value.getExpression()));
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
    }

    @Test
    public void lastScanLeavesTheAdLabelAndCaptureAsksForTheVideo() throws Exception {
        // Stores a count of 1 before the screen starts, so it opens with one scan left.
        new AttemptCounter(RuntimeEnvironment.getApplication()).saveCount(1);
        CameraScanActivity scan = startScan();
        assertEquals("1", remaining(scan));

        capture(scan);
        waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        // The result screen closes with RESULT_OK once a result was shown: the scan is counted.
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivity(), Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the last counted scan is used, the label switches from a number to "Ad".
        assertEquals("Ad", remaining(scan));

        // With no scans left, capturing shows a dialog whose positive button (button1) offers the
        // video and starts no screen, as the null check below confirms.
        capture(scan);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(scan.getString(R.string.action_watch_video),
                ((TextView) dialog.findViewById(android.R.id.button1)).getText().toString());
        assertNull(shadowOf(scan).peekNextStartedActivity());
    }

    /** The remote config's photo-math flag shows the drawer's item and the ƒx button, which opens the scan. */
    @Test
    public void photoMathFlagShowsTheScanEntries() throws Exception {
        // Without the config file property, the flag is off and the ƒx button stays GONE.
        RemoteConfig.instance = null;
        CalculatorActivity main = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.imv_fx).getVisibility());

        // A temporary file with a single key=value line; the property points the next RemoteConfig
        // at it, and nulling instance makes that config be built again.
        File config = File.createTempFile("remote-config", ".txt");
        config.deleteOnExit();
        Files.write(config.toPath(), "zzzaabbaawwsawssadsab=true\n".getBytes());
        System.setProperty("firebase.remoteconfig.file", config.getPath());
        RemoteConfig.instance = null;
        main = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        assertTrue(drawer.getMenu().findItem(R.id.photo_math).isVisible());
        View fx = main.findViewById(R.id.imv_fx);
        assertEquals(View.VISIBLE, fx.getVisibility());
        // The click starts CameraScanActivity at once, so the intent can be read without idling
        // the looper.
        fx.performClick();
        assertEquals(CameraScanActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A picture the server doesn't know: the message for the error id that the server sends. */
    @Test
    public void unknownPictureShowsTheMessageOfItsErrorId() throws Exception {
        // A 40×40 PNG filled entirely with 0xff0000 (pure red), written to a temporary file that
        // is deleted when the JVM exits.
        File picture = File.createTempFile("red", ".png");
        picture.deleteOnExit();
        BufferedImage red = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) red.setRGB(x, y, 0xff0000);
        }
        ImageIO.write(red, "png", picture);
        // Must be set before startScan so the camera reads this path instead of the default from
        // setUp.
        System.setProperty(CameraView.PICTURE_PROPERTY, picture.getPath());
        CameraScanActivity scan = startScan();
        capture(scan);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(scan.getString(R.string.err_image_decode_error), dialogMessage());
    }

    @Test
    public void failedRequestShowsItsMessage() throws Exception {
        // Stopping the server before the scan starts makes the request fail. The scan then shows
        // the no-internet message, leaves the count at 10, starts no screen and stays open.
        server.stop();
        CameraScanActivity scan = startScan();
        capture(scan);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(scan.getString(R.string.err_no_internet), dialogMessage());
        assertNull(shadowOf(scan).peekNextStartedActivity());
        assertEquals("10", remaining(scan));
        assertFalse(scan.isFinishing());
    }
}
