package analytics

import android.net.Uri
import android.util.Pair
import com.elnono.base.data.source.PepperStorageHelper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the links the app opens for the signed-in user: [wrapUrl] adds the user's id to a link, and a
 * booking tile adds its own ids ([buildParams], [appendParams]) as query parameters.
 */
@Singleton
class StorageService @Inject constructor(private val storageHelper: PepperStorageHelper) {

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
