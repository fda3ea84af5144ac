package android.app.wallpaper;

/** Stand-in for the SDK 36 class that Robolectric's wallpaper shadow names; empty on purpose. */
public final class WallpaperDescription {}
