/*
 * Runs MainViewModel against a ConfigServer under Robolectric. One test checks how a config
 * becomes filtered, ordered posts, tags, services and native ads; the other checks that each
 * failure cause ends as its own Error.
 */
package app.ui.vm

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import app.ConfigServer
import app.awaitConfig
import app.config
import app.error.NetworkException
import app.error.WrappedError
import app.model.Resource
import app.util.AdPrefs
import com.android.volley.ServerError
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
	
	private val app: Application = RuntimeEnvironment.getApplication()
	
	/**
	 * The defaults give a post that is kept: a non-empty image and online true.
	 */
	private fun post(tags: String, order: Int, image: String = "img", online: Boolean = true, nativeAd: Boolean = false,
	                 paragraphs: JSONArray = JSONArray()) = JSONObject(mapOf(
		"tags" to tags, "order" to order, "title" to "t", "note" to "n", "image" to image, "thumb" to "th",
		"youtube_id" to "y", "youtube_default_style" to true, "youtube_auto_play" to false, "online" to online,
		"ads_native_in_list" to nativeAd, "paragraphs" to paragraphs))
	
	private fun service(id: String, thumb: String = "th", deny: String = "") = JSONObject(mapOf(
		"id" to id, "title" to "t", "description" to "d", "image" to "i", "thumb" to thumb, "deny_country" to deny))
	
	@Test
	fun configBecomesPostsTagsServicesAndNativeAds() {
		// Country de matches s2's deny list but not s3's.
		shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso("de")
		// Launch count 1 is odd, so native ads take the odd id n-odd.
		AdPrefs(app).launchCount = 1
		val paragraphs = JSONArray().put(JSONObject(mapOf("title" to "a", "content" to "text")))
			.put(JSONObject(mapOf("title" to "b", "content" to "")))
		val body = config(
			"ads_enabled" to true, "ads_facebook_native_odd" to "n-odd", "ads_facebook_native_even" to "n-even",
			"ads_native_requested" to 2, "services_enabled" to true,
			"posts" to JSONArray()
				.put(post("News, games", 2, nativeAd = true, paragraphs = paragraphs))
				.put(post("", 1))
				.put(post("Games", 0, online = false))
				.put(post("Games", 0, image = ""))
				.put(post("|all|NEWS, Music", 2, nativeAd = true)),
			"services" to JSONArray().put(service("s0")).put(service("s1", thumb = "")).put(service("s2", deny = "fr,de"))
				.put(service("s3", deny = "fr")))
		ConfigServer(body).use {
			val state = MainViewModel(app).also { it.requestRemoteConfig() }.awaitConfig()
			val config = (state as Resource.Success).data
			// Ids follow input position: offline post 2 and empty-image post 3 are dropped, and
			// the rest are sorted by order, with the equal orders of 0 and 4 keeping input order.
			assertEquals(listOf(1, 0, 4), config.posts.map { it.id })
			// Tags become lowercased bar-wrapped keys after |all|, an empty tag string gives
			// |other|, and the leading |all| of post 4 is not doubled.
			assertEquals(listOf("|all||other|", "|all||news||games|", "|all||news||music|"), config.posts.map { it.tags })
			// posts[1] is id 0; its paragraph with empty content is dropped.
			assertEquals(listOf("text"), config.posts[1].paragraphs.map { it.content })
			assertEquals(listOf("|all|", "|music|", "|news|", "|games|", "|other|"), config.tags.map { it.key })
			// s1 is dropped for its empty thumb, s2 for denying de.
			assertEquals(listOf("s0", "s3"), config.services.map { it.id })
			// Id 1 did not ask for a native ad; the two posts that did each get one of the two
			// requested.
			assertNull(config.posts[0].nativeAd)
			assertEquals(listOf("n-odd", "n-odd"), config.posts.drop(1).map { it.nativeAd?.placementId })
		}
	}
	
	@Test
	fun failuresBecomeErrors() {
		// A body without the expected keys fails parsing and arrives as WrappedError; status 500
		// then gives Volley's ServerError, and with no active network the request ends as
		// NetworkException.
		ConfigServer("{\"posts\": []}").use { server ->
			val vm = MainViewModel(app).also { it.requestRemoteConfig() }
			assertTrue((vm.awaitConfig() as Resource.Error).error is WrappedError)
			server.status = 500
			assertTrue((vm.awaitConfig(request = true) as Resource.Error).error is ServerError)
			shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
			assertTrue((vm.awaitConfig(request = true) as Resource.Error).error is NetworkException)
		}
	}
}
