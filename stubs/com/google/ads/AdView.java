package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the AdMob SDK's banner, which can't be had here. It is an empty view that layouts
 * can hold; loading a request only logs it under the tag "AdView".
 */
public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * This stub only logs the request, whereas AdMob's AdView would fetch a banner and show it.
	 */
	public void loadAd(AdRequest request) {
		Log.i("AdView", "ad request loaded");
	}
}
