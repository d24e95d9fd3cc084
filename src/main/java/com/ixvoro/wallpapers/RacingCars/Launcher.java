/*
 * Main portrait screen: onCreate starts the ad SDKs, loads the banner and wires each button to a
 * Market page, the HowToUse screen, a smart-wall ad or the system live-wallpaper chooser. The Back
 * key is intercepted and opens the exit dialog built by keyDownCustom. Choosing exit there shows
 * an AppBrain interstitial before the activity finishes. The options menu has one handled item,
 * which goes to goPromo. The airpush field is the only state shared between onCreate and a later
 * click handler.
 */
package com.ixvoro.wallpapers.RacingCars;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.YeBouZIQ.QwIRkrFZ102659.Airpush;
import com.appbrain.AppBrain;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.pad.android.xappad.AdController;

public class Launcher extends Activity {
	
 /**
  * Created in onCreate and reused by the "more" button, so it is always set before that listener
  * can run.
  */
 Airpush airpush;
 private AdView adView;
 private ImageView pixelgamesbanner;
 private ImageView reallighterbanner;
 private Button more, beautiful, rate, run;
 
 @Override
 public boolean onCreateOptionsMenu(Menu menu) {
    // menu_main holds the promo item that onOptionsItemSelected routes to goPromo.
    new MenuInflater(getApplication()).inflate(R.menu.menu_main, menu);
    return (super.onCreateOptionsMenu(menu));
 }

 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Handled ids report true; every other id falls through to the superclass result.
    boolean result=true;
    switch (item.getItemId()) {
       case R.id.promo:
           goPromo();
          break;
       default:
          result=super.onOptionsItemSelected(item);
    }
    return(result);
 }
 
public void goPromo() 
{
	// If no app handles the market: scheme, startActivity throws, and the catch retries with the
	// web page. That second attempt is not guarded.
	try
	{
		String url = "market://search?q=pub:BestWallpapers";
	    Intent i = new Intent(Intent.ACTION_VIEW);
	    i.setData(Uri.parse(url));
	    startActivity(i);
	} catch (Exception e)	{
		String url = "https://market.android.com/developer?pub=BestWallpapers";
	    Intent i = new Intent(Intent.ACTION_VIEW);
	    i.setData(Uri.parse(url));
	    startActivity(i);
	}
}
 
/**
 * Builds a fresh dialog on each Back press; setCancelable(true) lets Back close it without
 * choosing a button.
 */
void keyDownCustom()
{
	// custom dialog
	final Dialog dialog = new Dialog(Launcher.this);
	dialog.setContentView(R.layout.dialog);
	dialog.setCancelable(true);
	Button exitButton = (Button) dialog.findViewById(R.id.Button1);
	Button stayButton = (Button) dialog.findViewById(R.id.Button2);
	Button rate2 = (Button) dialog.findViewById(R.id.rate2);
	Button adsbutton = (Button) dialog.findViewById(R.id.adsbutton);
	TextView thanks = (TextView) dialog.findViewById(R.id.thanks);
	// The thank-you line ends with the string resource bokeh.
	thanks.setText("Thank you for downloaded\n" + getString(R.string.bokeh));
	adsbutton.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			String url = "market://search?q=pub:PixelGames";
		    Intent i = new Intent(Intent.ACTION_VIEW);
		    i.setData(Uri.parse(url));
		    startActivity(i);
			// The Market activity starts first, then the dialog is dismissed.
			dialog.cancel();
		}
	});
	
	exitButton.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			// AppBrain.init in onCreate has already run, so the interstitial can be requested
			// before finish closes this screen.
			AppBrain.getAds().showInterstitial(Launcher.this);
			Launcher.this.finish();
			dialog.cancel();
		}
	});
	stayButton.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			dialog.cancel();
			}
    });		
	rate2.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			// Same market-then-web fallback as goPromo.
			try
			{
			String url = "market://details?id=com.ixvoro.wallpapers.RacingCars";
		    Intent i = new Intent(Intent.ACTION_VIEW);
		    i.setData(Uri.parse(url));
		    startActivity(i);
			} catch (Exception e)	{
			String url = "https://market.android.com/details?id=com.ixvoro.wallpapers.RacingCars";
		    Intent i = new Intent(Intent.ACTION_VIEW);
		    i.setData(Uri.parse(url));
		    startActivity(i);
			}
		}
    });		
	dialog.show();
	}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event)
{
	// Only Back is consumed. Other keys return false and never reach super.onKeyDown.
	boolean processed = false;
	if (keyCode == KeyEvent.KEYCODE_BACK) 
	{
		keyDownCustom();
		processed = true;
	}
	return processed;
}
 
/** Called when the activity is first created. */
 @Override
 public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     
     // Push and icon ads use the application context, not the activity.
     airpush = new Airpush(getApplicationContext());
     airpush.startPushNotification(false);
     airpush.startIconAd();
     
     // Must run before the exit dialog's showInterstitial call.
     AppBrain.init(this);
	 // The layout must be set before the findViewById calls below, or they return null.
	 setContentView(R.layout.main);
	 
	 AdController myController = new AdController(getApplicationContext(), "YOUR_AD_SECTION_ID");
     myController.loadNotification();
	 AdController myControllerIcon = new AdController(getApplicationContext(), "YOUR_ICON_SECTION_ID");
	 myControllerIcon.loadIcon();
	 
	 adView = (AdView)findViewById(R.id.adView);
     AdRequest request = new AdRequest();
     // The request has no targeting, so the banner loads a default ad.
     adView.loadAd(request);
     
     setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
     
     more = (Button) findViewById(R.id.more);
     rate = (Button) findViewById(R.id.rate);
     run = (Button) findViewById(R.id.run);
     beautiful = (Button) findViewById(R.id.beautiful);
     pixelgamesbanner = (ImageView) findViewById(R.id.pixelgamesbanner);
     reallighterbanner = (ImageView) findViewById(R.id.reallighterbanner);
     
     reallighterbanner.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// This banner has no web fallback; if no app handles the market: link, the
				// exception propagates.
				String url = "market://details?id=com.Crazy.Coders.RealColorLighter";
			    Intent i = new Intent(Intent.ACTION_VIEW);
			    i.setData(Uri.parse(url));
			    startActivity(i);
		}});
     
     pixelgamesbanner.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String url = "market://search?q=pub:PixelGames";
			    Intent i = new Intent(Intent.ACTION_VIEW);
			    i.setData(Uri.parse(url));
			    startActivity(i);
		}});
     
     beautiful.setOnClickListener(new View.OnClickListener(){
  		public void onClick(View v) {
  		Intent i = new Intent(Launcher.this, HowToUse.class);
  		startActivity(i);
  		// Finishing here means Back from HowToUse does not return to this screen.
  		finish();
  	}});
     
     more.setOnClickListener(new View.OnClickListener() {
 		public void onClick(View v) {
 			// Relies on the airpush instance created at the top of onCreate.
 			airpush.startSmartWallAd();
 		}});
     
     rate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try
				{
				String url = "market://details?id=com.ixvoro.wallpapers.RacingCars";
			    Intent i = new Intent(Intent.ACTION_VIEW);
			    i.setData(Uri.parse(url));
			    startActivity(i);
				} catch (Exception e)	{
				String url = "https://market.android.com/details?id=com.ixvoro.wallpapers.RacingCars";
			    Intent i = new Intent(Intent.ACTION_VIEW);
			    i.setData(Uri.parse(url));
			    startActivity(i);
				}
		}});
     
     run.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				// An implicit intent with only the live-wallpaper-chooser action and no data.
				intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
				startActivity(intent);
		}});
 }
}
