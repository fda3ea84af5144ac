/*
 * Holds the intent actions that identify the chooser's launcher, and the matching launch codes.
 */
package com.almero.wallpaperchooser;

public class WCVariables {

	public static final String ACTION_LAUNCHBY_SMCOVER = "ACTION_CALLBY_SMCOVER";
	public static final String ACTION_LAUNCHBY_BUMPERCASE = "ACTION_BUMPERCASE";
	public static final String ACTION_LAUNCHBY_SETTINGS = "ACTION_CALLBY_SETTING";
	
	// Launch Constants
	public static final int LAUNCH_DEFAULT = 0;
	public static final int LAUNCH_BY_SMCOVER = 2;
	public static final int LAUNCH_BY_SETTING = 1;
	/**
	 * Mutable and process-wide; WallpaperChooser.processIntent overwrites it on every launch.
	 */
	public static int LAUNCH_CHOICE = LAUNCH_DEFAULT;
	
	
}
