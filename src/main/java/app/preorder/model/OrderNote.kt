/*
 * Order note with a title and description; content is optional and defaults to null.
 */
package app.preorder.model

data class OrderNote(
    val title: String,
    val description: String,
    val content: String? = null
)
