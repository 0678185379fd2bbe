/*
 * One service entry; denyCountry holds comma-separated country codes, as in "fr,de".
 */
package app.model

data class Service(
	val id: String?,
	val title: String?,
	val description: String?,
	val image: String?,
	val thumb: String?,
	val denyCountry: String?
)
