/*
 * Interstitial settings whose two placement ids alternate as loadedCount changes parity, plus
 * timing values.
 */
package app.model

class InterstitialAdConfig(
	val adIdEven: String,
	val adIdOdd: String,
	val intervalMillis: Int,
	val intervalMillisOnClicked: Int,
	val threshold: Int
) {
	/** Loads that succeeded so far; its parity picks the next id. */
	var loadedCount = 0
}
