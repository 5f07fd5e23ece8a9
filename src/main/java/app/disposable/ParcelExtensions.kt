/*
 * Reified, type-checked extra lookups for Intent and Bundle. Parcelable reads go through the
 * AndroidX compat helpers. Serializable reads pick either the typed or the deprecated platform
 * method based on the SDK level.
 */
package app.disposable

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import java.io.Serializable

/**
 * filterIsInstance drops any element that is not a T before the typed array is built.
 */
inline fun <reified T : Parcelable> Intent.getParcelableArrayExtra(key: String): Array<T>? = IntentCompat.getParcelableArrayExtra(this, key, T::class.java)?.filterIsInstance<T>()?.toTypedArray()
inline fun <reified T : Parcelable> Bundle.getParcelableArray(key: String): Array<T>? = BundleCompat.getParcelableArray(this, key, T::class.java)?.filterIsInstance<T>()?.toTypedArray()

inline fun <reified T : Parcelable> Intent.getParcelableArrayListExtra(key: String): ArrayList<T>? = IntentCompat.getParcelableArrayListExtra(this, key, T::class.java)
inline fun <reified T : Parcelable> Bundle.getParcelableArrayList(key: String): ArrayList<T>? = BundleCompat.getParcelableArrayList(this, key, T::class.java)

inline fun <reified T : Parcelable> Intent.getParcelableExtra(key: String): T? = IntentCompat.getParcelableExtra(this, key, T::class.java)
inline fun <reified T : Parcelable> Bundle.getParcelable(key: String): T? = BundleCompat.getParcelable(this, key, T::class.java)

/**
 * On API 34 and above the typed overload is used, and older levels fall back to the untyped call.
 * The final safe cast turns a value of the wrong type into null instead of throwing.
 */
inline fun <reified T : Serializable> Intent.getSerializableExtra(key: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
    getSerializableExtra(key, T::class.java)
} else {
    @Suppress("DEPRECATION")
    getSerializableExtra(key)
} as? T

/**
 * Same version split and safe cast as the Intent variant.
 */
inline fun <reified T : Serializable> Bundle.getSerializable(key: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
    getSerializable(key, T::class.java)
} else {
    @Suppress("DEPRECATION")
    getSerializable(key)
} as? T
