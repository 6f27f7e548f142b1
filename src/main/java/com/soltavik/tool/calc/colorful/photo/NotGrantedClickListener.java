/*
 * Negative-button handler of ConfirmationDialogFragment. It shows the message stored under
 * not_granted_message as a short toast and does not request the permissions.
 */
package com.soltavik.tool.calc.colorful.photo;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

class NotGrantedClickListener implements DialogInterface.OnClickListener {
  final ConfirmationDialogFragment fragment;
  final Bundle arguments;

  NotGrantedClickListener(ConfirmationDialogFragment e, Bundle bundle) {
    fragment = e;
    arguments = bundle;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    Toast.makeText(fragment.getActivity(), arguments.getInt("not_granted_message"),
        Toast.LENGTH_SHORT).show();
  }
}
