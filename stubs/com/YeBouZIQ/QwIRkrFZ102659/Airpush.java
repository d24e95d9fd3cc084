package com.YeBouZIQ.QwIRkrFZ102659;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Airpush ad SDK, which can't be had here. It shows no ads; it only logs each
 * call under the tag "Airpush".
 */
public class Airpush {
	private static final String TAG = "Airpush";

	public Airpush(Context context) {
	}

	public void startPushNotification(boolean test) {
		Log.i(TAG, "push notification started");
	}

	public void startIconAd() {
		Log.i(TAG, "icon ad started");
	}

	public void startSmartWallAd() {
		Log.i(TAG, "smart wall ad started");
	}
}
