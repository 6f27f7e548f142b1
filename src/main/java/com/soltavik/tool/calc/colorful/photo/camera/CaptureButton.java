/*
 * Composite camera control that inflates a layout holding a switch button, a flash button, a
 * progress bar and a disconnected indicator, and reports taps to an OnCaptureButtonClickListener.
 * A touch on either button shrinks it on press and springs it back on release. On release, while
 * the state is DEFAULT or DISCONNECTED, the listener is called, and if it returns true a click
 * sound from the app settings plays. setState swaps which child views are visible, and the stored
 * state also gates the click callbacks.
 */
package com.soltavik.tool.calc.colorful.photo.camera;

import com.soltavik.tool.calc.colorful.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import casio.ui.camera.CameraHelper;
import casio.settings.AppSettings;

import com.soltavik.tool.calc.colorful.view.calcbutton.CommandImageView;

import java.io.ByteArrayOutputStream;

public class CaptureButton extends LinearLayout implements CameraControls {

    protected UnknownError failure;
    protected OnCaptureButtonClickListener captureListener;
    /**
     * Starts as DEFAULT, so taps reach the listener before setState is ever called; only
     * PROCESSING blocks them.
     */
    private State state = State.DEFAULT;
    private View switchButton;
    private ProgressBar progressBar;
    private View disconnectedView;
    private CommandImageView flashButton;
    private CameraHelper cameraHelper;

    public CaptureButton(Context context) {
        this(context, null);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public CaptureButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, so the findViewById calls below search its children
        // and need the layout to contain these ids.
        LayoutInflater.from(getContext()).inflate(R.layout.calc_button_capture, this);

        switchButton = findViewById(R.id.sw_button);
        // Touches on the switch button go to onSwitchTouch, which calls the listener's
        // onCaptureClick.
        switchButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onSwitchTouch(v, event);
            }
        });
        progressBar = findViewById(R.id.progress);
        // Hidden at start; only setState(PROCESSING) shows it.
        progressBar.setVisibility(View.GONE);
        disconnectedView = findViewById(R.id.disconnected_view);
        disconnectedView.setVisibility(View.GONE);

        flashButton = findViewById(R.id.flash_button);
        // Touches on the flash button go to onCaptureTouch, which calls the listener's
        // onSwitchClick.
        flashButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onCaptureTouch(v, event);
            }
        });
    }

    /**
     * Scales the view to 88% over the platform's short animation time; the overshoot interpolator
     * makes it pass the target briefly before settling.
     */
    private void animatePress(View v) {
        ViewPropertyAnimator pressAnim = v.animate()
                .scaleX(0.88f)
                .scaleY(0.88f)
                .setDuration(getContext().getResources().getInteger(
                        android.R.integer.config_shortAnimTime))
                .setInterpolator(new OvershootInterpolator());
        pressAnim.start();
    }

    /**
     * The sound path comes from AppSettings on every call. Offset and length are passed because an
     * asset descriptor points into the packaged file, not at the start of a standalone file. Any
     * failure is printed and swallowed, so the click flow continues without sound.
     */
    private void playShutterSound() {
        //play sound
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            AppSettings appSettings = AppSettings.create(getContext());
            AssetFileDescriptor descriptor = getContext().getAssets().openFd(appSettings.getClickSoundPath());
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                    descriptor.getLength());
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.prepare();
            mediaPlayer.start();
            descriptor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void animateRelease(View v) {
        ViewPropertyAnimator popAnim = v.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(getContext().getResources().getInteger(
                        android.R.integer.config_shortAnimTime))
                .setInterpolator(new OvershootInterpolator());
        popAnim.start();
    }

    /**
     * Returns true for every event so the view keeps receiving the gesture through ACTION_UP. The
     * listener fires only on ACTION_UP, only when a listener is set and the state is not
     * PROCESSING.
     */
    final boolean onCaptureTouch(View v, MotionEvent event) {
        handleTouchAnimation(v, event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (captureListener != null) {
                if (state == State.DEFAULT || state == State.DISCONNECTED) {
                    if (captureListener.onSwitchClick(v)) {
                        playShutterSound();
                    }
                }
            }
        }
        return true;
    }

    private ByteArrayOutputStream createOutputStream() {
        return null;
    }

    /**
     * Only DOWN and UP animate; MOVE, CANCEL and every other action leave the scale unchanged.
     */
    private void handleTouchAnimation(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                animatePress(v);
                break;
            }
            case MotionEvent.ACTION_UP: {
                animateRelease(v);
                break;
            }
        }
    }

    public StringIndexOutOfBoundsException getIndexError() {
        return null;
    }

    /**
     * Same gating as onCaptureTouch, but it routes to the listener's onCaptureClick.
     */
    boolean onSwitchTouch(View v, MotionEvent event) {
        handleTouchAnimation(v, event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (captureListener != null) {
                if (state == State.DEFAULT || state == State.DISCONNECTED) {
                    if (captureListener.onCaptureClick(v)) {
                        playShutterSound();
                    }
                }
            }
        }
        return true;
    }

    public State getState() {
        return state;
    }

    @Override
    public void setFlashIcon(int resId) {
        flashButton.setImageResource(resId);
    }

    public void setOnCaptureButtonClickListener(OnCaptureButtonClickListener listener) {
        this.captureListener = listener;
    }

    @Override
    public void setState(State state) {
        this.state = state;
        // DEFAULT and DISCONNECTED break out to the shared tail, which hides the progress bar and
        // shows the switch button. PROCESSING returns before the tail, so the switch button stays
        // hidden behind the progress bar. For example, PROCESSING followed by DEFAULT leaves the
        // progress bar and the disconnected view hidden and the switch button visible.
        switch (state) {
            case DEFAULT:
                disconnectedView.setVisibility(GONE);
                break;
            case DISCONNECTED:
                disconnectedView.setVisibility(VISIBLE);
                break;
            case PROCESSING:
                progressBar.setVisibility(View.VISIBLE);
                disconnectedView.setVisibility(View.GONE);
                switchButton.setVisibility(View.GONE);
                return;
            default:
                return;
        }

        progressBar.setVisibility(View.GONE);
        switchButton.setVisibility(View.VISIBLE);
    }

    /**
     * Handle capture events
     */
    public interface OnCaptureButtonClickListener {

        /**
         * The boolean result decides whether the click sound plays after the tap.
         */
        boolean onCaptureClick(View v);

        boolean onSwitchClick(View view);
    }

    /**
     * The current state of the capture button
     */
    public enum State {

        /**
         * The default state; the button is shown
         */
        DEFAULT,

        /**
         * The disconnected view is shown next to the button
         */
        DISCONNECTED,

        /**
         * The progress bar is shown in place of the button
         */
        PROCESSING
    }

}
