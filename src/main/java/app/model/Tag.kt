package app.model

/** A post filter; key is the lowercase name in bars, isDefault marks the built-in All and Other. */
data class Tag(val key: String, val name: String, val isDefault: Boolean = false)
