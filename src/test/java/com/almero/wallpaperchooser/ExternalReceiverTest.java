/*
 * Broadcasts the theme-change action with a theme_type extra to whatever receiver the manifest
 * declares, then checks the wallpaper it leaves: themes 0, 1 and 2 map to wallpaper_001, 002 and
 * 003.
 */
package com.almero.wallpaperchooser;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExternalReceiverTest {

	/** Sends the theme change to whatever the manifest registers, and reports the wallpaper after it. */
	private static boolean themeSets(int theme, int wallpaper) {
		Context context = RuntimeEnvironment.getApplication();
		context.sendBroadcast(new Intent("android.intent.action.MOBILE_THEME_SET_CHANGED")
				.putExtra("theme_type", theme));
		// Delivery is queued on the main looper, so the looper must be drained before the
		// wallpaper is read.
		shadowOf(Looper.getMainLooper()).idle();
		return WallpaperManager.getInstance(context).hasResourceWallpaper(wallpaper);
	}

	@Test
	public void themeChangeSetsItsWallpaper() {
		assertTrue(themeSets(1, R.drawable.wallpaper_002));
	}

	@Test
	public void eachThemeHasItsWallpaperAndOthersKeepIt() {
		assertTrue(themeSets(0, R.drawable.wallpaper_001));
		assertTrue(themeSets(2, R.drawable.wallpaper_003));
		// Theme 3 has no wallpaper of its own; this passes only because theme 2 set wallpaper_003
		// just before.
		assertTrue(themeSets(3, R.drawable.wallpaper_003));
	}
}
