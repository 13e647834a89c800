/*
 * Reads the rotation switch from the app's default shared preferences, so callers only need a
 * Context to query it.
 */
package com.orange.livewallpaper.gl;

import android.content.Context;
import android.preference.PreferenceManager;

public class MyWaterSettings {
	public static boolean isEnableRotation(Context context) {
		// Unset means enabled, the same as ConfigLoader's enable_rotation before loadSettings.
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean("enable_rotation", true);
	}
}
