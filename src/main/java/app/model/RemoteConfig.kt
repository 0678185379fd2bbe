package app.model

/**
 * The downloaded config. The banner ids come odd first: bannerSecondary is the odd one,
 * bannerPrimary the even one. The header is the review prompt: message, positive answer, negative
 * answer and store package.
 */
class RemoteConfig(
	val youtubeKey: String,
	val alertEnabled: Boolean,
	val alertMessage: String?,
	val alertLink: String?,
	val alertMaxVersionCode: Int,
	val adsEnabled: Boolean,
	val bannerSecondary: String?,
	val bannerPrimary: String?,
	val interstitialOdd: String?,
	val interstitialEven: String?,
	val nativeAdOdd: String?,
	val nativeAdEven: String?,
	val nativeAdsRequested: Int,
	val intervalPlain: Int,
	val intervalFlagged: Int,
	val threshold: Int,
	val headerEnabled: Boolean,
	val headerFirst: String?,
	val headerSecond: String?,
	val headerThird: String?,
	val headerFourth: String?,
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
