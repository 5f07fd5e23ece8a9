package analytics

import app.placeholders.Placeholder
import com.elnono.base.data.source.PepperStorageHelper
import java.net.URLEncoder

/**
 * Fills a content link's user placeholder ({user}) with the signed-in user's id before the link is opened;
 * a link without it, or with no user signed in, is opened as it is.
 */
class StorageService(private val storageHelper: PepperStorageHelper) {
    fun wrapUrl(url: String?): String? {
        val token = "{${Placeholder.Keys.USER}}"
        if (url == null || !url.contains(token)) return url
        val userId = storageHelper.userId ?: return url
        return url.replace(token, URLEncoder.encode(userId, "UTF-8"))
import android.net.Uri
import android.util.Pair
import com.elnono.base.data.source.PepperStorageHelper

/**
 * Builds the links the app opens for the signed-in user: [wrapUrl] adds the user's id to a link, and a
 * booking tile adds its own ids ([buildParams], [appendParams]) as query parameters.
 */
class StorageService(private val storageHelper: PepperStorageHelper) {

    enum class UrlParam(val key: String) {
        USERID("userId"),
        BOOKTABLEID("bookTableId"),
        BOOKROOMID("bookRoomId")
    }

    fun buildParams(vararg params: Pair<UrlParam, String>): List<Pair<UrlParam, String>> = params.toList()

    /** The link with these query parameters added; null when it is blank. */
    fun appendParams(url: String?, params: List<Pair<UrlParam, String>>): String? {
        if (url.isNullOrBlank()) return null
        val builder = Uri.parse(url).buildUpon()
        params.forEach { builder.appendQueryParameter(it.first.key, it.second) }
        return builder.build().toString()
    }

    /** The link with the signed-in user's id added (as it is for a signed-out user); null when it is blank. */
    fun wrapUrl(url: String?): String? {
        val userId = if (storageHelper.isLoggedIn) storageHelper.userId else null
        return appendParams(url, if (userId.isNullOrEmpty()) emptyList() else buildParams(Pair.create(UrlParam.USERID, userId)))
    }
}
