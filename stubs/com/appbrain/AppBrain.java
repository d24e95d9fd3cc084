package com.appbrain;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AppBrain ad SDK, which can't be had here. It shows no ads; it only logs each
 * call under the tag "AppBrain".
 */
public class AppBrain {
	private static final String TAG = "AppBrain";
	private static final Ads ADS = new Ads();

	public static void init(Context context) {
		Log.i(TAG, "initialised");
	}

	public static Ads getAds() {
		return ADS;
	}

	public static class Ads {
		public void showInterstitial(Context context) {
			Log.i(TAG, "interstitial shown");
		}
	}
}
