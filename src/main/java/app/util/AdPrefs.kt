/*
 * Keeps the launch count and last interstitial time in private shared preferences, both 0 until
 * first written; setters save with apply, so a read right after a set already sees the new value.
 */
package app.util

import android.content.Context

/** The ad counters that are kept across starts. */
class AdPrefs(context: Context) {
	
	private val prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
	
	var launchCount: Int
		get() = prefs.getInt(KEY_LAUNCH_COUNT, 0)
		set(value) = prefs.edit().putInt(KEY_LAUNCH_COUNT, value).apply()
	
	var lastInterstitialTime: Long
		get() = prefs.getLong(KEY_LAST_INTERSTITIAL_TIME, 0L)
		set(value) = prefs.edit().putLong(KEY_LAST_INTERSTITIAL_TIME, value).apply()
	
	private companion object {
		const val NAME = "ad_prefs"
		const val KEY_LAUNCH_COUNT = "launch_count"
		const val KEY_LAST_INTERSTITIAL_TIME = "last_interstitial_time"
	}
}
