/*
 * Checks the server's version info and posts an event when a forced update is required. After
 * registerLifecycle, each process start runs checkForUpdate and each stop disposes pending checks.
 * checkEnabled is shared: beginCheck clears it for as long as its never-completing Completable
 * stays subscribed, and checkForUpdate reads it before requesting and again when the result
 * arrives.
 */
package app.versioning

import analytics.LoggingManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.pepper.helper.PepperSdkHelper
import com.elnono.base.data.errors.NoInternetException
import org.greenrobot.eventbus.EventBus
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import pepper.results.PepperResults
import dagger.Lazy

@Singleton
class VersioningProvider @Inject constructor(
    private val sdkHelper: PepperSdkHelper,
    private val eventBus: Lazy<EventBus>
) {

    private val disposables = CompositeDisposable()
    private val checkEnabled = AtomicBoolean(true)

    fun fetchVersionStatus(): Single<VersioningResult> {
        // A build number above 1332 on the server means this build is outdated
        return sdkHelper.loadVersion(null).map {
            // The must value is tested first, so a version flagged both ways yields ForceUpdate.
            // Only NoInternetException becomes Failure; other errors map to UpToDate.
            when {
                parseVersion(it.must) > 1332 -> VersioningResult.ForceUpdate
                parseVersion(it.should) > 1332 -> VersioningResult.OptionalUpdate
                else -> VersioningResult.UpToDate
            }
        }.onErrorReturn { error ->
            if (error is NoInternetException) VersioningResult.Failure(error) else VersioningResult.UpToDate
        }
    }

    // Update checks are suspended while the returned Completable is subscribed
    fun beginCheck(): Completable = Completable.never().doOnSubscribe { checkEnabled.set(false) }
        .doFinally { checkEnabled.set(true) }

    /**
     * Takes the fourth dot-separated segment as an integer after trailing empty segments are
     * dropped. For example, "1.2.3.1400" and "1.2.3.1400." both give 1400. Null, fewer than four
     * segments or a non-numeric segment give 0, which never exceeds the threshold.
     */
    private fun parseVersion(version: String?): Int = version?.split(Regex("\\."))
            ?.dropLastWhile(String::isEmpty)
            ?.toTypedArray()
            ?.getOrNull(3)
            ?.toIntOrNull()
            ?: 0

    fun registerLifecycle() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            checkForUpdate()
        }

        override fun onStop(owner: LifecycleOwner) {
            clearDisposables()
        }
    }

    private fun checkForUpdate() {
        // The flag is read again in the callback because beginCheck may be subscribed while the
        // request is in flight.
        if (!checkEnabled.get()) return
        val disposable = fetchVersionStatus().observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (result == VersioningResult.ForceUpdate && checkEnabled.get()) {
                        eventBus.get().post(PepperResults.Unknown())
                    }
                },
                { throwable ->
                    LoggingManager.logError("Failed to check if app requires force update", throwable)
                }
            )
        // Held here so onStop can dispose an unfinished check; clear leaves the composite reusable
        // for the next start.
        disposables += disposable
    }

    private fun clearDisposables() {
        disposables.clear()
    }

    sealed interface VersioningResult {
        object UpToDate : VersioningResult
        object OptionalUpdate : VersioningResult
        object ForceUpdate : VersioningResult
        class Failure(val reason: Throwable) : VersioningResult
    }
}
