/*
 * Loads a remote JSON configuration into one RemoteConfig with posts, tags, services and optional
 * native ads, and holds the UI state the main screens share. requestRemoteConfig starts a
 * coroutine that enqueues a Volley request. The response callback parses everything and publishes
 * the result through remoteConfigState, which goes from loading to success or error. The header,
 * selections, post list, alert flag and loading flag are plain values that the UI sets and reads
 * through the methods below. The coroutine scope is bound to job, which onCleared cancels.
 */
package app.ui.vm

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.HeaderData
import app.model.Paragraph
import app.model.Post
import app.model.RemoteConfig
import app.model.Resource
import app.model.Service
import app.model.Tag
import app.error.NetworkException
import app.error.WrappedError
import app.util.AdPrefs
import app.util.NetworkUtils
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdsManager
import com.nordefen.murder_drones_mobile.application.MainApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject

class MainViewModel(app: Application) : AndroidViewModel(app) {
	
	/**
	 * A SupervisorJob, so a failing child coroutine does not cancel the scope or its other
	 * children.
	 */
	private val job = SupervisorJob()
	private val scope = CoroutineScope(Dispatchers.Main + job)
	
	private val headerData = MutableLiveData<HeaderData>()
	private val remoteConfigState = MutableStateFlow<Resource<RemoteConfig>>(Resource.idle())
	private val posts = MutableLiveData<List<Post>>()
	private val selectedPost = MutableLiveData<Post>()
	private val selectedService = MutableLiveData<Service>()
	private val loadingState = MutableStateFlow(false)
	val loading: StateFlow<Boolean> = loadingState.asStateFlow()
	
	private val alertVisible = MutableLiveData<Boolean>()
	
	/**
	 * This returns as soon as the request is enqueued, and the parsed result arrives later through
	 * the Volley callbacks.
	 */
	private suspend fun fetchRemoteConfig() = withContext(Dispatchers.IO) { loadRemoteConfig() }
	
	private fun loadRemoteConfig() {
		// Loading is published before the request is enqueued, so observers see it at once.
		remoteConfigState.value = Resource.loading()
		//prefs
		val adPrefs = AdPrefs(getApplication())
		//volley
		JsonObjectRequest(
			"https://config.example/app/json/config-v1.json",
			{ handleRemoteConfigResponse(adPrefs, it) },
			{ handleRemoteConfigError(it) }
		).let { MainApplication.getInstance()?.addRequest(it) }
	}
	
