/*
 * Drives WallpaperChooser in Robolectric through its embedded WallpaperChooserDialogFragment. The
 * picker extra chooses the gallery's starting item, and the set view applies the selected item's
 * full drawable and finishes the activity. The launch action is recorded in the static
 * WCVariables.LAUNCH_CHOICE.
 */
package com.almero.wallpaperchooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperChooserTest {

	private static WallpaperChooser start(Intent intent) {
		// setup takes the activity through create, start and resume, so the fragment's views exist
		// before the gallery is read.
		return Robolectric.buildActivity(WallpaperChooser.class, intent).setup().get();
	}

	private static Gallery gallery(WallpaperChooser activity) {
		return ((WallpaperChooserDialogFragment) activity.getFragmentManager()
				.findFragmentById(R.id.wallpaper_chooser_fragment)).gallery;
	}

	private static boolean setSets(WallpaperChooser activity, int wallpaper) {
		activity.findViewById(R.id.set).performClick();
		// Both conditions must hold: the click has to close the activity as well as set the
		// wallpaper.
		return activity.isFinishing() && WallpaperManager.getInstance(RuntimeEnvironment.getApplication())
				.hasResourceWallpaper(wallpaper);
	}

	@Test
	public void opensAtThePickerIndexAndSetsThatWallpaper() {
		WallpaperChooser activity = start(new Intent().putExtra("com.almero.app.DisplayPicker", 3));
		Gallery gallery = gallery(activity);
		assertEquals(9, gallery.getCount());
		assertEquals(3, gallery.getSelectedItemPosition());
		// Position 3 shows the thumbnail of the fourth name, wallpaper_004_small, while setting it
		// applies wallpaper_004.
		assertEquals(R.drawable.wallpaper_004_small,
				shadowOf(((ImageView) gallery.getSelectedView()).getDrawable()).getCreatedFromResId());
		assertTrue(setSets(activity, R.drawable.wallpaper_004));
	}

	@Test
	public void setsTheItemPickedInTheGallery() {
		WallpaperChooser activity = start(new Intent(Intent.ACTION_MAIN));
		gallery(activity).setSelection(5);
		assertTrue(setSets(activity, R.drawable.wallpaper_006));
	}

	@Test
	public void recordsWhoLaunchedIt() {
		// LAUNCH_CHOICE is static, so each launch overwrites the last one; the bumper-case action
		// and an intent without an action both map to LAUNCH_DEFAULT.
		start(new Intent(WCVariables.ACTION_LAUNCHBY_SETTINGS));
		assertEquals(WCVariables.LAUNCH_BY_SETTING, WCVariables.LAUNCH_CHOICE);
		start(new Intent(WCVariables.ACTION_LAUNCHBY_SMCOVER));
		assertEquals(WCVariables.LAUNCH_BY_SMCOVER, WCVariables.LAUNCH_CHOICE);
		start(new Intent(WCVariables.ACTION_LAUNCHBY_BUMPERCASE));
		assertEquals(WCVariables.LAUNCH_DEFAULT, WCVariables.LAUNCH_CHOICE);
		// Launching by cover first shows that the plain intent resets the choice instead of
		// keeping the previous value.
		start(new Intent(WCVariables.ACTION_LAUNCHBY_SMCOVER));
		start(new Intent());
		assertEquals(WCVariables.LAUNCH_DEFAULT, WCVariables.LAUNCH_CHOICE);
	}
}
