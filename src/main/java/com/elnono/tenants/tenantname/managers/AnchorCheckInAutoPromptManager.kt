/*
 * Automatically checks the user in after an anchor refresh, or when no pending check-ins remain,
 * if eligibility and prompt limits allow it. An EventBus event sets anchorRefreshed; one collector
 * turns that into checkInPending. Another collector calls requestAutoPrompt, which reads the
 * location permission and one location, weighs a stored attempt counter against a limit, and calls
 * performCheckIn. State is shared through MutableStateFlows and AtomicBooleans. Disposables and
 * the bus registration are released when the activity is destroyed.
 */
package com.elnono.tenants.tenantname.managers

import android.location.Location
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.disposable.DisposableDelegate
import app.disposable.Optional
import app.disposable.subscribeOnMainWithHandlers as subscribeCompletableOnMainWithHandlers
import app.disposable.subscribeOnMainWithHandlers as subscribeSingleOnMainWithHandlers
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.injection.activity.Navigator
import app.model.ActionType
import app.pepper.helper.PepperSdkHelper
import app.di.provider.MockLocationSource
import androidx.appcompat.app.AppCompatActivity
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject
import pepper.results.PepperResults
import scopes.PerDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

/**
 * One instance per dialog scope; its collectors and bus registration follow the injected
 * activity's lifecycle.
 */
