/*
 * Builds, at process start, the single Volley queue that addRequest feeds, with a disk cache under
 * cacheDir and an HTTP stack that can redirect config requests; the companion holds the instance
 * and process-wide ad flags.
 */
package com.nordefen.murder_drones_mobile.application

import android.app.Application
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import java.io.File

class MainApplication : Application() {
	
	private lateinit var requestQueue: RequestQueue
	
	override fun onCreate() {
		super.onCreate()
		// Set before anything else; addRequest needs onCreate done, since requestQueue is
		// lateinit.
		instance = this
		// The system property config.host, when set, takes the place of the config server's origin.
		val stack = HurlStack { url ->
			val host = System.getProperty(CONFIG_HOST_PROPERTY)
			// The property is read on every request, so tests can set or clear it at any time; the
			// path after the origin is kept.
			if (host != null && url.startsWith(CONFIG_ORIGIN)) host + url.substring(CONFIG_ORIGIN.length) else url
		}
		requestQueue = RequestQueue(DiskBasedCache(File(cacheDir, "volley")), BasicNetwork(stack))
		requestQueue.start()
	}
	
	fun <T> addRequest(request: Request<T>) {
		requestQueue.add(request)
	}
	
	companion object {
		private const val CONFIG_ORIGIN = "https://config.example"
		private const val CONFIG_HOST_PROPERTY = "config.host"
		
		private var instance: MainApplication? = null
		
		fun getInstance(): MainApplication? = instance
		
		/** Process-wide ad state, shared by every activity instance. */
		var sdkInitialized = false
		var adClicked = false
		var actionCount = 0
	}
}
