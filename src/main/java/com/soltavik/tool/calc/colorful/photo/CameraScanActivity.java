/*
 * Runs the photo-math flow. A tap on the capture button checks the network and the remaining scan
 * count, then takes a picture; PictureTakenCallback hands it to processPicture, which runs a
 * PhotoResultTask on the cropped area. ScanResultCallback sends the outcome to handleScanResult,
 * which parses the LaTeX and either opens PhotoMathResultActivity directly or shows the result
 * panel for review. Remaining scans live in an AttemptCounter: a scan is used when the result
 * activity returns OK, and rewarded ads add more. Remote config can give premium users unlimited
 * scans. The small listener classes in this package hold this activity and reach its
 * package-visible fields and methods.
 */
package com.soltavik.tool.calc.colorful.photo;

import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import casio.ads.AdListener;
import casio.config.remote.AdConfig;
import casio.config.remote.RemoteConfig;
import casio.matrix.array.Row;
import casio.photomath.camera.CameraCallback;
import casio.mathocr.ErrorMessages;
import casio.mathocr.MathImageRequest;
import casio.mathocr.ScanResult;
import casio.counter.AttemptCounter;
import casio.util.NetworkUtils;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.tool.calc.colorful.BaseActivity;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.photo.camera.CaptureButton;
import com.soltavik.tool.calc.colorful.photo.camera.CaptureButton.OnCaptureButtonClickListener;
import com.soltavik.tool.calc.colorful.photo.camera.CaptureButton.State;
import com.soltavik.tool.calc.colorful.photo.camera.CropView;
import com.soltavik.tool.calc.colorful.view.display.BaseVariableView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.parser.latex.LatexParser;

/**
 * Camera screen that captures a photo, sends the cropped area to the math OCR service and routes
 * the recognised expression to PhotoMathResultActivity.
 */
public class CameraScanActivity extends BaseActivity implements CameraCallback, OnCaptureButtonClickListener {

  /**
   * Request code for PhotoMathResultActivity; onActivityResult charges a scan only for results
   * returned under this code.
   */
  public static final int REQUEST_CODE_SCAN = 491;
  private static final String TAG = "ytivitcAhtaMotohP_IuLURwpKqUHhBPQdutPLmoQVtiMszE";
  /**
   * Flash modes cycled by onSwitchClick. Entry i pairs with icon i in flashIconResIds, so both
   * arrays must keep the same length and order.
   */
  private static final Flash[] flashModes = {
      Flash.OFF, Flash.TORCH};
  private static final int[] flashIconResIds = {R.drawable.ic_flash_off_white_24dp, R.drawable.ic_flash_on_white_24dp};
  CameraView cameraView;
  //use this view to display camera and overlay area
  CropView cropOverlay;
  View scanLineView;
  View resultPanel;
  TextView remainingCountText;

  /**
   * Remaining-scan counter. When it is empty, the user must watch an ad unless hasScanQuota grants
   * unlimited scans.
   */
  AttemptCounter adManager;
  private CaptureButton captureButton;
  private BaseVariableView resultListView;
  /**
   * Kept so onStop can cancel an OCR request that is still running.
   */
  private PhotoResultTask scanTask;
  private BroadcastReceiver connectivityReceiver;
  /**
   * Index into flashModes and flashIconResIds; it starts at 0, which matches the OFF mode that
   * initViews sets.
   */
  private int flashIndex;
  /**
   * Held so onStop can cancel it if the activity stops while an ad is being prepared.
   */
  private ProgressDialog progressDialog;

  /**
   * Init views of this activity
   */
  private void initViews() {
    cameraView = findViewById(R.id.camera);
    // Binding CameraView to the activity lifecycle lets it open and close the camera together with
    // the activity.
    cameraView.setLifecycleOwner(this);
    cameraView.addCameraListener(new PictureTakenCallback(this));
    cropOverlay = findViewById(R.id.crop_overlay);

    captureButton = findViewById(R.id.capture_button);
    // The button starts as DISCONNECTED when no network is available; ConnectivityReceiver changes
    // it later.
    captureButton.setState(NetworkUtils.isNetworkAvailable(this) ? State.DEFAULT : State.DISCONNECTED);
    captureButton.setOnCaptureButtonClickListener(this);
    captureButton.setFlashIcon(flashIconResIds[0]);
    cameraView.setFlash(flashModes[0]);

    scanLineView = findViewById(R.id.scan_line);
    scanLineView.setVisibility(View.GONE);

    resultPanel = findViewById(R.id.result_panel);
    resultPanel.setVisibility(View.GONE);
    resultListView = resultPanel.findViewById(R.id.list_view);

    // The counter is created here, so onCreate must call initViews before updating the label or
    // preloading an ad.
    adManager = new AttemptCounter(this);
    remainingCountText = findViewById(R.id.remaining_count);
  }

