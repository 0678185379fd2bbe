/*
 * Holds the review prompt's message, both answer labels, store package and enabled flag.
 */
package app.model

data class HeaderData(
	val packageName: String,
	val message: String,
	val positive: String,
	val negative: String,
	val enabled: Boolean
)
