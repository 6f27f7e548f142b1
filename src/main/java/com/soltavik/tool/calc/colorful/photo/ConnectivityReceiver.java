/*
 * Broadcast receiver registered by CameraScanActivity from onStart to onStop. On each connectivity
 * change it rechecks the network and switches the capture button between DEFAULT and DISCONNECTED.
 */
package com.soltavik.tool.calc.colorful.photo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import casio.util.NetworkUtils;

class ConnectivityReceiver extends BroadcastReceiver {
  final CameraScanActivity activity;

  ConnectivityReceiver(CameraScanActivity e) {
    activity = e;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    activity.setConnected(NetworkUtils.isNetworkAvailable(context));
  }
}
