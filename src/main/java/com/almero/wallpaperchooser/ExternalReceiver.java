/*
 * Reacts to the theme-change broadcast by setting one of three bundled wallpapers that matches the
 * theme_type extra.
 */
package com.almero.wallpaperchooser;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;

public class ExternalReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {

		if(intent != null && context != null){
			Bundle bundle = intent.getExtras();
			if(bundle != null){
				WallpaperManager wm = WallpaperManager.getInstance(context);
				
				// Only this action is handled; any other broadcast delivered here does nothing.
				if( "android.intent.action.MOBILE_THEME_SET_CHANGED".equals(intent.getAction()) 
						&& bundle != null ){
					
					int theme = (Integer)bundle.get("theme_type");
					
					// Theme 0 maps to wallpaper_001, 1 to wallpaper_002 and 2 to wallpaper_003;
					// any other value leaves the wallpaper as it is, and an IOException is only
					// printed.
					if (theme == 0){
						try { wm.setResource(R.drawable.wallpaper_001); }
				    	catch(IOException e){ e.printStackTrace(); }
					}else if(theme == 1){
						try { wm.setResource(R.drawable.wallpaper_002); }
				    	catch(IOException e){ e.printStackTrace(); }
					}else if(theme == 2){
						try { wm.setResource(R.drawable.wallpaper_003); }
				    	catch(IOException e){ e.printStackTrace(); }
					}
				}
			}
		}
		

	}

}
