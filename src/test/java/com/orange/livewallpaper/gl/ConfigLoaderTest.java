/*
 * Runs ConfigLoader under Robolectric with the application context, checking resource-backed
 * config, debug system property overrides, and the rotation preference that loadSettings reads.
 */
package com.orange.livewallpaper.gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemProperties;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Every test works on the instance returned by getInstance rather than a fresh object.
	 */
	private final ConfigLoader loader = ConfigLoader.getInstance();

	@Test
	public void loadConfigReadsResourceAndDefaults() {
		// Zeroed first, so the expected 1 can only have been written by loadConfig itself.
		loader.bitmap_sample_size = 0;
		loader.loadConfig(context);
		assertEquals(1, loader.bitmap_sample_size);
		assertEquals(50, loader.fix_sec_per_frame);
		assertEquals(-1, loader.test_default_battery);
		assertFalse(loader.test_force_charge);
		assertFalse(loader.test_show_framerate);
	}

	@Test
	public void loadConfigReadsDebugProperties() {
		// Each debug.little property overrides its default: 20 replaces the 50 for
		// fix_sec_per_frame, 30 replaces the -1 battery value, and both flags become true.
		SystemProperties.set("debug.little.fix_secframe", "20");
		SystemProperties.set("debug.little.battery_life", "30");
		SystemProperties.set("debug.little.force_charge", "true");
		SystemProperties.set("debug.little.framerate", "true");
		loader.loadConfig(context);
		assertEquals(20, loader.fix_sec_per_frame);
		assertEquals(30, loader.test_default_battery);
		assertTrue(loader.test_force_charge);
		assertTrue(loader.test_show_framerate);
	}

	@Test
	public void loadSettingsReadsRotationSwitch() {
		loader.loadSettings(context);
		assertTrue(loader.enable_rotation);
		// commit writes synchronously, so the following loadSettings reads false.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean("enable_rotation", false).commit();
		loader.loadSettings(context);
		assertFalse(loader.enable_rotation);
	}
}
