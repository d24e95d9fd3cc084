/*
 * Builds the wallpaper settings screen from the settings XML resource. A tap on the preference
 * keyed "more" opens a Market publisher search and reports the click as handled.
 */
package com.ixvoro.wallpapers.RacingCars;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

public class LiveWallpaperSettings extends PreferenceActivity {

	@Override	
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		addPreferencesFromResource(R.xml.settings);
		
		// findPreference returns null if the XML has no "more" key, which would fail on the next
		// line.
		Preference more = findPreference("more");
        more.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()  {          
			public boolean onPreferenceClick(Preference preference) {
    			String url = "market://search?q=pub:BestWallpapers";
    			Intent i = new Intent(Intent.ACTION_VIEW);
    			i.setData(Uri.parse(url));
    			startActivity(i);
    			return true;
    		}
    	});		
	}
	
	/**
	 * Only delegates to the superclass.
	 */
	@Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
