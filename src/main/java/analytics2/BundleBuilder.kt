package analytics2

import android.os.Bundle

/**
 * BundleBuilder is used to build events along with parameters.Thisis the type of builder used inside the block of [logEvent]
 */
class BundleBuilder {
    val bundle = Bundle()

    fun putDouble(key: String, value: Double): Unit = bundle.putDouble(key, value)
    fun putLong(key: String, value: Long): Unit = bundle.putLong(key, value)
    fun putBundle(key: String, value: Bundle): Unit = bundle.putBundle(key, value)
    fun putString(key: String, value: String): Unit = bundle.putString(key, value)

    fun putBundleArray(key: String, value: Array<Bundle>) {
        // Bundle arrays are stored as Parcelable arrays; read them back with getParcelableArray.
        // Reusing a key overwrites the earlier value.
        bundle.putParcelableArray(key, value)
    }
}
