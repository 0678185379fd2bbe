package app.model

/** primaryId serves even launch counts, secondaryId odd ones. */
data class BannerAdConfig(val primaryId: String, val secondaryId: String)
