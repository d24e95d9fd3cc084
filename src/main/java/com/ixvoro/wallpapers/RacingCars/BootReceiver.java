/*
 * Whatever broadcast arrives, the intent is not inspected: if the platform SDK level is above
 * Cupcake, an AdController loads a notification ad.
 */
package com.ixvoro.wallpapers.RacingCars;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.pad.android.xappad.AdController;

public class BootReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(final Context context, Intent intent) {
		// Build.VERSION.SDK is a string, so it is parsed before the comparison.
		int version = Integer.parseInt(Build.VERSION.SDK);
		 if (version > Build.VERSION_CODES.CUPCAKE)
		{
			AdController mycontroller = new AdController(context, "YOUR_AD_SECTION_ID");
			mycontroller.loadNotification();
		}

	}
}
