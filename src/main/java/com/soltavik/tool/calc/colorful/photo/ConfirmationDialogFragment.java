/*
 * Shows a permission-rationale dialog whose message, permission list, request code and refusal
 * message are stored in the fragment's argument Bundle, so they survive recreation of the
 * fragment. newInstance packs the four values. onCreateDialog reads the message and passes the
 * same Bundle to RetryPermissionClickListener, which requests the permissions, and to
 * NotGrantedClickListener, which shows the refusal toast.
 */
package com.soltavik.tool.calc.colorful.photo;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Confirm request permission
 */
public class ConfirmationDialogFragment extends DialogFragment {

  /**
   * Bundle keys. The two click listeners read permissions, request_code and not_granted_message by
   * literal string, so renaming a key here must be matched there.
   */
  private static final String MESSAGE_KEY = "message";
  private static final String PERMISSIONS_KEY = "permissions";
  private static final String REQUEST_CODE_KEY = "request_code";
  private static final String NOT_GRANTED_MESSAGE_KEY = "not_granted_message";

  /**
   * Create new dialog with info
   */
  public static ConfirmationDialogFragment newInstance(int message,
                                                       String[] permissions,
                                                       int requestCode,
                                                       int notGrantedMessage) {
    ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
    Bundle args = new Bundle();
    args.putInt(MESSAGE_KEY, message);
    args.putStringArray(PERMISSIONS_KEY, permissions);
    args.putInt(REQUEST_CODE_KEY, requestCode);
    args.putInt(NOT_GRANTED_MESSAGE_KEY, notGrantedMessage);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The arguments are present only when the fragment was built through newInstance.
    final Bundle args = getArguments();
    return new AlertDialog.Builder(getActivity())
        .setMessage(args.getInt(MESSAGE_KEY))
        .setPositiveButton(android.R.string.ok, new RetryPermissionClickListener(this, args))
        .setNegativeButton(android.R.string.cancel, new NotGrantedClickListener(this, args))
        .create();
  }
}
