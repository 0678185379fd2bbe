/*
 * Builds and resumes MainActivity, then waits for a config answer. It prints the progress bar,
 * banner contents, header and a summary of posts, tags and services. Finally it lays the window
 * out at a fixed 480 by 800 pixels and draws it into a bitmap that is written as a PNG. Native
 * graphics mode makes that drawing produce real pixels.
 */
package com.nordefen.murder_drones_mobile.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.awaitConfig
import app.model.Resource
import app.ui.vm.MainViewModel
import com.nordefen.murder_drones_mobile.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The host's part, for a person to try the app (README): Android starts MainActivity, the config
 * comes from wherever the config.host setting points, and the screen is printed and saved as a PNG.
 * Not named as a test, so Surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
	
	@Test
	fun start() {
		println("config.host = ${System.getProperty("config.host") ?: "(unset: the config server itself)"}")
		val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		val vm = ViewModelProvider(activity)[MainViewModel::class.java]
		// awaitConfig fails the run if neither Success nor Error arrives within 10 s.
		val state = vm.awaitConfig()
		val ads = activity.findViewById<LinearLayout>(R.id.container_ads)
		fun shown(v: View) = if (v.visibility == View.VISIBLE) "shown" else "hidden"
		println("progress bar: ${shown(activity.findViewById<ProgressBar>(R.id.pb))}")
		// AdView is a TextView, so its text is printed; any other child prints as itself.
		println("banner container: ${shown(ads)}, holding ${(0 until ads.childCount).map { (ads.getChildAt(it) as? TextView)?.text ?: ads.getChildAt(it) }}")
		println("header: ${vm.getHeader().value}")
		when (state) {
			is Resource.Success -> state.data.let { println("config: ${it.posts.size} posts ${it.posts.map { p -> p.title }}, " +
				"${it.tags.size} tags ${it.tags.map { t -> t.name }}, ${it.services.size} services ${it.services.map { s -> s.title }}") }
			else -> println("config: $state")
		}
		val root = activity.window.decorView as ViewGroup
		// An explicit measure and layout give the views the bitmap's size before draw.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
		root.layout(0, 0, 480, 800)
		val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
		root.draw(Canvas(bitmap))
		val png = File("target/start.png")
		// PNG is lossless, so the quality of 100 is ignored; the relative path resolves against
		// the working directory.
		png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
		println("screen saved: ${png.absolutePath}")
	}
}
