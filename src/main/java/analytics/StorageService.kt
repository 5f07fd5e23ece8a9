package analytics

import app.placeholders.Placeholder
import com.elnono.base.data.source.PepperStorageHelper
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fills a content link's user placeholder ({user}) with the signed-in user's id before the link is opened;
 * a link without it, or with no user signed in, is opened as it is.
 */
@Singleton
class StorageService @Inject constructor(private val storageHelper: PepperStorageHelper) {
    fun wrapUrl(url: String?): String? {
        val token = "{${Placeholder.Keys.USER}}"
        if (url == null || !url.contains(token)) return url
        val userId = storageHelper.userId ?: return url
        return url.replace(token, URLEncoder.encode(userId, "UTF-8"))
    }
}
