/*
 * Drives the main screen's header prompt, loading spinner and Audience Network banner and
 * interstitial ads from a remote-config stream held by MainViewModel. onCreate bumps a persisted
 * launch count and collects config states. A success builds the header and the ad configs, while
 * loading and error states hide the ad container, and a stale state requests fresh config.
 * loadBanner and loadInterstitial choose between even and odd ad ids, and the interstitial reloads
 * itself after each dismissal. showInterstitialIfDue runs whenever the view model's alert turns
 * visible and shows a loaded ad only once a time gap and an action-count threshold are both met.
 */
package com.nordefen.murder_drones_mobile.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSettings
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.nordefen.murder_drones_mobile.R
import com.nordefen.murder_drones_mobile.application.MainApplication
import app.binding.MainActivityBinding
import app.model.BannerAdConfig
import app.model.HeaderData
import app.model.InterstitialAdConfig
import app.model.Resource
import app.util.AdPrefs
import app.ui.vm.MainViewModel
import java.util.Date

class MainActivity : AppCompatActivity() {

    private lateinit var binding: MainActivityBinding
    private val viewModel: MainViewModel by viewModels()

    /**
     * Replaced on each loadInterstitial after the previous instance is destroyed, so the activity
     * holds at most one interstitial at a time.
     */
    private var interstitialAd: InterstitialAd? = null
    private var bannerView: AdView? = null
    /**
     * Set only from a successful config whose interstitial fields all pass validation; while it is
     * null, loadInterstitial does nothing and showInterstitialIfDue returns early.
     */
    private var interstitialConfig: InterstitialAdConfig? = null
    private var bannerConfig: BannerAdConfig? = null

    /**
     * Persists launchCount and lastInterstitialTime across launches; it is created here before the
     * collectors below can read it.
     */
    private lateinit var prefs: AdPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        binding = MainActivityBinding.inflate(layoutInflater)

        prefs = AdPrefs(this)
        // Incremented on every activity creation, recreations included; its parity later selects
        // the banner id.
        prefs.launchCount += 1

        viewModel.setHeader(null)
        lifecycleScope.launch {
            viewModel.getRemoteConfigState().collect { value ->
                when (value) {
                    is Resource.Success -> {
                        viewModel.setLoading(false)
                        val config = value.data
                        val message = config.headerMessage.orEmpty()
                        val positive = config.headerPositive.orEmpty()
                        val negative = config.headerNegative.orEmpty()
                        val packageName = config.headerPackage.orEmpty()
                        // A header is shown only when the enabled flag is set and all four strings
                        // are non-empty; otherwise it is cleared so an earlier header does not
                        // linger.
                        if (config.headerEnabled && message.isNotEmpty() && positive.isNotEmpty() &&
                            negative.isNotEmpty() && packageName.isNotEmpty()
                        ) {
                            viewModel.setHeader(
                                HeaderData(packageName, message, positive, negative, config.headerEnabled)
                            )
                        } else {
                            viewModel.setHeader(null)
                        }
                        if (config.adsEnabled) {
                            // The flag lives on MainApplication, so SDK initialisation and
                            // test-device registration happen once per process even when the
                            // activity is recreated.
                            if (!MainApplication.sdkInitialized) {
                                val devices = resources.getStringArray(R.array.test_device_hashed_id)
                                AdSettings.addTestDevices(devices.toList())
                                AudienceNetworkAds.initialize(this@MainActivity)
                                MainApplication.sdkInitialized = true
                            }
                            val bEven = config.bannerEven.orEmpty()
                            val bOdd = config.bannerOdd.orEmpty()
                            // Both ids are required because loadBanner picks one of them by
                            // launch-count parity.
                            if (bEven.isNotEmpty() && bOdd.isNotEmpty()) {
                                bannerConfig = BannerAdConfig(bEven, bOdd)
                                loadBanner()
                            } else {
                                bannerView?.destroy()
                                binding.containerAds.visibility = View.GONE
                            }
                            val iEven = config.interstitialEven.orEmpty()
                            val iOdd = config.interstitialOdd.orEmpty()
                            // An interstitial config is built only with both ids and with positive
                            // gaps and threshold, since showInterstitialIfDue compares against all
                            // three.
                            if (iEven.isNotEmpty() && iOdd.isNotEmpty() &&
                                config.intervalMillis > 0 && config.intervalMillisOnClicked > 0 &&
                                config.threshold > 0
                            ) {
                                interstitialConfig = InterstitialAdConfig(
                                    iEven,
                                    iOdd,
                                    config.intervalMillis,
                                    config.intervalMillisOnClicked,
                                    config.threshold
                                )
                                loadInterstitial()
                            } else {
                                interstitialAd?.destroy()
                            }
                        } else {
                            interstitialAd?.destroy()
                            bannerView?.destroy()
                            binding.containerAds.visibility = View.GONE
                        }
                    }
                    is Resource.Loading -> {
                        binding.containerAds.visibility = View.GONE
                        viewModel.setLoading(true)
                    }
                    is Resource.Error -> {
                        viewModel.setLoading(false)
                        viewModel.setHeader(null)
                        binding.containerAds.visibility = View.GONE
                    }
                    is Resource.Stale -> {
                        viewModel.setLoading(false)
                        viewModel.requestRemoteConfig()
                    }
                }
            }
        }
        // Each time the alert becomes visible counts as one user action toward the interstitial
        // threshold.
        viewModel.getAlertVisible().observe(this) {
            if (it) {
                showInterstitialIfDue()
            }
        }
        lifecycleScope.launch {
            viewModel.loading.collect { value ->
                binding.progressBar.visibility = if (value) View.VISIBLE else View.GONE
            }
        }

