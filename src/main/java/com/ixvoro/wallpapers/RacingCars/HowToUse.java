/*
 * Fills the gallery strip with the six how-to pictures and shows whichever one is selected, large,
 * in the image switcher. onCreate must give the switcher its factory before the gallery gets its
 * listener, because each selection calls switcher.setImageResource, which draws into the views the
 * factory made. The adapter and onItemSelected index the same pictures array, so a gallery
 * position is also a picture index.
 */
package com.ixvoro.wallpapers.RacingCars;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

/**
 * How-to screen. The gallery holds the how-to pictures, and the one picked there is shown large in
 * the image switcher.
 */
public class HowToUse extends Activity implements AdapterView.OnItemSelectedListener, ViewSwitcher.ViewFactory {

	private static final int[] pictures = { R.drawable.howtouse0, R.drawable.howtouse1, R.drawable.howtouse2,
			R.drawable.howtouse3, R.drawable.howtouse4, R.drawable.howtouse5 };
	private ImageSwitcher switcher;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.howtouse);
		switcher = (ImageSwitcher) findViewById(R.id.image_switcher);
		// ViewSwitcher.setFactory calls makeView at once to create its two child views, so this
		// must come before any image is set.
		switcher.setFactory(this);
		Gallery gallery = (Gallery) findViewById(R.id.gallery);
		gallery.setAdapter(new BaseAdapter() {
			public int getCount() {
				return pictures.length;
			}

			public Object getItem(int position) {
				// Item and id are just the position; nothing here reads them.
				return position;
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// A new ImageView is built on every call; convertView is not used.
				ImageView image = new ImageView(HowToUse.this);
				image.setImageResource(pictures[position]);
				image.setAdjustViewBounds(true);
				// With adjustViewBounds, the width follows the picture's proportions while the
				// height fills the gallery.
				image.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.WRAP_CONTENT,
						Gallery.LayoutParams.MATCH_PARENT));
				return image;
			}
		});
		gallery.setOnItemSelectedListener(this);
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes pictures directly, so it stays within 0 to 5 only because getCount
		// above returns pictures.length.
		switcher.setImageResource(pictures[position]);
	}

	/**
	 * When nothing is selected, the switcher keeps the last picture.
	 */
	public void onNothingSelected(AdapterView<?> parent) {
	}

	public View makeView() {
		ImageView image = new ImageView(this);
		// FIT_CENTER scales the whole picture to fit the switcher and keeps its proportions.
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		image.setLayoutParams(new ImageSwitcher.LayoutParams(ImageSwitcher.LayoutParams.MATCH_PARENT,
				ImageSwitcher.LayoutParams.MATCH_PARENT));
		return image;
	}
}
