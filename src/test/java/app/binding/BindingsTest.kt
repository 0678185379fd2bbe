/*
 * Inflates each generated view binding under Robolectric with the app theme and reads one view
 * from each; a layout missing any id its binding expects makes inflate fail.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.nordefen.murder_drones_mobile.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
	
	@Test
	fun eachBindingInflatesItsLayoutAndFindsItsViews() {
		// The theme wrapper lets theme attributes used in the layouts resolve while inflating.
		val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App))
		// bind throws for the first view it does not find, so each line checks a whole layout.
		assertNotNull(MainActivityBinding.inflate(inflater).progressBar)
		assertNotNull(FragmentMainBinding.inflate(inflater).fab)
		assertNotNull(FragmentPostBinding.inflate(inflater).youtubePlayer)
		assertNotNull(FragmentHelpBinding.inflate(inflater).contentText)
		assertNotNull(FragmentAboutBinding.inflate(inflater).websiteText)
		assertNotNull(DialogReviewBinding.inflate(inflater).starButton5)
		assertNotNull(DialogServiceBinding.inflate(inflater).btnConfirm)
		// List item bindings take a parent and an attach flag; null and false inflate the item on
		// its own.
		assertNotNull(ItemPostBinding.inflate(inflater, null, false).nativeAdMedia)
	}
}