  /**
   * Returns true only for a premium user when remote config is available and its unlimited-scan
   * flag is set. In every other case it returns false, and the counter limits the user.
   */
  private boolean hasScanQuota() {
    if (LicenseChecker.isPremiumUser(this)) {
      AdConfig remoteSettings = RemoteConfig.getInstance();
      if (remoteSettings != null) {
        return remoteSettings.getBoolean("casio_photo_math_inf_scan");
      }
    }
    return false;
  }

  private void loadRemoteSettings() {
    AdConfig adConfig = RemoteConfig.getInstance();
    if (adConfig != null) {
      adConfig.init(this);
      // Two remote-config strings replace the static header values of MathImageRequest; an empty
      // value leaves the current one in place.
      String asc_subscription_key = adConfig.getString("zzzaabbaawwsawssadsa");
      String asc_account_id = adConfig.getString("zzzaabbaawwsawssadsas");
      if (!TextUtils.isEmpty(asc_subscription_key)) {
        MathImageRequest.secondHeaderValue = asc_subscription_key;
      }
      if (!TextUtils.isEmpty(asc_account_id)) {
        MathImageRequest.firstHeaderValue = asc_account_id;
      }
    }
  }

  private void startScanAnimation() {
    captureButton.setState(State.PROCESSING);
    //start animation
    scanLineView.setAlpha(1);
    scanLineView.setVisibility(View.VISIBLE);
    // The line moves vertically from 10% to 90% of the parent's height and reverses after each
    // 1000 ms pass, until stopScanAnimation cancels it.
    TranslateAnimation animation = new TranslateAnimation(
        Animation.ABSOLUTE, 0f,
        Animation.ABSOLUTE, 0f,
        Animation.RELATIVE_TO_PARENT, 0.1f,
        Animation.RELATIVE_TO_PARENT, 0.9f);
    animation.setRepeatCount(Animation.INFINITE);
    animation.setRepeatMode(Animation.REVERSE);
    animation.setDuration(1000);
    scanLineView.startAnimation(animation);
  }

  /**
   * Stop scan animation and clean up
   */
  final void stopScanAnimation() {
    captureButton.setState(State.DEFAULT);
    AnimatorListenerAdapter animatorListenerAdapter = new ScanAnimationEndListener(this);
    // The line fades to 0, then the end listener is called directly. This hides the line, cancels
    // the repeating animation and restores alpha without waiting for any animator.
    scanLineView.setAlpha(0);
    animatorListenerAdapter.onAnimationEnd(null);
  }

  private void preloadRewardAd() {
    // A rewarded video is loaded only when no scans remain, because only then does onCaptureClick
    // offer one.
    if (adManager.isEmpty()) {
      adHelper.loadRewardedVideo((AdListener) null);
    }
  }

  private void showWatchAdDialog() {
    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
    dialog.setTitle(R.string.free_member);
    dialog.setMessage("Watch the video completely to get more times. For free user, you will be receive 5 times scan math photo. For PREMIUM user, you will be receive 15 times scan math photo. We have to pay for the Photo Math (0.004$ for each scan), so if you're a premium user, we need your support.");
    dialog.setPositiveButton(R.string.action_watch_video, new WatchAdClickListener(this));
    dialog.setNegativeButton(R.string.cancel, new CancelDialogClickListener(this));
    dialog.create().show();
  }

  final void showRewardAd() {
    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage(getString(R.string.preparing_video));
    progressDialog.show();

    if (DebugLog.DEBUG) {
      DebugLog.log(TAG, TAG + ".showRewardAds");
    }
    adHelper.showRewardedVideo(new RewardAdCallback(this));
  }


