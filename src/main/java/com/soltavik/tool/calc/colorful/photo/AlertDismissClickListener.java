/*
 * Positive-button handler for the alerts in CameraScanActivity; it only dismisses the dialog and
 * does not read the stored activity.
 */
package com.soltavik.tool.calc.colorful.photo;

import android.content.DialogInterface;

class AlertDismissClickListener implements DialogInterface.OnClickListener {
  final CameraScanActivity activity;

  AlertDismissClickListener(CameraScanActivity e) {
    activity = e;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
