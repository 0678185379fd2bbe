/*
 * Reports whether an active network is connected; a missing connectivity service or no active
 * network gives false.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
	
	@Suppress("DEPRECATION")
	fun isNetworkAvailable(context: Context): Boolean {
		val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
		return cm?.activeNetworkInfo?.isConnected == true
	}
}
