/*
 * Portrait screen of image links shown before Launcher. onCreate requests an ad opt-in whose
 * callback shows a hint toast. Six images each open a Market publisher search. The skip image and
 * the Back key both start Launcher and finish this activity, so Start is not left on the back
 * stack.
 */
package com.ixvoro.wallpapers.RacingCars;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.pad.android.listener.AdOptinListener;
import com.pad.android.xappad.AdController;

public class Start extends Activity {

	 private ImageView bitand, droid4you, livewall, cubedroid, pixelgames, puzzlefactory, skip;
	 
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event)
	 {
	 	// Back is replaced by moving on to Launcher; no other key is handled, and those return
	 	// false without calling super.
	 	boolean processed = false;

	 	if (keyCode == KeyEvent.KEYCODE_BACK) 
	 	{
	 	Intent i = new Intent(Start.this, Launcher.class);
		startActivity(i);
		finish();
		processed = true;
	 	}
	 	return processed;
	 }
	 
		 /** Called when the activity is first created. */
		 @Override
		 public void onCreate(Bundle savedInstanceState) {
		     super.onCreate(savedInstanceState);
			 setContentView(R.layout.start);
			 setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			 
			 // **********XAPPAD OPT-IN***********//  
		     AdController optinController = new AdController(this,"YOUR_AD_SECTION_ID");
		     // The same section id string goes to both the constructor and loadOptin. The listener
		     // runs when AdController reports an opt-in and points the user to the skip button.
		     optinController.loadOptin(this,"YOUR_AD_SECTION_ID",new AdOptinListener() {
				@Override
				public void onAdOptin() {
		        Toast msg = Toast.makeText(Start.this, "Push skip button.", Toast.LENGTH_LONG);
		        // Uses bottom gravity and halves the toast's own default offsets, placing it
		        // nearer the bottom edge than usual.
		        msg.setGravity(Gravity.BOTTOM , msg.getXOffset() / 2, msg.getYOffset() / 2);
		        msg.show();
				}
		     });
		     bitand=(ImageView)findViewById(R.id.bitand);
		     droid4you=(ImageView)findViewById(R.id.droid4you);
		     livewall=(ImageView)findViewById(R.id.livewall);
		     cubedroid=(ImageView)findViewById(R.id.cubedroid);
		     pixelgames=(ImageView)findViewById(R.id.pixelgames);
		     // The puzzlefactory field is bound to the view id puzzlegames.
		     puzzlefactory=(ImageView)findViewById(R.id.puzzlegames);
		     skip=(ImageView)findViewById(R.id.skip);
			 
			  bitand.setOnClickListener(new View.OnClickListener() {
			        public void onClick(View v) {
			        	// Like the other image links, this uses only a market: URI with no web
			        	// fallback.
			        	String url = "market://search?q=pub:bitand";
					    Intent i = new Intent(Intent.ACTION_VIEW);
					    i.setData(Uri.parse(url));
					    startActivity(i);
			        }
			    });
			  
			  droid4you.setOnClickListener(new View.OnClickListener() {
			        public void onClick(View v) {
			        	String url = "market://search?q=pub:Droid4You";
					    Intent i = new Intent(Intent.ACTION_VIEW);
					    i.setData(Uri.parse(url));
					    startActivity(i);
			        }
			    });
			  
			  livewall.setOnClickListener(new View.OnClickListener() {
			        public void onClick(View v) {
			        	String url = "market://search?q=pub:LiveWall";
					    Intent i = new Intent(Intent.ACTION_VIEW);
					    i.setData(Uri.parse(url));
					    startActivity(i);
			        }
			    });
			  
			  cubedroid.setOnClickListener(new View.OnClickListener() {
			        public void onClick(View v) {
			        	String url = "market://search?q=pub:CubeDroid";
					    Intent i = new Intent(Intent.ACTION_VIEW);
					    i.setData(Uri.parse(url));
					    startActivity(i);
			        }
			    });
			  
			  pixelgames.setOnClickListener(new View.OnClickListener() {
			        public void onClick(View v) {
			        	String url = "market://search?q=pub:PixelGames";
					    Intent i = new Intent(Intent.ACTION_VIEW);
					    i.setData(Uri.parse(url));
					    startActivity(i);
			        }
			    });
			  
			  puzzlefactory.setOnClickListener(new View.OnClickListener() {
			        public void onClick(View v) {
			        	String url = "market://search?q=pub:BestCarsHD";
					    Intent i = new Intent(Intent.ACTION_VIEW);
					    i.setData(Uri.parse(url));
					    startActivity(i);
			        }
			    });
			  
			  skip.setOnClickListener(new View.OnClickListener() {
			        public void onClick(View v) {
			        	Intent i = new Intent(Start.this, Launcher.class);
			    		startActivity(i);
			    		// Same navigation as the Back key handler, so both exits leave this screen
			    		// in the same state.
			    		finish();
			        }
			    });  
}
}
