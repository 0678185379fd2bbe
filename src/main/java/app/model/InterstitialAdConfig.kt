package app.model

class InterstitialAdConfig(
	val adIdEven: String,
	val adIdOdd: String,
	val intervalPlain: Int,
	val intervalFlagged: Int,
	val threshold: Int
) {
	/** Loads that succeeded so far; its parity picks the next id. */
	var shownCount = 0
}
