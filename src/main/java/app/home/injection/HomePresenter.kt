/*
 * observeState fetches config and refreshes the user together, then loads the active layout, and
 * posts an Empty event on the bus only when all of them succeed; release subscribes to it.
 * onDetach starts anchor-location tracking and a nearby-locations stream that posts
 * LocationsResult events, both held in the presenter's disposables. start triggers tab and order
 * tracking through lazily built managers and may request an app review. View updates go through
 * runOnView with small function objects bound to ContractView methods.
 */
package app.home.injection

import analytics.AppReviewManager
import analytics.FcmTokenManager
import analytics.OrderTrackingManager
import analytics.SecretDjInteractionManager
import analytics.TabTrackingManager
import org.greenrobot.eventbus.EventBus
import app.disposable.DisposableDelegate
import app.disposable.Optional
import app.disposable.subscribeCompletableIgnoreResult
import app.disposable.subscribeObservableIgnoreResult
import app.home.injection.HomeContract.ContractView
import app.injection.activity.Navigator
import app.inject.factory.ConfigDataManager
import app.layout.LayoutFetcher
import app.pepper.helper.PepperSdkHelper
import app.di.provider.MockLocationSource
import pepper.results.PepperResults
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.managers.AnchorLocationsManager
import com.dorvono.peppersdk.model.common.PagedItemsListResponse
import com.dorvono.peppersdk.model.locations.Location
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HomePresenter @Inject constructor(
   private val storageHelper: PepperStorageHelper,
   private val sdkHelper: PepperSdkHelper,
   private val eventBus: EventBus,
   private val navigationCallback: Navigator,
   private val layoutFetcher: LayoutFetcher,
   private val fcmTokenManager: FcmTokenManager,
   private val configDataManager: ConfigDataManager,
   private val appReviewManager: AppReviewManager,
   private val tabTrackingManager: Lazy<TabTrackingManager>,
   private val orderTrackingManager: Lazy<OrderTrackingManager>,
   secretDJInteractionManager: SecretDjInteractionManager,
   private val anchorLocationsManager: AnchorLocationsManager,
   private val currentSession: MockLocationSource
) : HomeContract.PresenterBase() {

   /**
    * Holds the review manager's last answer, so a false answer lets the next start ask again;
    * onDetach clears it.
    */
   private var reviewRequested = false
   private var locUpdatesDisablerDisposer by DisposableDelegate(disposables)
   private var nearbyLocUpdatesDisposer by DisposableDelegate(disposables)

   init {
      secretDJInteractionManager.attach()
   }

   /**
    * Only users with a stored payment method are refreshed; others complete at once. If the user
    * has not agreed to share data, the view's showContent runs. Otherwise the FCM token is
    * updated, and a logged-in user with no birthdate and the prompt enabled gets the view's
    * hideLoading. A refresh error is not caught here.
    */
   private fun checkUserState(): Completable =
      if (storageHelper.hasPaymentMethod())
         sdkHelper.refreshUser(null)
            .doOnSuccess {
                  if (!it.isHasAgreedToShareData) {
					 runOnView(ShowRefreshAction)
                  } else {
                     fcmTokenManager.fetchAndUpdateToken()
                     if (!it.hasBirthdate() && configDataManager.isBirthdatePromptEnabled() && configDataManager.isLoggedIn()) {
						runOnView(ShowErrorAction)
                     }
                  }
               }
            .ignoreElement()
      else
         Completable.complete()

   /**
    * Config errors are swallowed, so a failed fetch never fails observeState.
    */
   private fun loadConfigData(): Completable = configDataManager.fetchConfig().onErrorComplete()

   override fun onDetach() {
      reviewRequested = false
      // This subscription is disposed by the doFinally below. doFinally also runs on disposal, so
      // disposing the location watcher ends anchor tracking early.
      val anchorLocationsDisposer = anchorLocationsManager.trackRequest().subscribeCompletableIgnoreResult()
      addDisposable(anchorLocationsDisposer)
      // Anchor locations stay subscribed until three location updates have arrived
      locUpdatesDisablerDisposer =
         currentSession.observeLocation()
            .filter(LocationFilter)
            .take(3)
            .ignoreElements()
            .onErrorComplete()
            .doFinally { anchorLocationsDisposer.dispose() }
            .subscribeCompletableIgnoreResult()

      // switchMapSingle drops a pending nearby request once a newer location arrives, and the
      // debounce posts a result only after 200 ms with no newer one. A failed request is skipped,
      // so later locations still load.
      nearbyLocUpdatesDisposer = currentSession.observeLocation()
         .distinctUntilChanged(LocationDistanceComparator)
         .switchMapMaybe { sdkHelper.loadNearbyLocations(it.valueOrNull(), 50, null).toMaybe().onErrorComplete() }
         .map(LocationListMapper)
         .debounce(200, TimeUnit.MILLISECONDS)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe({ eventBus.post(PepperResults.LocationsResult(it)) }, Functions.emptyConsumer())
   }

   override fun start() {
      stopTracking()

      if (!reviewRequested) {
         reviewRequested = appReviewManager.requestReviewIfEligible()
      }
   }

   override fun stop() {}

   /**
    * Resolves the Lazy managers on each call, so they are first built on the first start. It
    * checks the active tab order and loads the order and the OTT.
    */
   private fun stopTracking() {
      tabTrackingManager.get().checkActiveOrder()
      orderTrackingManager.get().loadOrder()
      orderTrackingManager.get().loadOtt()
   }

   /**
    * The config and user checks are subscribed together, and an error in one waits for the other
    * to finish. The layout load starts only after both complete. A loaded layout calls the
    * navigator's showContent, and a missing one runs the view's showError, both on the main
    * thread. toSingle always yields true, so Empty is posted on every successful run and never
    * after an error.
    */
   override fun observeState(): Single<Boolean> {
      val configCheck = loadConfigData()
      val userInfoCheck = checkUserState()
      val layoutLoadingStateMonitor = layoutFetcher.loadActiveLayout()
            .observeOn(AndroidSchedulers.mainThread())
         .doOnSuccess {
            if (it) {
               navigationCallback.showContent()
            } else {
               runOnView(ShowEmptyAction)
            }
         }
         .ignoreElement()

      return Completable.mergeArrayDelayError(configCheck, userInfoCheck)
        .run { Completable.concatArray(this, layoutLoadingStateMonitor).toSingle { true } }
        .doOnSuccess { if (it) eventBus.post(PepperResults.Empty()) }
   }

   override fun release() {
      // A failed check shows the view's error.
      addDisposable(observeState().subscribe(Functions.emptyConsumer(), { runOnView(ShowEmptyAction) }))
   }

   /**
    * ShowEmptyAction calls showError, ShowErrorAction calls hideLoading and ShowRefreshAction
    * calls showContent. Each is a stateless function object handed to runOnView.
    */
   private object ShowEmptyAction : (ContractView) -> Unit by ContractView::showError

   private object ShowErrorAction : (ContractView) -> Unit by ContractView::hideLoading

   private object ShowRefreshAction : (ContractView) -> Unit by ContractView::showContent

   /**
    * Keeps only present locations, so empty values do not count toward the three taken in
    * onDetach.
    */
   private object LocationFilter : (Optional<android.location.Location>) -> Boolean by { it.isPresent() }

   /**
    * Only the page's items are posted; the rest of the response is dropped.
    */
   private object LocationListMapper : (PagedItemsListResponse<Location>) -> List<Location> by { it.items }

   /**
    * Locations less than 5 m apart count as unchanged, so the nearby stream skips them. A 3 m move
    * is dropped, while a 7 m move starts a new request. Two empty values are equal, and an empty
    * value never equals a present one.
    */
   private object LocationDistanceComparator : (Optional<android.location.Location>, Optional<android.location.Location>) -> Boolean by { first, second ->
      val firstLocation = first.valueOrNull()
      val secondLocation = second.valueOrNull()
      if (firstLocation != null && secondLocation != null) {
         firstLocation.distanceTo(secondLocation) < 5.0F
      } else {
         firstLocation == secondLocation
      }
   }

   companion object {
      const val TAG = "HomePresenter"
   }
}
