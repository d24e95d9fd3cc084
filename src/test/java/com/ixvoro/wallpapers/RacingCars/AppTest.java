/*
 * Each test starts at LaunchApp.start and reaches screens with clicks, key events or menu items.
 * It then checks which intents were started, what the ad stubs logged and which views or toasts
 * appeared. The ad stubs only write ShadowLog messages under their tags, so those messages stand
 * for ad calls. getNextStartedActivity takes intents off a queue, so successive checks read
 * successive starts in order. The launcher helper passes through Start first, so every launcher
 * test also runs Start's setup and its logs.
 */
package com.ixvoro.wallpapers.RacingCars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Each job as a user runs it: from the launcher entry, each screen reached the way the app reaches it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * The running test's application, used below to send broadcasts and to change its package
	 * manager.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Opens Start, clicks skip, then opens the activity that Start started. The cast throws
	 * ClassCastException if that activity is not a Launcher.
	 */
	private Launcher launcher() throws Exception {
		Activity start = LaunchApp.start();
		start.findViewById(R.id.skip).performClick();
		return (Launcher) LaunchApp.open(shadowOf(start).getNextStartedActivity());
	}

	/**
	 * Takes the next started intent, asserts it is a view intent and returns its URI text. It
	 * throws NullPointerException if nothing was started.
	 */
	private static String opened(Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		return next.getDataString();
	}

	/**
	 * Reads the class of the next started activity; an intent with no component makes this throw
	 * NullPointerException.
	 */
	private static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * Returns only the message texts, in log order, so toString gives the "[a, b]" form the tests
	 * compare against.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/**
	 * Sends only a key-down event and returns whether the activity consumed it.
	 */
	private static boolean key(Activity activity, int keyCode) {
		return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	@Test
	public void launcherEntryOpensStartWithItsOptinToast() throws Exception {
		Activity start = LaunchApp.start();
		assertTrue(start instanceof Start);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, start.getRequestedOrientation());
		// Each of the six publisher images and the skip image must have loaded a drawable from the
		// layout.
		for (int id : new int[] { R.id.bitand, R.id.droid4you, R.id.livewall, R.id.cubedroid, R.id.pixelgames,
				R.id.puzzlegames, R.id.skip }) {
			assertTrue(((ImageView) start.findViewById(id)).getDrawable() != null);
		}
		// Comparing the whole list means Start must write exactly one AdController line.
		assertEquals("[opt-in ad loaded for YOUR_AD_SECTION_ID]", logs("AdController").toString());
		assertEquals("Push skip button.", ShadowToast.getTextOfLatestToast());
		assertEquals(Gravity.BOTTOM, ShadowToast.getLatestToast().getGravity());
	}

	@Test
	public void publisherImagesOpenTheirMarketSearches() throws Exception {
		Activity start = LaunchApp.start();
		int[] ids = { R.id.bitand, R.id.droid4you, R.id.livewall, R.id.cubedroid, R.id.pixelgames, R.id.puzzlegames };
		String[] pubs = { "bitand", "Droid4You", "LiveWall", "CubeDroid", "PixelGames", "BestCarsHD" };
		// ids and pubs pair by index, and each click must start exactly one view intent, read off
		// before the next click.
		for (int i = 0; i < ids.length; i++) {
			start.findViewById(ids[i]).performClick();
			assertEquals("market://search?q=pub:" + pubs[i], opened(start));
		}
	}

	@Test
	public void skipAndBackOpenLauncherAndFinishStart() throws Exception {
		Activity start = LaunchApp.start();
		// MENU is not consumed and starts nothing; BACK is consumed, starts Launcher and finishes
		// Start.
		assertFalse(key(start, KeyEvent.KEYCODE_MENU));
		assertNull(shadowOf(start).getNextStartedActivity());
		assertTrue(key(start, KeyEvent.KEYCODE_BACK));
		assertEquals(Launcher.class.getName(), started(start));
		assertTrue(start.isFinishing());

		// A fresh Start is used because the first one is already finishing.
		Activity skipped = LaunchApp.start();
		skipped.findViewById(R.id.skip).performClick();
		assertEquals(Launcher.class.getName(), started(skipped));
		assertTrue(skipped.isFinishing());
	}

	@Test
	public void launcherSetsUpItsAds() throws Exception {
		Launcher launcher = launcher();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, launcher.getRequestedOrientation());
		// Exact lists, so Airpush must start the push notification before the icon ad and log
		// nothing else.
		assertEquals("[push notification started, icon ad started]", logs("Airpush").toString());
		assertEquals("[initialised]", logs("AppBrain").toString());
		// contains rather than equality, because the AdController log also holds the opt-in line
		// from passing through Start.
		assertTrue(logs("AdController").contains("notification ad loaded for YOUR_AD_SECTION_ID"));
		assertTrue(logs("AdController").contains("icon ad loaded for YOUR_ICON_SECTION_ID"));
		assertEquals("[ad request loaded]", logs("AdView").toString());
	}

	@Test
	public void storeLinksOpenTheirMarketPages() throws Exception {
		Launcher launcher = launcher();
		launcher.findViewById(R.id.rate).performClick();
		assertEquals("market://details?id=com.ixvoro.wallpapers.RacingCars", opened(launcher));
		launcher.findViewById(R.id.reallighterbanner).performClick();
		assertEquals("market://details?id=com.Crazy.Coders.RealColorLighter", opened(launcher));
		launcher.findViewById(R.id.pixelgamesbanner).performClick();
		assertEquals("market://search?q=pub:PixelGames", opened(launcher));
	}

	@Test
	public void runOpensTheLiveWallpaperChooser() throws Exception {
		Launcher launcher = launcher();
		launcher.findViewById(R.id.run).performClick();
		assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER",
				shadowOf(launcher).getNextStartedActivity().getAction());
	}

	@Test
	public void moreOpensTheSmartWall() throws Exception {
		// The smart wall stub shows nothing, so its log line is the only sign that More worked.
		launcher().findViewById(R.id.more).performClick();
		assertTrue(logs("Airpush").contains("smart wall ad started"));
	}

	@Test
	public void beautifulOpensHowToUseAndFinishesLauncher() throws Exception {
		Launcher launcher = launcher();
		launcher.findViewById(R.id.beautiful).performClick();
		assertEquals(HowToUse.class.getName(), started(launcher));
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void howToUseShowsThePicturePickedInItsGallery() throws Exception {
		Launcher launcher = launcher();
		launcher.findViewById(R.id.beautiful).performClick();
		// Robolectric records the intent without starting anything, so the how-to screen is opened
		// by hand.
		Activity howToUse = LaunchApp.open(shadowOf(launcher).getNextStartedActivity());
		Gallery gallery = (Gallery) howToUse.findViewById(R.id.gallery);
		assertEquals(6, gallery.getCount());
		// Idling the main looper runs any posted selection callback before the switcher is read.
		gallery.setSelection(4);
		shadowOf(Looper.getMainLooper()).idle();
		ImageView shown = (ImageView) ((ImageSwitcher) howToUse.findViewById(R.id.image_switcher)).getCurrentView();
		// Position 4 maps to howtouse4 because HowToUse uses the gallery position as an index into
		// its pictures array.
		assertEquals(R.drawable.howtouse4, shadowOf(shown.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void promoOpensTheMarketOrElseTheWebListing() throws Exception {
		Launcher launcher = launcher();
		// RoboMenu lets the options menu be inflated and queried without any window.
		Menu menu = new RoboMenu(launcher);
		launcher.onCreateOptionsMenu(menu);
		assertTrue(launcher.onOptionsItemSelected(menu.findItem(R.id.promo)));
		// With no activity check, the first intent started is the market search.
		assertEquals("market://search?q=pub:BestWallpapers", opened(launcher));

		// With checkActivities(true), Robolectric throws ActivityNotFoundException for intents
		// that no activity resolves. Only https gets a handler here, so the market intent fails
		// and the test expects the web listing instead.
		ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("https");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
		shadowOf(app).checkActivities(true);
		launcher.onOptionsItemSelected(menu.findItem(R.id.promo));
		assertEquals("https://market.android.com/developer?pub=BestWallpapers", opened(launcher));
	}

	@Test
	public void backOpensTheExitDialog() throws Exception {
		Launcher launcher = launcher();
		// MENU is not consumed and opens no dialog.
		assertFalse(key(launcher, KeyEvent.KEYCODE_MENU));
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(key(launcher, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The text is a fixed prefix, a newline and the bokeh string.
		assertEquals("Thank you for downloaded\n" + launcher.getString(R.string.bokeh),
				((TextView) dialog.findViewById(R.id.thanks)).getText().toString());
		dialog.findViewById(R.id.rate2).performClick();
		assertEquals("market://details?id=com.ixvoro.wallpapers.RacingCars", opened(launcher));
		// rate2 leaves the dialog open, while adsbutton closes it.
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.adsbutton).performClick();
		assertEquals("market://search?q=pub:PixelGames", opened(launcher));
		assertFalse(dialog.isShowing());

		// Each BACK builds a new dialog, so the latest one is fetched again. Button2 only
		// dismisses it and leaves the launcher running.
		key(launcher, KeyEvent.KEYCODE_BACK);
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.Button2).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(launcher.isFinishing());

		key(launcher, KeyEvent.KEYCODE_BACK);
		dialog = ShadowDialog.getLatestDialog();
		// The dialog's own back press dismisses it.
		dialog.onBackPressed();
		assertFalse(dialog.isShowing());

		key(launcher, KeyEvent.KEYCODE_BACK);
		dialog = ShadowDialog.getLatestDialog();
		// Button1 shows the interstitial, finishes the launcher and closes the dialog.
		dialog.findViewById(R.id.Button1).performClick();
		assertTrue(logs("AppBrain").contains("interstitial shown"));
		assertTrue(launcher.isFinishing());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void settingsMoreOpensTheWallpaperSearch() throws Exception {
		LiveWallpaperSettings settings = Robolectric.setupActivity(LiveWallpaperSettings.class);
		// Clicks list position 0 with no view, which opens the wallpaper search.
		settings.getListView().performItemClick(null, 0, 0);
		assertEquals("market://search?q=pub:BestWallpapers", opened(settings));
	}

	@Test
	public void bootCompletedLoadsTheNotificationAd() {
		// The broadcast reaches the app's receiver; idling the looper delivers it before the log
		// is read.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[notification ad loaded for YOUR_AD_SECTION_ID]", logs("AdController").toString());

		// Setting SDK to "3" must make the receiver skip the ad, so the count stays at the one
		// line from before.
		String sdk = Build.VERSION.SDK;
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK", "3");
		try {
			app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(1, logs("AdController").size());
		} finally {
			// The static field outlives this test, so it is restored even if an assertion fails.
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK", sdk);
		}
	}
}