	/**
	 * Any missing key or wrong type makes the getString, getInt or getBoolean calls throw, and the
	 * catch at the end turns that into an error state, so a partial config is never published.
	 */
	private fun handleRemoteConfigResponse(adPrefs: AdPrefs, jsonObject: JSONObject) {
		try {
			
			//RemoteConfig
			val remoteConfig = RemoteConfig(
				jsonObject.getString("key_gcp_youtube_api"),
				jsonObject.getBoolean("alert_enabled"),
				jsonObject.getString("alert_message"),
				jsonObject.getString("alert_link"),
				jsonObject.getInt("alert_max_version_code"),
				jsonObject.getBoolean("ads_enabled"),
				jsonObject.getString("ads_facebook_banner_odd"),
				jsonObject.getString("ads_facebook_banner_oven"),
				jsonObject.getString("ads_facebook_interstitial_odd"),
				jsonObject.getString("ads_facebook_interstitial_even"),
				jsonObject.getString("ads_facebook_native_odd"),
				jsonObject.getString("ads_facebook_native_even"),
				jsonObject.getInt("ads_native_requested"),
				jsonObject.getInt("ads_interstitial_interval_millis"),
				jsonObject.getInt("ads_interstitial_interval_millis_on_clicked"),
				jsonObject.getInt("ads_interstitial_start"),
				jsonObject.getBoolean("review_enabled"),
				jsonObject.getString("review_message"),
				jsonObject.getString("review_positive"),
				jsonObject.getString("review_negative"),
				jsonObject.getString("review_package"),
				jsonObject.getBoolean("services_enabled")
			)
			
			//posts
			val postsArray = jsonObject.getJSONArray("posts")
			var postItem: JSONObject
			var paragraphs: JSONArray
			var paragraphItem: JSONObject
			var paragraph: Paragraph
			var post: Post
			run {
				var i = 0
				val postCount = postsArray.length()
				while (i < postCount) {
					// A non-object entry throws ClassCastException here, which the outer catch
					// also handles.
					postItem = postsArray[i] as JSONObject
					
					// The id is the raw array index taken before filtering, so the posts that are
					// kept may have gaps in their ids.
					post = Post(
						i,
						postItem.getString("tags"),
						postItem.getInt("order"),
						postItem.getString("title"),
						postItem.getString("note"),
						postItem.getString("image"),
						postItem.getString("thumb"),
						postItem.getString("youtube_id"),
						remoteConfig.youtubeKey,
						postItem.getBoolean("youtube_default_style"),
						postItem.getBoolean("youtube_auto_play"),
						postItem.getBoolean("online"),
						postItem.getBoolean("ads_native_in_list")
					)
					
					//paragraphs
					paragraphs = postItem.getJSONArray("paragraphs")
					var j = 0
					val paragraphCount = paragraphs.length()
					while (j < paragraphCount) {
						paragraphItem = paragraphs[j] as JSONObject
						
						paragraph = Paragraph(paragraphItem.getString("title"), paragraphItem.getString("content"))
						
						// Paragraphs with empty content are dropped, but a paragraph with an empty
						// title is kept.
						if (!TextUtils.isEmpty(paragraph.content)) {
							post.addParagraph(paragraph)
						}
						j++
					}
					
					if (!TextUtils.isEmpty(post.tags)) {
						run {
							var tagName: String
							var tagKey: String
							var tagKeys: String = ""
							// For example, "|all|Action, Drama" becomes "Action" and " Drama",
							// which give the keys "|action|" and "|drama|", so post.tags becomes
							// "|action||drama|".
							for (tagItem in post.tags!!.replace("|all|", "").split(",")) {
								tagName = tagItem.trim()
								
								if (!TextUtils.isEmpty(tagName)) {
									tagKey = "|$tagName|".lowercase()
									val tag = Tag(tagKey, tagName)
									tagKeys += tagKey
									//add the tag only if its key is not known yet
									if (remoteConfig.tags.none { it.key.equals(tag.key, ignoreCase = true) }) {
										remoteConfig.addTag(tag)
									}
								}
							}
							
							// If every entry is blank, tags becomes an empty string.
							post.tags = tagKeys
						}
					}
					
					// Offline posts and posts without an image are skipped here, but their tags
					// were already added to remoteConfig.tags above.
					if (!TextUtils.isEmpty(post.image) && post.online) {
						remoteConfig.addPost(post)
					}
					i++
				}
			}
			
			//sort posts
			if (remoteConfig.posts.size > 1) {
				// sortBy is stable, so posts with the same order keep their array sequence.
				remoteConfig.posts.sortBy { it.order }
			}
			
			//sort tags & merge
			//Posts default tags
			if (remoteConfig.tags.isNotEmpty()) {
				
				// Tags are sorted by display name, then All is placed first and Other last, and
				// this happens only when at least one tag exists.
				remoteConfig.tags.sortBy { it.name }
				
				val allTag = Tag("|all|", "All", true)
				val otherTag = Tag("|other|", "Other", true)
				
				//add all tag
				remoteConfig.tags.add(0, allTag)
				
				//add other tag
				remoteConfig.tags.add(otherTag)

				run {
					// Every post gets the All key as a prefix, so it matches that filter. For
					// example, "|action|" becomes "|all||action|", while an empty tags value
					// becomes "|all||other|".
					remoteConfig.posts.forEach { post ->
						if (post.tags?.isNotEmpty() == true) {
							post.tags = allTag.key + post.tags
						} else {
							post.tags = allTag.key + post.tags + otherTag.key
						}
					}
				}
			}
			
			//Services
			if (remoteConfig.servicesEnabled) {
				//country
				val tm: TelephonyManager = getApplication<Application>().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
				// The country code of the current network operator, which can be empty, for
				// example with no network, in which case every service passes the country check.
				val country = tm.networkCountryIso
				
				//services
				//fetch services
				val servicesArray = jsonObject.getJSONArray("services")
				var serviceItem: JSONObject
				var service: Service
				var i = 0
				val serviceCount = servicesArray.length()
				while (i < serviceCount) {
					serviceItem = servicesArray[i] as JSONObject
					
					service = Service(
						serviceItem.getString("id"),
						serviceItem.getString("title"),
						serviceItem.getString("description"),
						serviceItem.getString("image"),
						serviceItem.getString("thumb"),
						serviceItem.getString("deny_country")
					)
					
					// A service is kept only when all five of these fields are non-empty, while
					// deny_country may be empty.
					if (!(TextUtils.isEmpty(service.id) || TextUtils.isEmpty(service.title) || TextUtils.isEmpty(service.description) || TextUtils.isEmpty(service.image) || TextUtils.isEmpty(service.thumb))) {
						
						//if no country or no denycountry
						if (TextUtils.isEmpty(country) || TextUtils.isEmpty(service.denyCountry)) {
							//add
							remoteConfig.addService(service)
							
						} else {
							//if diferent countries
							if (!service.denyCountry!!.contains(country)) {
								//add
								remoteConfig.addService(service)
							}
						}
						
					}
					
					i++
				}
				
			}
			
			//Native Ads
			if (remoteConfig.adsEnabled && (remoteConfig.nativeAdOdd?.isNotEmpty() == true) && (remoteConfig.nativeAdEven?.isNotEmpty() == true)) {
				
				//manager
				val manager = when (adPrefs.launchCount % 2) {
					// The launch count's parity picks the placement, so launch 4 uses the even ID
					// and launch 5 uses the odd one.
					0 -> NativeAdsManager(getApplication(), remoteConfig.nativeAdEven, remoteConfig.nativeAdsRequested)
					else -> NativeAdsManager(getApplication(), remoteConfig.nativeAdOdd, remoteConfig.nativeAdsRequested)
				}
				//start load
				manager.loadAds()
				
				// The listener is attached right after loadAds has been started.
				manager.setListener(object : NativeAdsManager.Listener {
					override fun onAdsLoaded() {
						
						// Ads are handed out in sorted post order, only to posts flagged for an ad
						// in the list.
						for (i in remoteConfig.posts.indices) {
							if (remoteConfig.posts[i].adsNativeInList) {
								remoteConfig.posts[i].nativeAd = manager.nextNativeAd()
							}
						}
						
						// Success is published only after the ads have loaded or failed, so
						// observers receive posts that already carry their ads.
						remoteConfigState.value = Resource.success(remoteConfig)
					}
					
					override fun onAdError(adError: AdError) {
						remoteConfigState.value = Resource.success(remoteConfig)
					}
				})
				
			} else {
				remoteConfigState.value = Resource.success(remoteConfig)
			}
			
		} catch (e: Exception) {
			remoteConfigState.value = Resource.error(WrappedError(e))
		}
	}
	
