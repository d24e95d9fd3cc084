package com.pad.android.xappad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.pad.android.listener.AdOptinListener;

/**
 * Stand-in for the xappad ad SDK, which can't be had here. It shows no ads; it logs each load
 * under the tag "AdController" with its section id, and an opt-in load calls its listener back.
 */
public class AdController {
	private static final String TAG = "AdController";
	private final String sectionId;

	public AdController(Context context, String sectionId) {
		this.sectionId = sectionId;
	}

	public void loadNotification() {
		Log.i(TAG, "notification ad loaded for " + sectionId);
	}

	public void loadIcon() {
		Log.i(TAG, "icon ad loaded for " + sectionId);
	}

	public void loadOptin(Activity activity, String sectionId, AdOptinListener listener) {
		Log.i(TAG, "opt-in ad loaded for " + sectionId);
		listener.onAdOptin();
	}
}
