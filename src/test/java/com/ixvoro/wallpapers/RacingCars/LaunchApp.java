/*
 * Starts activities the way the system would, for AppTest and for its own run test. start resolves
 * the package's MAIN/LAUNCHER entry through the package manager and hands that intent to open.
 * open builds the named class and drives it through Robolectric's setup lifecycle. run then walks
 * the content view tree depth first and prints one line per view.
 */
package com.ixvoro.wallpapers.RacingCars;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app in Robolectric as a phone's home screen does. It resolves the manifest's
 * MAIN/LAUNCHER activity, starts it, and prints it with the views on its screen. Not part of the
 * default test run; see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	/** Starts the activity that an intent names, as the system would. */
	static Activity open(Intent intent) throws Exception {
		// Needs an explicit component, and an implicit intent throws NullPointerException. A class
		// that is not an Activity throws ClassCastException.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs the activity through create, start, resume and visible, with this intent as
		// its intent.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the manifest's launcher entry. */
	static Activity start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		// A package with no launcher entry gives null here, and the next line then throws
		// NullPointerException.
		ResolveInfo entry = app.getPackageManager().resolveActivity(main, 0);
		return open(main.setClassName(app, entry.activityInfo.name));
	}

	@Test
	public void run() throws Exception {
		Activity activity = start();
		System.out.println("Started " + activity.getClass().getName());
		print(activity.findViewById(android.R.id.content), "  ");
	}

	private static void print(View view, String indent) {
		String line = indent + view.getClass().getSimpleName();
		// Views with no id print only their class; getResourceEntryName gives the bare id name
		// without package or type.
		if (view.getId() != View.NO_ID) {
			line += " " + view.getResources().getResourceEntryName(view.getId());
		}
		if (view instanceof TextView) {
			line += " \"" + ((TextView) view).getText() + "\"";
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				// Each level indents two more spaces, so children of the content view print with
				// four.
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
