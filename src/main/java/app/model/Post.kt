/*
 * A list entry's fields as constructed, with paragraphs appended in order by addParagraph and a
 * nativeAd that stays null until attached; tags can also be reassigned.
 */
package app.model

import com.facebook.ads.NativeAd

class Post(
	val id: Int,
	var tags: String?,
	val order: Int,
	val title: String,
	val note: String,
	val image: String?,
	val thumb: String?,
	val youtubeId: String?,
	val youtubeKey: String?,
	val youtubeDefaultStyle: Boolean,
	val youtubeAutoPlay: Boolean,
	val online: Boolean,
	val adsNativeInList: Boolean
) {
	val paragraphs: MutableList<Paragraph> = ArrayList()
	var nativeAd: NativeAd? = null
	
	fun addParagraph(paragraph: Paragraph) {
		paragraphs.add(paragraph)
	}
}
