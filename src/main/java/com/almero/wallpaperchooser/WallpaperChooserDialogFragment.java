/*
 * Lists the names in R.array.wallpapers in a Gallery whose items show each name's "_small"
 * drawable. A click on the set view passes the selected name's full drawable to WallpaperManager
 * and then finishes the host activity. Both the adapter and the click turn names into ids through
 * getResourceId.
 */
package com.almero.wallpaperchooser;

import android.app.DialogFragment;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Shows the wallpapers named in R.array.wallpapers in a gallery, embedded in the chooser's layout
 * or as a dialog, and sets the selected one.
 */
public class WallpaperChooserDialogFragment extends DialogFragment {

	/**
	 * Package-private; WallpaperChooserTest reads it through the fragment to select and inspect
	 * items.
	 */
	Gallery gallery;

	public static WallpaperChooserDialogFragment newInstance() {
		return new WallpaperChooserDialogFragment();
	}

	/**
	 * Drawable of the given name: a name from R.array.wallpapers for the full image, with "_small"
	 * for its thumbnail.
	 */
	private int getResourceId(String name) {
		// Looks the name up at run time in this app's package; an unknown name yields 0.
		return getResources().getIdentifier(name, "drawable", getActivity().getPackageName());
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle icicle) {
		View view = inflater.inflate(R.layout.wallpaper_chooser, container, false);

		gallery = view.findViewById(R.id.gallery);
		gallery.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.wallpaper_item,
				getResources().getStringArray(R.array.wallpapers)) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses a recycled item view when the Gallery offers one, so only its image is
				// replaced.
				View item = convertView != null ? convertView
						: inflater.inflate(R.layout.wallpaper_item, parent, false);
				((ImageView) item.findViewById(R.id.wallpaper_image))
						.setImageResource(getResourceId(getItem(position) + "_small"));
				return item;
			}
		});

		view.findViewById(R.id.set).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WallpaperManager wm = WallpaperManager.getInstance(getActivity());
				try { wm.setResource(getResourceId((String) gallery.getSelectedItem())); }
				catch(IOException e){ e.printStackTrace(); }
				// Runs even when setResource throws, so the activity closes with the wallpaper
				// unchanged.
				getActivity().finish();
			}
		});

		return view;
	}
}
