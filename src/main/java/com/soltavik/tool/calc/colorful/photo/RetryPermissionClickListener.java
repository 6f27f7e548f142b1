/*
 * Positive-button handler of ConfirmationDialogFragment. It asks the system again for the
 * permissions and request code stored in the fragment's arguments, and the answer arrives in the
 * activity's onRequestPermissionsResult.
 */
package com.soltavik.tool.calc.colorful.photo;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

class RetryPermissionClickListener implements DialogInterface.OnClickListener {
  final ConfirmationDialogFragment fragment;
  final Bundle arguments;

  RetryPermissionClickListener(ConfirmationDialogFragment e, Bundle bundle) {
    fragment = e;
    arguments = bundle;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    String[] permissions = arguments.getStringArray("permissions");
    // getStringArray returns null when the key is absent or was stored as null; the handler throws
    // rather than pass null to requestPermissions.
    if (permissions == null) {
      throw new IllegalArgumentException();
    }
    ActivityCompat.requestPermissions(fragment.getActivity(), permissions,
        arguments.getInt("request_code"));
  }
}
