/*
 * One titled section of a post's body; either part may be null.
 */
package app.model

data class Paragraph(val title: String?, val content: String?)