        // The binding was inflated first, so the collectors launched above can already reference
        // its views before the content is attached.
        setContentView(binding.rootView)
    }

    /**
     * Builds a fresh 50-height banner from bannerConfig, swaps it into containerAds, and makes the
     * container visible only once the ad has loaded; with no config it hides the container and
     * returns.
     */
    private fun loadBanner() {
        bannerConfig?.let {
            bannerView?.destroy()
            // The banner id alternates with the launch count
            bannerView = if (prefs.launchCount % 2 == 0) {
                // For example, launch count 4 uses the even id and 5 uses the odd one.
                AdView(this, it.adIdEven, AdSize.BANNER_HEIGHT_50)
            } else {
                AdView(this, it.adIdOdd, AdSize.BANNER_HEIGHT_50)
            }
        } ?: run {
            binding.containerAds.visibility = View.GONE
            return
        }
        // The container is emptied first so that only the new banner view stays attached.
        binding.containerAds.removeAllViews()
        binding.containerAds.addView(bannerView)
        val adListener = object : AdListener {
            override fun onError(ad: Ad?, adError: AdError) {
                binding.containerAds.visibility = View.GONE
            }
            override fun onAdLoaded(ad: Ad) {
                binding.containerAds.visibility = View.VISIBLE
            }
            override fun onAdClicked(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
        }
        bannerView?.loadAd(
            bannerView!!.buildLoadAdConfig().withAdListener(adListener).build()
        )
    }

    /**
     * Destroys any previous interstitial, creates one for the id chosen by loadedCount parity, and
     * starts loading it; with no config nothing happens.
     */
    private fun loadInterstitial() {
        interstitialConfig?.let {
            // The interstitial id alternates with the number of loaded ads
            val adId = if (it.loadedCount % 2 == 0) it.adIdEven else it.adIdOdd
            interstitialAd?.destroy()
            interstitialAd = InterstitialAd(this, adId)
            val listener = object : InterstitialAdListener {
                override fun onError(ad: Ad?, error: AdError) {}
                override fun onAdLoaded(ad: Ad) {
                    // Counting successful loads means that with loadedCount 0 the even id is used,
                    // and the next reload after a load uses the odd id.
                    interstitialConfig?.let { current -> current.loadedCount += 1 }
                }
                // This process-wide flag is never reset in this code, so once any interstitial is
                // clicked, showInterstitialIfDue uses intervalMillisOnClicked from then on.
                override fun onAdClicked(ad: Ad) { MainApplication.adClicked = true }
                override fun onLoggingImpression(ad: Ad) {}
                override fun onInterstitialDisplayed(ad: Ad) {
                    // The display time is persisted, so the minimum gap still applies after the
                    // app restarts.
                    prefs.lastInterstitialTime = Date().time
                }
                // Reloading on dismissal keeps a fresh ad ready for the next due alert.
                override fun onInterstitialDismissed(ad: Ad) { loadInterstitial() }
            }
            interstitialAd?.loadAd(
                interstitialAd!!.buildLoadAdConfig().withAdListener(listener).build()
            )
        }
    }

    /**
     * actionCount is incremented before any early return, so every alert counts even when no
     * config or loaded ad exists yet.
     */
    private fun showInterstitialIfDue() {
        MainApplication.actionCount += 1
        val config = interstitialConfig ?: return
        val now = Date().time
        val last = prefs.lastInterstitialTime
        val ad = interstitialAd ?: return
        if (!ad.isAdLoaded) return
        val minGap = if (MainApplication.adClicked) config.intervalMillisOnClicked else config.intervalMillis
        // For example, with last 10000, minGap 60000 and now 65000, the difference 65000 - 70000
        // is negative and it returns; from now 70000 on this check passes.
        if (now - (last + minGap) < 0) return
        // actionCount is never reset here, so with threshold 3 the first two calls return and
        // every later call passes this check.
        if (MainApplication.actionCount < config.threshold) return
        ad.show()
    }

    /**
     * Both ad objects are released before the activity is torn down.
     */
    override fun onDestroy() {
        bannerView?.destroy()
        interstitialAd?.destroy()
        super.onDestroy()
    }
}
