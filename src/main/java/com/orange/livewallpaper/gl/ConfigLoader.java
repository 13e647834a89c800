/*
 * Keeps one lazily created, shared set of tuning values: a bitmap sample size from an integer
 * resource, frame timing and test overrides from debug system properties, and a rotation flag from
 * the settings. Until loadConfig and loadSettings run, readers see the field initializers.
 */
package com.orange.livewallpaper.gl;

import android.content.Context;
import android.os.SystemProperties;
import android.util.Log;

import com.orange.livewallpaper.R;

public class ConfigLoader {
	private static ConfigLoader sConfigLoader = null;
	int bitmap_sample_size = 1;
	/**
	 * 1000 / 20 gives 50 ms per frame, the same value loadConfig falls back to when the property
	 * is unset.
	 */
	public int fix_sec_per_frame = 1000 / 20;
	public int test_default_battery = -1;
	public boolean test_force_charge = false;
	public boolean test_show_framerate = false;
	public boolean enable_rotation = true;

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static ConfigLoader getInstance() {
		if (sConfigLoader == null) {
			sConfigLoader = new ConfigLoader();
		}
		return sConfigLoader;
	}

	public void loadConfig(Context context) {
		Log.v("ConfigLoader","density="+context.getResources().getDisplayMetrics().density);
		Log.v("ConfigLoader","dpi="+context.getResources().getDisplayMetrics().densityDpi);
		bitmap_sample_size = context.getResources().getInteger(
				R.integer.bitmap_sample_size);
		fix_sec_per_frame = (int) SystemProperties.getLong(
				"debug.little.fix_secframe", 50L);
		test_default_battery = (int) SystemProperties.getLong(
				"debug.little.battery_life", -1L);
		test_force_charge = SystemProperties.getBoolean(
				"debug.little.force_charge", false);
		test_show_framerate = SystemProperties.getBoolean(
				"debug.little.framerate", false);
	}
	public void loadSettings(Context context) {
		// Kept separate from loadConfig, so the rotation flag can be reread on its own.
		enable_rotation = MyWaterSettings.isEnableRotation(context);
	}
}
