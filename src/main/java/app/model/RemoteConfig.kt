/*
 * Holds the parsed settings exactly as passed in, while posts, tags and services start empty and
 * are filled afterwards by the add methods. Those methods append, so each list keeps the order of
 * its adds. Nothing here checks ids or strings, so nulls and empty values pass through for callers
 * to judge.
 */
package app.model

/**
 * The downloaded config. The header is the review prompt: message, positive answer, negative
 * answer and store package.
 */
class RemoteConfig(
	val youtubeKey: String,
	val alertEnabled: Boolean,
	val alertMessage: String?,
	val alertLink: String?,
	val alertMaxVersionCode: Int,
	val adsEnabled: Boolean,
	val bannerOdd: String?,
	val bannerEven: String?,
	val interstitialOdd: String?,
	val interstitialEven: String?,
	val nativeAdOdd: String?,
	val nativeAdEven: String?,
	val nativeAdsRequested: Int,
	val intervalMillis: Int,
	val intervalMillisOnClicked: Int,
	val threshold: Int,
	val headerEnabled: Boolean,
	val headerMessage: String?,
	val headerPositive: String?,
	val headerNegative: String?,
	val headerPackage: String?,
	val servicesEnabled: Boolean
) {
	val posts: MutableList<Post> = ArrayList()
	val tags: MutableList<Tag> = ArrayList()
	val services: MutableList<Service> = ArrayList()
	
	fun addPost(post: Post) {
		posts.add(post)
	}
	
	fun addTag(tag: Tag) {
		tags.add(tag)
	}
	
	fun addService(service: Service) {
		services.add(service)
	}
}
