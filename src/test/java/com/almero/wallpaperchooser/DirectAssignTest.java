/*
 * Checks in Robolectric that launching DirectAssign with an integer picker extra sets the
 * wallpaper at that zero-based index, reports RESULT_OK and finishes. It also checks that a
 * missing extra leaves the wallpaper alone, and that an out-of-range index falls back to the first
 * wallpaper.
 */
package com.almero.wallpaperchooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DirectAssignTest {

	private static WallpaperManager wm() {
		return WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
	}

	private static DirectAssign start(Intent intent) {
		return Robolectric.buildActivity(DirectAssign.class, intent).create().get();
	}

	@Test
	public void setsThePickedWallpaperAndFinishesOk() {
		// Index 4 is the fifth wallpaper, hence wallpaper_005.
		DirectAssign activity = start(new Intent().putExtra("com.almero.app.DisplayPicker", 4));
		assertTrue(wm().hasResourceWallpaper(R.drawable.wallpaper_005));
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void keepsTheWallpaperWithoutExtraAndFallsBackOutsideTheRange() throws Exception {
		// Seeds a known wallpaper so the launch without an extra can be shown to leave it in
		// place.
		wm().setResource(R.drawable.wallpaper_009);
		start(new Intent());
		assertTrue(wm().hasResourceWallpaper(R.drawable.wallpaper_009));
		// Index 9 would be a tenth wallpaper; the test expects wallpaper_001 instead.
		start(new Intent().putExtra("com.almero.app.DisplayPicker", 9));
		assertTrue(wm().hasResourceWallpaper(R.drawable.wallpaper_001));
		assertFalse(wm().hasResourceWallpaper(R.drawable.wallpaper_009));
	}
}
