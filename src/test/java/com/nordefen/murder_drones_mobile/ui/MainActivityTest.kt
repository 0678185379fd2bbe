/*
 * Launches MainActivity under Robolectric against a ConfigServer to check launch counting, the
 * progress bar, the review header, and the banner and interstitial rules. The MainApplication
 * companion flags are static and outlive each test, so @Before resets them; AdPrefs reads back
 * what the activity stored.
 */
package com.nordefen.murder_drones_mobile.ui

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import app.ConfigServer
import app.awaitConfig
import app.config
import app.model.HeaderData
import app.model.Resource
import app.ui.vm.MainViewModel
import app.util.AdPrefs
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.nordefen.murder_drones_mobile.R
import com.nordefen.murder_drones_mobile.application.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
	
	private val prefs = AdPrefs(RuntimeEnvironment.getApplication())
	
	@Before
	fun resetProcessState() {
		MainApplication.actionCount = 0
		MainApplication.adClicked = false
	}
	
	private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
	
	/**
	 * ViewModelProvider on the activity returns the instance the activity itself holds, not a new
	 * one.
	 */
	private val MainActivity.viewModel get() = ViewModelProvider(this)[MainViewModel::class.java]
	private val MainActivity.ads get() = findViewById<LinearLayout>(R.id.container_ads)
	private val MainActivity.progress get() = findViewById<ProgressBar>(R.id.pb)
	
	@Test
	fun launchCountsAndShowsProgressWhileTheConfigLoads() {
		ConfigServer().use { server ->
			server.gate = CountDownLatch(1)
			val activity = launch()
			assertEquals(1, prefs.launchCount)
			val end = System.currentTimeMillis() + 10_000
			// The request may start after setup returns, so the looper is pumped until Loading
			// appears or 10 s pass.
			while (activity.viewModel.getRemoteConfigState().value != Resource.Loading && System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idle()
				Thread.sleep(10)
			}
			shadowOf(Looper.getMainLooper()).idle()
			assertEquals(View.VISIBLE, activity.progress.visibility)
			server.gate!!.countDown()
			activity.viewModel.awaitConfig()
			assertEquals(View.GONE, activity.progress.visibility)
		}
	}
	
	@Test
	fun headerNeedsAllFourPartsAndAnErrorClearsIt() {
		val header = arrayOf("review_enabled" to true, "review_message" to "Like it?", "review_positive" to "Yes",
			"review_negative" to "No", "review_package" to "pkg")
		ConfigServer(config(*header)).use { server ->
			val vm = launch().viewModel
			vm.awaitConfig()
			assertEquals(HeaderData("pkg", "Like it?", "Yes", "No", true), vm.getHeader().value)
			server.status = 500
			vm.awaitConfig(request = true)
			assertNull(vm.getHeader().value)
			server.status = 200
			// A good answer in between restores the header, so the null below comes from the empty
			// negative label alone.
			vm.awaitConfig(request = true)
			server.body = config(*header, "review_negative" to "")
			vm.awaitConfig(request = true)
			assertNull(vm.getHeader().value)
		}
	}
	
	@Test
	fun bannerTakesItsIdByLaunchParityAndNeedsBothIds() {
		val banner = arrayOf("ads_enabled" to true, "ads_facebook_banner_odd" to "b-odd", "ads_facebook_banner_oven" to "b-even")
		ConfigServer(config(*banner)).use { server ->
			launch().apply { viewModel.awaitConfig(); finish() }
			val activity = launch()
			activity.viewModel.awaitConfig()
			assertEquals(2, prefs.launchCount)
			assertEquals(View.VISIBLE, activity.ads.visibility)
			assertEquals("b-even", (activity.ads.getChildAt(0) as AdView).placementId)
			// With the even id empty, the banner is hidden even though launch 2 would use only
			// that id, so both ids are required.
			server.body = config(*banner, "ads_facebook_banner_oven" to "")
			activity.viewModel.awaitConfig(request = true)
			assertEquals(View.GONE, activity.ads.visibility)
		}
	}
	
	@Test
	fun interstitialWaitsForThresholdAndGapThenAlternatesIds() {
		ConfigServer(config("ads_enabled" to true, "ads_facebook_interstitial_odd" to "i-odd",
			"ads_facebook_interstitial_even" to "i-even", "ads_interstitial_interval_millis" to 1,
			"ads_interstitial_interval_millis_on_clicked" to 3_600_000, "ads_interstitial_start" to 2)).use {
			val activity = launch()
			val vm = activity.viewModel
			vm.awaitConfig()
			// interstitialAd is private, so reflection reads which placement is loaded next.
			val field = MainActivity::class.java.getDeclaredField("interstitialAd").apply { isAccessible = true }
			// No load has succeeded yet, so loadedCount 0 is even and the first ad takes i-even.
			assertEquals("i-even", (field.get(activity) as InterstitialAd).placementId)
			vm.showAlert()
			// InterstitialAd posts its callbacks to the main looper; idle runs them before the
			// preference is read.
			shadowOf(Looper.getMainLooper()).idle()
			// The first action stays below the start value 2, so nothing is shown.
			assertEquals(0L, prefs.lastInterstitialTime)
			vm.showAlert()
			shadowOf(Looper.getMainLooper()).idle()
			val shown = prefs.lastInterstitialTime
			assertTrue(shown > 0)
			// One successful load made loadedCount odd, so the next ad takes i-odd.
			assertEquals("i-odd", (field.get(activity) as InterstitialAd).placementId)
			// Waiting 5 ms passes the 1 ms gap, so the refusal that follows comes only from the
			// hour-long gap after a click.
			Thread.sleep(5)
			MainApplication.adClicked = true
			vm.showAlert()
			shadowOf(Looper.getMainLooper()).idle()
			assertEquals(shown, prefs.lastInterstitialTime)
			MainApplication.adClicked = false
			vm.showAlert()
			shadowOf(Looper.getMainLooper()).idle()
			assertTrue(prefs.lastInterstitialTime > shown)
		}
	}
}