@PerDialog
class AnchorCheckInAutoPromptManager @Inject constructor(
  private val activity: AppCompatActivity,
  private val currentSession: MockLocationSource,
  private val configDataManager: ConfigDataManager,
  private val checkInManager: CheckInManager,
  private val sdkHelper: PepperSdkHelper,
  private val bus: EventBus,
  private val navigationCallback: Navigator,
  private val resourceManager: ContextResources,
  private val storageHelper: PepperStorageHelper,
  private val permissionsManager: PermissionsManager
) {

  companion object {
    /**
     * Limits are compared with the stored permsRequestedForAutoCheckIn counter, so they cap
     * prompts across sessions.
     */
    const val LIMIT_WHEN_NOT_PERMITTED = 7
    const val LIMIT_WHEN_PERMITTED = 4
  }

  private val disposables = CompositeDisposable()

  private var autoCheckInTaskDisposer: Disposable? by DisposableDelegate(disposables)

  private val scheduler: Scheduler = Schedulers.single()

  /**
   * Counts subscriptions that are still running from createPendingCheckInCompletable; a non-zero
   * value holds off automatic check-in.
   */
  private val pendingCheckInCount = MutableStateFlow(0)
  private var isCheckingIn = AtomicBoolean(false)
  private val lifecycleActive = MutableStateFlow(false)
  /**
   * Tracks whether the whole process is in the foreground, not just this activity.
   */
  private val lifecycleObserver = object : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
      lifecycleActive.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
      lifecycleActive.value = false
    }
  }

  private val anchorRefreshed = MutableStateFlow(false)
  private val pendingCountFlow = pendingCheckInCount.map { it > 0 }
  private val checkInPending = MutableStateFlow(false)
  private val isPromptRunning = AtomicBoolean(false)

  /**
   * Setting both flags back to false lets a later true be emitted again, since a StateFlow drops a
   * value equal to its current one.
   */
  private fun resetPromptState() {
    lifecycleActive.value =
      ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    anchorRefreshed.value = false
    checkInPending.value = false
  }

  private fun performCheckIn() {
    // Drops the call while a previous check-in is still running; the doFinally below releases the
    // flag.
    if (!isCheckingIn.compareAndSet(false, true)) {
      return
    }

    checkInManager.checkInItem(ActionType.CHECKIN, true)
      .ignoreElement()
      .doFinally { isCheckingIn.set(false) }
      .subscribeCompletableOnMainWithHandlers(
        Functions.EMPTY_ACTION,
        {
          // Errors that CheckInManager marks as already handled are not shown a second time.
          if (!(it is CheckInManager.CheckInError && it.isHandled)) {
            navigationCallback.showCustomMessage(
              resourceManager.getString(R.string.check_in_error_title),
              it.message
            )
          }
        }
      )
      .addTo(disposables)
  }

  private fun incrementCheckInCount() {
    val previous = storageHelper.permsRequestedForAutoCheckIn
    storageHelper.permsRequestedForAutoCheckIn = previous + 1
  }

  /**
   * Callers wrap their work with this; the counter rises on subscribe and falls on finish, and max
   * keeps it from going below zero.
   */
  fun createPendingCheckInCompletable(): Completable {
    return Completable.complete()
      .subscribeOn(scheduler)
      .observeOn(scheduler)
      .doOnSubscribe { pendingCheckInCount.value = max(0, pendingCheckInCount.value + 1) }
      .doFinally { pendingCheckInCount.value = max(0, pendingCheckInCount.value - 1) }
  }

  /**
   * Example: with a stored count of 4, a user who has the permission is refused (4 < 4 is false),
   * but one without it still qualifies (4 < 7).
   */
  private fun isBelowCheckInLimit(withPermission: Boolean): Boolean {
    return if (withPermission) {
      storageHelper.permsRequestedForAutoCheckIn < LIMIT_WHEN_PERMITTED
    } else {
      storageHelper.permsRequestedForAutoCheckIn < LIMIT_WHEN_NOT_PERMITTED
    }
  }

  init {
    ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onCreate(owner: LifecycleOwner) {
        bus.register(this@AnchorCheckInAutoPromptManager)
      }

      // The process observer is removed here because ProcessLifecycleOwner outlives the activity.
      override fun onDestroy(owner: LifecycleOwner) {
        disposables.clear()
        bus.unregister(this@AnchorCheckInAutoPromptManager)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
      }
    })

    activity.lifecycleScope.launch {
      activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        anchorRefreshed
          .filter { it }
          .map {
            // Eligible only if the process is started, the SDK is initialized and the user is
            // logged in; the filter has already made it true.
            it && lifecycleActive.value && sdkHelper.getSdk().isInitialized() &&
              storageHelper.isLoggedIn
          }
          .flowOn(Dispatchers.Main)
          .collect { isEligible ->
            cancelAutoCheckInTask()
            // Any running task is cancelled first, so a new refresh restarts the prompt rather
            // than running alongside it.
            if (isEligible) checkInPending.value = true
          }
      }
    }

    activity.lifecycleScope.launch {
      activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // collectLatest cancels the previous collection when a new value arrives.
        checkInPending
          .map { it && sdkHelper.getSdk().isInitialized() && storageHelper.isLoggedIn }
          .collectLatest { isPending -> if (isPending) requestAutoPrompt() }
      }
    }

    activity.lifecycleScope.launch {
      activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // The first emission is false, because the count starts at 0, so checkInPending is set
        // once when this collector starts; after that, only a change of the count to or from zero
        // matters.
        pendingCountFlow
          .distinctUntilChanged()
          .collectLatest { checkInInProgress ->
            if (!checkInInProgress) checkInPending.value = true
            else cancelAutoCheckInTask()
          }
      }
    }
  }

  private fun cancelAutoCheckInTask() {
    autoCheckInTaskDisposer = null
  }

  private fun requestAutoPrompt() {
    resetPromptState()

    // isPromptRunning keeps a single prompt chain alive; the doFinally further down clears it.
    if (!configDataManager.isAutoCheckInEnabled() || !isPromptRunning.compareAndSet(false, true)) {
      return
    }

    if (storageHelper.isLoggedIn) {
      // The fine location permission is checked first; the coarse one is checked only when fine is
      // missing.
      val hasFineLocation = Single.fromCallable {
        permissionsManager.isGranted(PermissionsManager.PermissionType.LOCATION_FINE)
      }

      val hasCoarseLocation = Single.fromCallable {
        permissionsManager.isGranted(PermissionsManager.PermissionType.LOCATION_COARSE)
      }

      // retry resubscribes once after an error; first yields an empty Optional if the source
      // completes without a location.
      val latestLocation: Single<Optional<Location>> = currentSession.observeLocation()
        .take(1)
        .retry(1)
        .first(Optional.empty())

      autoCheckInTaskDisposer = hasFineLocation
        .flatMap { hasFine ->
          if (hasFine) Single.just(true) else hasCoarseLocation
        }
        .flatMap { hasLocationPermission ->
          latestLocation.map { location ->
            val shouldPrompt =
              location.isPresent() && isBelowCheckInLimit(withPermission = hasLocationPermission)
            // The counter advances whenever a prompt qualifies, even if the user turns out to be
            // already checked in below.
            if (shouldPrompt) {
              incrementCheckInCount()
            }
            shouldPrompt
          }
        }
        .map { shouldPerformCheckInResponse ->
          shouldPerformCheckInResponse && !storageHelper.isUserCheckedIn
        }
        .doFinally { isPromptRunning.set(false) }
        .subscribeSingleOnMainWithHandlers(
          { shouldCheckIn ->
            if (shouldCheckIn) {
              // Reached only with a location present, the count under its limit and the user not
              // checked in.
              performCheckIn()
            }
          },
          Functions.emptyConsumer()
        )
    }
  }

  @Subscribe
  fun onAnchorRefreshFinishedEvent(event: PepperResults.Empty) {
    // Flags the refresh as finished after a short delay
    activity.lifecycleScope.launch(Dispatchers.Main) {
      // The flag becomes true on the main thread, so the anchorRefreshed collector sees it there.
      delay(200L)
      anchorRefreshed.value = true
    }
  }
}
