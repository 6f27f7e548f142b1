/*
 * Negative-button handler for the watch-ad dialog in CameraScanActivity; cancelling closes the
 * dialog without showing an ad or changing the scan count.
 */
package com.soltavik.tool.calc.colorful.photo;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
  final CameraScanActivity activity;

  CancelDialogClickListener(CameraScanActivity e) {
    activity = e;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.cancel();
  }
}
