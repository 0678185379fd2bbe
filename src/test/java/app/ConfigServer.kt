/*
 * Tests open ConfigServer before the view model's first config request and close it afterwards;
 * between requests they change body, status or gate, which the handler reads on every call. config
 * builds the bodies, and awaitConfig drives Robolectric's main looper until an answer arrives.
 */
package app

import android.os.Looper
import app.model.RemoteConfig
import app.model.Resource
import app.ui.vm.MainViewModel
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.io.Closeable
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch

/**
 * The config server for a test, on 127.0.0.1: answers MainViewModel's config path with [status] and
 * [body], once [gate] (when set) is opened. While open, the config.host setting points at it.
 */
class ConfigServer(var body: String = config()) : Closeable {
	var status = 200
	var gate: CountDownLatch? = null
	/**
	 * Port 0 lets the system pick a free port, read back from server.address below.
	 */
	private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
	
	init {
		server.createContext("/app/json/config-v1.json") { exchange ->
			gate?.await()
			val bytes = body.toByteArray()
			exchange.sendResponseHeaders(status, bytes.size.toLong())
			exchange.responseBody.use { it.write(bytes) }
		}
		server.start()
		System.setProperty("config.host", "http://127.0.0.1:${server.address.port}")
	}
	
	override fun close() {
		System.clearProperty("config.host")
		server.stop(0)
	}
}

/** A config with every key that MainViewModel reads, ads, header and services off, changed by [changes]. */
fun config(vararg changes: Pair<String, Any>): String {
	val json = JSONObject()
	listOf("key_gcp_youtube_api", "alert_message", "alert_link", "ads_facebook_banner_odd", "ads_facebook_banner_oven",
		"ads_facebook_interstitial_odd", "ads_facebook_interstitial_even", "ads_facebook_native_odd",
		"ads_facebook_native_even", "review_message", "review_positive", "review_negative", "review_package"
	).forEach { json.put(it, "") }
	listOf("alert_max_version_code", "ads_native_requested", "ads_interstitial_interval_millis",
		"ads_interstitial_interval_millis_on_clicked", "ads_interstitial_start").forEach { json.put(it, 0) }
	listOf("alert_enabled", "ads_enabled", "review_enabled", "services_enabled").forEach { json.put(it, false) }
	json.put("posts", JSONArray()).put("services", JSONArray())
	// Changes go in after the defaults and in order, so a later pair wins, as in config(*header,
	// "review_negative" to "").
	changes.forEach { (key, value) -> json.put(key, value) }
	return json.toString()
}

/**
 * Runs the main looper until the config state is Success or Error; with [request], asks for the
 * config again first and waits for the new answer.
 */
fun MainViewModel.awaitConfig(request: Boolean = false): Resource<RemoteConfig> {
	// Success and Error are data classes, so === rather than == tells a new answer from this
	// earlier one even when the two are equal.
	val before = getRemoteConfigState().value
	if (request) requestRemoteConfig()
	val end = System.currentTimeMillis() + 10_000
	while (System.currentTimeMillis() < end) {
		shadowOf(Looper.getMainLooper()).idle()
		val state = getRemoteConfigState().value
		if ((state is Resource.Success || state is Resource.Error) && !(request && state === before)) {
			shadowOf(Looper.getMainLooper()).idle()
			return state
		}
		Thread.sleep(10)
	}
	fail("no config answer in 10 s")
	// fail always throws, but it is declared void, so this throw is what lets the function end
	// without a value.
	throw IllegalStateException()
}
