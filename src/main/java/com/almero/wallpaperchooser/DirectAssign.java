/*
 * Sets the device wallpaper straight from a bundled drawable chosen by an integer index in the
 * launching intent, then finishes without showing any UI. onCreate calls processIntent first, so
 * pickerIndex is filled before getResourceId maps it to a drawable for WallpaperManager.
 */
package com.almero.wallpaperchooser;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;

public class DirectAssign extends Activity {

	private static final String TAG = "WallpaperChooser";
	
	int pickerIndex;
	
	/**
	 * Maps indexes 0 to 8 onto wallpaper_001 to wallpaper_009; any other value, such as 12, falls
	 * back to wallpaper_001.
	 */
	private int getResourceId(int imageIndex) {
		int resourceId;
		
		switch(imageIndex) {
		case 0: resourceId = R.drawable.wallpaper_001; break;
		case 1: resourceId = R.drawable.wallpaper_002; break;
		case 2: resourceId = R.drawable.wallpaper_003; break;
		case 3: resourceId = R.drawable.wallpaper_004; break;
		case 4: resourceId = R.drawable.wallpaper_005; break;
		case 5: resourceId = R.drawable.wallpaper_006; break;
		case 6: resourceId = R.drawable.wallpaper_007; break;
		case 7: resourceId = R.drawable.wallpaper_008; break;
		case 8: resourceId = R.drawable.wallpaper_009; break;
		default: resourceId = R.drawable.wallpaper_001; break;
		}
		
		return resourceId;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
    	super.onCreate(icicle);
    	
    	processIntent();
    	
    	WallpaperManager wm = WallpaperManager.getInstance(this);
    	
    	// The extra's fallback of -1 means no index was sent, so the wallpaper is left unchanged.
    	if(pickerIndex != -1) {
    		try { wm.setResource(getResourceId(pickerIndex)); }
    		catch(IOException e){ e.printStackTrace(); }
    	}
		
    	// The result is always RESULT_OK, even when setResource failed, because the IOException is
    	// only printed.
    	setResult(RESULT_OK, null);
		finish();
	}

	private void processIntent(){
		Intent intent = getIntent();
		
		if(intent != null){
			pickerIndex = intent.getIntExtra("com.almero.app.DisplayPicker", -1);
		}
    }
}
