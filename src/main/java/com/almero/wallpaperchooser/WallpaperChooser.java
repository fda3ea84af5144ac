package com.almero.wallpaperchooser;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

/**
 * Activity that allows the user to select a desired wallpaper.
 */
public class WallpaperChooser extends Activity {

	private static final String TAG = "WallpaperChooser";

	int pickerIndex;

	/**
	 *
	 * Init UI and preselect the wallpaper given by the launching intent.
	 *
	 */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		// Read the picker index and the launch source from the intent
		processIntent();

		// Must run before the fragment lookup, because the layout's fragment only exists once
		// inflated.
		setContentView(R.layout.wallpaper_chooser_base);

		Fragment fragmentView = getFragmentManager().findFragmentById(
				R.id.wallpaper_chooser_fragment);
		// With no chooser fragment in the layout, the chooser is shown as a dialog instead. The
		// picker index is applied only when the layout supplies the fragment.
		if (fragmentView == null) {
			WallpaperChooserDialogFragment.newInstance().show(getFragmentManager(),"dialog");
		}

		if (fragmentView != null) {
			((WallpaperChooserDialogFragment) fragmentView).gallery.setSelection(
					pickerIndex, false);
		}

	}

	/**
	 * Reads the preselected wallpaper index and records who launched the chooser.
	 */
	private void processIntent() {

		Intent intent = getIntent();

		if (intent != null) {
			
			
			// Index preselected by the display picker
			pickerIndex = intent.getIntExtra(
					"com.almero.app.DisplayPicker", -1);
			
			// Wallpaper Chooser launch from External or not.
			String action = intent.getAction();
			
			// A missing or unrecognised action resets the choice to the default, so a previous
			// launch source never carries over to this one.
			if( action != null){
				if(action.equals(WCVariables.ACTION_LAUNCHBY_SETTINGS)){
					WCVariables.LAUNCH_CHOICE = WCVariables.LAUNCH_BY_SETTING;
				}else if ( action.equals(WCVariables.ACTION_LAUNCHBY_SMCOVER) ){
					WCVariables.LAUNCH_CHOICE = WCVariables.LAUNCH_BY_SMCOVER;
				}else{
					WCVariables.LAUNCH_CHOICE = WCVariables.LAUNCH_DEFAULT;
				}
			}else{
				WCVariables.LAUNCH_CHOICE = WCVariables.LAUNCH_DEFAULT;
			}

		}else{
			WCVariables.LAUNCH_CHOICE = WCVariables.LAUNCH_DEFAULT;
		}
	}

}