	private fun handleRemoteConfigError(volleyError: VolleyError) {
		// When no network is available, the Volley error is wrapped as a NetworkException so the
		// UI can tell offline from server failures, and otherwise it is passed on unchanged.
		remoteConfigState.value = Resource.error(if (!NetworkUtils.isNetworkAvailable(getApplication())) NetworkException(volleyError.message, volleyError.cause) else volleyError)
	}
	
	// ===================== actions =====================
	fun requestRemoteConfig() {
		// Each call starts a new fetch, and repeated calls can overlap, with whichever response
		// arrives last setting the final state.
		scope.launch { fetchRemoteConfig() }
	}
	
	fun setHeader(h: HeaderData?) {
		headerData.value = h
	}
	
	fun selectService(s: Service) {
		selectedService.value = s
	}
	
	override fun onCleared() {
		super.onCleared()
		// Cancels coroutines still running in scope.
		job.cancel()
	}
	
	// ===================== getters index =====================
	fun getRemoteConfigState(): StateFlow<Resource<RemoteConfig>> = remoteConfigState
	fun getHeader(): LiveData<HeaderData> = headerData
	
	fun getAlertVisible(): LiveData<Boolean> = alertVisible
	
	// ===================== alerts =====================
	fun showAlert() {
		alertVisible.value = true
	}
	
	// ===================== getters explorer =====================
	fun getPosts(): LiveData<List<Post>> = posts
	fun getSelectedPost(): LiveData<Post> = selectedPost
	fun getSelectedService(): LiveData<Service> = selectedService
	fun selectPost(p: Post) {
		selectedPost.value = p
	}
	
	/**
	 * A null list is stored as is, so observers must handle null.
	 */
	fun setPosts(list: List<Post>?) {
		posts.value = list
	}
	
	// ===================== loading =====================
	fun setLoading(v: Boolean) {
		// Feeds the read-only loading flow, which drops repeated equal values.
		loadingState.value = v
	}
	
}
