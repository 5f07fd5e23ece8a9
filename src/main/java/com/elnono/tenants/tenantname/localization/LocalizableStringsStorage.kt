/*
 * Overrides the app's string and plural resources with text from JSON maps, falling back to the
 * packaged resources when no override exists. loadLocalization reads a bundled asset and then a
 * cached copy, applying each in turn, and completes loadedSubject even on failure.
 * loadInBackground waits for that subject, then fetches the tenant map from the SDK, writes it to
 * the cache file and applies it. Errors are swallowed at every stage. Lookups and writes
 * synchronize on the two SparseArrays because loading runs on io threads.
 */
package com.elnono.tenants.tenantname.localization

import android.content.Context
import android.util.SparseArray
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import app.inject.factory.ConfigDataManager
import app.pepper.helper.PepperSdkHelper
import app.placeholders.PhysicalStampAwardContract
import app.placeholders.PreOrderOC2Helper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import java.io.File
import java.io.InputStreamReader

class LocalizableStringsStorage(
    context: Context,
    private val sdkHelper: PepperSdkHelper,
    configDataManager: ConfigDataManager
) {
    private val appContext = context.applicationContext
    private val configKey = configDataManager.configKey
    private val gson: Gson = Gson()
    private val strings = SparseArray<CharSequence>()
    /**
     * Keyed by plural resource id. The first form is used for quantity 1 or -1, and the second
     * form for any other quantity.
     */
    private val pluralStrings = SparseArray<Pair<CharSequence?, CharSequence?>>()

    // Completed when the load is complete or when it fails.
    private val loadedSubject: CompletableSubject = CompletableSubject.create()

    // region: Public methods
    fun loadInBackground(): Completable {
        // Nothing is fetched until loadLocalization has completed the subject, so server values
        // are applied after the local files and replace them. Without a loadLocalization call,
        // this never completes.
        return loadedSubject.andThen(loadFromServer()).subscribeOn(Schedulers.io())
    }

    fun getText(@StringRes resId: Int): CharSequence {
        // Falls back to the packaged resource when no override was loaded for this id.
        return synchronized(strings) { strings.get(resId) } ?: appContext.getText(resId)
    }

    fun getQuantityText(@PluralsRes resId: Int, quantity: Int): CharSequence {
        synchronized(pluralStrings) { pluralStrings.get(resId) }?.let { pair ->
            var result = pair.first
            val second = pair.second
            // Quantity 1 keeps the first form, while 0 or 3 switches to the second. If the chosen
            // form is null, the packaged plural resource is used instead.
            if (quantity != -1 && quantity != 1) result = second
            if (result != null) return result
        }
        return appContext.resources.getQuantityText(resId, quantity)
    }
    // endregion

    fun loadLocalization() {
        // Assets are applied first and storage second, so cached server values replace bundled
        // ones for the same key. onErrorComplete makes sure the subject completes even when a step
        // fails.
        loadLocalizationFromAssets()
            .andThen(loadLocalizationFromStorage())
            .onErrorComplete().subscribeOn(Schedulers.io())
            .subscribe {
                loadedSubject.onComplete()
            }
    }

    private fun loadLocalizationFromAssets(): Completable {
        // If the asset is missing, open throws, and onErrorComplete turns that into completion
        // without applying anything.
        return Single.fromCallable { appContext.assets.open("localization.json") }
            .map { inputStream ->
                JsonReader(InputStreamReader(inputStream, Charsets.UTF_8).buffered()).use {
                    gson.fromJson<Map<String, String>>(
                        it,
                        object : TypeToken<Map<String, String>>() {}.type
                    )
                }
            }
            .flatMapCompletable(::applyMapAsync)
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
    }

    private fun loadLocalizationFromStorage(): Completable {
        val storeFile = getStorageFile()
        // When there is no cached file, there is nothing to apply.
        if (!storeFile.exists()) return Completable.complete()
        return Single.fromCallable {
            JsonReader(storeFile.inputStream().bufferedReader()).use { jsonReader ->
                gson.fromJson<Map<String, String?>>(
                    jsonReader,
                    object : TypeToken<Map<String, String?>>() {}.type
                )
            }
        }
            .flatMapCompletable(::applyMapAsync)
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
    }

    private fun loadFromServer(): Completable {
        return sdkHelper
            .loadTenantMap(configKey, null)
            .observeOn(Schedulers.io())
            .doOnSuccess(::writeToStorage)
            .flatMapCompletable(::applyMapAsync)
            .onErrorComplete()
    }

    private fun writeToStorage(map: Map<String, String?>) {
        val storeFile = getStorageFile()
        if (!storeFile.exists()) storeFile.createNewFile()
        storeFile.writeText(gson.toJson(map))
    }

    private fun applyMapAsync(map: Map<String, String?>): Completable {
        return Completable.fromAction {
            // Find and store all matching strings
            for (string in PhysicalStampAwardContract.entries) {
                map[string.key]?.let {
                    synchronized(strings) { strings.put(string.resourceId, it) }
                }
            }
            // Find and store all matching plural strings
            for (string in PreOrderOC2Helper.entries) {
                val other = map[string.firstKey]
                val text = map[string.secondKey]
                // Both plural forms must be non-blank. Otherwise the entry is skipped and any
                // earlier pair stays in place.
                if (!other.isNullOrBlank() && !text.isNullOrBlank()) {
                    synchronized(pluralStrings) { pluralStrings.put(string.resourceId, other to text) }
                }
            }
        }
    }

    private fun getStorageFile(): File {
        // The file name matches the asset's, but this copy lives in the cache dir, which Android
        // may clear. When it is gone, loading uses only the asset.
        return File(appContext.cacheDir, "localization.json")
    }
}
