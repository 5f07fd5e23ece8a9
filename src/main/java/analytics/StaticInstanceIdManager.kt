/*
 * Gives the app one random UUID as its instance id, stored through PepperStorageHelper and cached
 * in memory.
 */
package analytics

import com.elnono.base.data.source.PepperStorageHelper
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StaticInstanceIdManager @Inject constructor(private val storageHelper: PepperStorageHelper) {
    private var cachedId: String? = null

    /**
     * Call loadOrCreateId first so a stored id is reused; otherwise the first call creates and
     * stores a new one.
     */
    fun getInstanceId(): Single<String> = Single.just(cachedId ?: generateId().also { cachedId = it })

    fun loadOrCreateId() {
        cachedId = if (!storageHelper.hasStaticInstanceId()) generateId()
        else storageHelper.staticInstanceId
    }

    private fun generateId(): String = UUID.randomUUID().toString().also {
        storageHelper.storeStaticInstanceId(it)
    }
}
