package app.model

/** adIdEven serves even launch counts, adIdOdd odd ones. */
data class BannerAdConfig(val adIdEven: String, val adIdOdd: String)