  /**
   * Grants the reward even though the ad could not be shown
   */
  final void onRewardAdFailed() {
    FirebaseAnalytics.getInstance(this).logEvent("photo_math_show_ads_reward", new Bundle());

    // Adds the full allotment from limitFor for the user's tier, so a failed ad load still
    // restores scans; for example, if limitFor returns 5, a count of 0 becomes 5.
    adManager.add(adManager.limitFor(LicenseChecker.isPremiumUser(this)));
  }


  /**
   * Process a captured picture
   */
  void processPicture(CameraView cameraView, CropView cropView, PictureResult result) {
    // The animation and PROCESSING state start before the task is built; ScanResultCallback stops
    // them after both success and error.
    startScanAnimation();
    try {
      // The task receives the camera view size, the overlay size and the crop rectangle together
      // with the picture.
      scanTask = new PhotoResultTask(
          new com.google.android.cameraview.Size(cameraView.getWidth(), cameraView.getHeight()),
          new com.google.android.cameraview.Size(cropView.getWidth(), cropView.getHeight()),
          cropView.getCropRect(),
          result,
          new ScanResultCallback(this)
      );
      scanTask.execute();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  void handleScanError(Exception e) {
    if (DebugLog.DEBUG) {
      DebugLog.error(TAG, "processScanError: ", e);
    }
    // ErrorMessages turns the exception into text that is shown in a dialog with a single OK
    // button.
    showAlert(null, ErrorMessages.getErrorMessage(this, e));
  }

  /**
   * Show alert dialog
   *
   * @param title        title of message
   * @param errorMessage content of message
   */
  private void showAlert(String title, String errorMessage) {
    if (DebugLog.DEBUG) {
      DebugLog.log(TAG, "showAlert() called with: title = [" + title + "], errorMessage = [" + errorMessage + "]");
    }
    new AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(errorMessage)
        .setPositiveButton(R.string.ok, new AlertDismissClickListener(this))
        .create()
        .show();
  }

  protected void handleScanResult(ScanResult scanResult) {
    if (DebugLog.DEBUG) {
      DebugLog.log(TAG, "processScanResult() called with: scanResult = [" + scanResult.getLatex() + "]");
    }

    // Analytics records success or failure from the error flag alone, before parsing, so a result
    // that later yields no expression still counts as a success.
    if (scanResult.hasErrorInfo()) {
      FirebaseAnalytics.getInstance(this).logEvent("photo_math_scan_failed", new Bundle());
    } else {
      FirebaseAnalytics.getInstance(this).logEvent("photo_math_scan_success", new Bundle());
    }

    String resultMessage;
    if (scanResult.hasErrorInfo()) {
      resultMessage = ErrorMessages.getErrorMessage(this, scanResult.getErrorId());
    } else {
      String latext = scanResult.getLatex();
      Row expression;
      try {
        // If parsing throws, the no-expression alert is shown and the method returns early,
        // skipping the shared showAlert at the end.
        expression = new LatexParser().parse(latext);
      } catch (Exception e) {
        e.printStackTrace();
        showAlert(null, getString(R.string.no_detect_expression));
        return;
      }

      // An empty Row falls through to the no-expression message; a non-empty one always returns
      // before the final alert.
      if (expression.isEmpty()) {
        resultMessage = getString(R.string.no_detect_expression);
      } else {
        double confidence = scanResult.getLatexConfidence();
        // A confidence at or above 0.7 opens the result screen directly. For example, 0.85 goes
        // straight through, while 0.69 shows the panel so the user can check the expression first.
        if (confidence >= 0.7) {
          PhotoMathResultActivity.start(this, expression, REQUEST_CODE_SCAN);
        } else {
          showVariableInputDialog(expression);
        }
        return;
      }
    }
    showAlert(null, resultMessage);
  }

  /**
   * Show list of variables detected in photo
   */
  private void showVariableInputDialog(final Row expression) {
    // The panel is shown and its buttons are rebound on each call, so the calculate button always
    // sends the latest expression.
    resultPanel.setVisibility(View.VISIBLE);
    resultListView.display(expression);
    resultPanel.findViewById(R.id.btn_calculate).setOnClickListener(new ResultItemClickListener(this, expression));
    resultPanel.findViewById(R.id.btn_close).setOnClickListener(new HideResultClickListener(this));
  }

  @Override
  public boolean onCaptureClick(View view) {
    // Checks run in this order: network, remaining scans, then camera readiness. Each of the first
    // two returns true even though no picture is taken.
    if (captureButton.getState() == State.DISCONNECTED) {
      showAlert(null, getString(R.string.trans_no_network));
      return true;
    }
    // The user is out of scans and not unlimited, so the ad is offered and loading starts while
    // the dialog is open.
    if (adManager.isEmpty() && !hasScanQuota()) {
      showWatchAdDialog();
      preloadRewardAd();
      return true;
    }

    if (cameraView != null) {
      // A picture is taken only when the camera is open and idle. Otherwise, or if takePicture
      // throws, a toast reports an error and false is returned; a null camera returns false with
      // no toast.
      if (cameraView.isOpened() && !cameraView.isTakingPicture()) {
        try {
          captureButton.setState(State.PROCESSING);
          cameraView.takePicture();
          return true;
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      Toast.makeText(this, R.string.an_error_has_occurred, Toast.LENGTH_SHORT).show();
    }
    return false;
  }

  @Override
  public boolean onSwitchClick(View view) {
    if (cameraView != null) {
      // With two modes, the index alternates 0, 1, 0, which gives OFF, TORCH, OFF.
      flashIndex = (flashIndex + 1) % flashModes.length;
      captureButton.setFlashIcon(flashIconResIds[flashIndex]);
      cameraView.setFlash(flashModes[flashIndex]);
    }
    return false;
  }

  @SuppressLint("SetTextI18n")
  void updateRemainingCount(int count) {
    // Zero or a negative count shows the ad label, even for unlimited users. A positive count
    // shows the number, or the infinity sign when hasScanQuota is true. Each update is posted to
    // the view so the text is set on the UI thread.
    if (count <= 0) {
      remainingCountText.post(new ShowAdLabelTask(this));
    } else {
      if (!hasScanQuota()) {
        remainingCountText.post(new ShowCountLabelTask(this, count));
      } else {
        remainingCountText.post(new ShowUnlimitedLabelTask(this));
      }
    }
  }

  /**
   * Called by ConnectivityReceiver; it does nothing until initViews has created the button.
   */
  protected void setConnected(boolean connected) {
    if (captureButton != null) {
      captureButton.setState(connected ? State.DEFAULT : State.DISCONNECTED);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only a successful return from PhotoMathResultActivity costs a scan, and only when scans are
    // not unlimited.
    if ((requestCode == REQUEST_CODE_SCAN) && (resultCode == RESULT_OK)) {
      if (!hasScanQuota()) {
        adManager.decrement();
      }
      // If the result carries an expression string, it is passed on to this activity's caller and
      // the screen closes. Otherwise the user stays and sees the updated count.
      if (data != null && data.hasExtra("EXTRA_EXPRESSION_STRING")) {
        setResult(RESULT_OK, data);
        finish();
      } else {
        updateRemainingCount(adManager.readCount());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_photo_main);
    setupToolbar();
    setupActionBar();
    setTitle(R.string.title_activity_photo_math_tab);
    initViews();
    updateRemainingCount(adManager.readCount());
    preloadRewardAd();
    loadRemoteSettings();
    onSetupFinished();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.activity_photo_main_menu, menu);
    MenuItem itemGithub = menu.findItem(R.id.menu_github);
    if (itemGithub != null) {
      // Premium users do not see this menu item.
      if (LicenseChecker.isPremiumUser(this)) {
        itemGithub.setVisible(false);
      }
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults) {
    // The camera opens only if every result is granted; an empty grantResults array also counts as
    // granted.
    boolean allGranted = true;
    for (int grantResult : grantResults) {
      allGranted = allGranted && (grantResult == PackageManager.PERMISSION_GRANTED);
    }
    if (allGranted && !cameraView.isOpened()) {
      cameraView.open();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // A new receiver is registered on every start and removed in onStop, so connectivity changes
    // update the button only between the two.
    connectivityReceiver = new ConnectivityReceiver(this);
    registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
  }

  @Override
  protected void onStop() {
    if (scanTask != null) {
      scanTask.cancel(true);
    }
    if (connectivityReceiver != null) {
      try {
        // Unregistering a receiver that is not registered throws IllegalArgumentException. It is
        // caught here so onStop always reaches super.onStop.
        unregisterReceiver(connectivityReceiver);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (progressDialog != null) {
      progressDialog.cancel();
      progressDialog = null;
    }
    super.onStop();
  }

}
