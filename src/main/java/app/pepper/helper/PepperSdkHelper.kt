/*
 * Wraps the backend client's requests as RxJava Singles and Completables for the screens, and
 * keeps the locally stored session in step with what the server returns. Each public method starts
 * one client request, may run side effects in doOnSuccess or doOnComplete that write to
 * PepperStorageHelper and then post a PepperResults event on the EventBus, and then applies the
 * error handler's transformers and the dialog transformer. The stored user id, token, user,
 * payment card, check-in and current tab are state shared by all methods: many requests read them,
 * and the login, check-in, order and card methods write them. Side effects run only when something
 * subscribes and the request succeeds, so a Single that is never subscribed stores nothing. A user
 * id must already be stored before calling the methods that read it with !!.
 */
package app.pepper.helper

import org.greenrobot.eventbus.EventBus
import app.api.PepperClient
import app.disposable.Optional
import app.locations.model.LocationGroup
import app.model.ActionType
import pepper.results.PepperResults
import app.rx.errors.ErrorHandler
import app.util2.OrderUtils
import app.rx.errors.SingleUtils
import app.util.SearchQueryParams
import com.elnono.base.data.source.PepperStorageHelper
import com.dorvono.peppersdk.model.api.LoyaltyBalanceResponse
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.cards.AddCardRequest
import com.dorvono.peppersdk.model.cards.Card
import com.dorvono.peppersdk.model.cards.CardSetupResponse
import com.dorvono.peppersdk.model.cards.ClientToken
import com.dorvono.peppersdk.model.causes.CausesResponse
import com.dorvono.peppersdk.model.checkin.CheckIn
import com.dorvono.peppersdk.model.checkin.CheckinListResponse
import com.dorvono.peppersdk.model.common.PagedItemsListResponse
import com.dorvono.peppersdk.model.events.Action
import com.dorvono.peppersdk.model.gift.CreateGiftResponse
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.menu.MenuV4
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import com.dorvono.peppersdk.model.order.OrderPaymentBlock
import com.dorvono.peppersdk.model.order.OrderRequestAdjustment
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.OrderV4Adjustment
import com.dorvono.peppersdk.model.order.OrderV4Item
import com.dorvono.peppersdk.model.order.WorldpayDeviceDataCollectionInfo
import com.dorvono.peppersdk.model.referal.ClaimReferalResponse
import com.dorvono.peppersdk.model.referal.CreateReferalResponse
import com.dorvono.peppersdk.model.settings.TenantSettings
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectResponse
import com.dorvono.peppersdk.model.stamps.CreateStampNonceResponse
import com.dorvono.peppersdk.model.timeslot.TimeSlotModel
import com.dorvono.peppersdk.model.users.Credential
import com.dorvono.peppersdk.model.users.Tip
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest
import com.dorvono.peppersdk.model.users.User
import com.dorvono.peppersdk.model.users.UserActivateResponse
import com.dorvono.peppersdk.model.users.UserCredential
import com.dorvono.peppersdk.model.users.UserLoginResponse
import com.dorvono.peppersdk.model.users.UserRegistrationResponse
import com.dorvono.peppersdk.model.version.VersioningResponse
import com.dorvono.peppersdk.model.view.Module
import com.dorvono.peppersdk.model.view.Screens
import com.dorvono.peppersdk.model.vouchers.VouchersResponse
import app.nonce.NonceHeaderProvider
import android.app.Dialog
import android.graphics.Bitmap
import android.text.TextUtils
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ordering.journey.OrderJourney
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response
import java.util.Date

/**
 * One injected instance is shared, so every caller uses the same storage and event bus. The
 * private store helpers always write to storage before posting the matching event, so listeners
 * find the new state already stored.
 */
@Singleton
class PepperSdkHelper @Inject constructor(
    private val storageHelper: PepperStorageHelper,
    private val pepperSdk: PepperClient,
    private val eventBus: EventBus,
    private val rxUtils: ErrorHandler
) {

    /**
     * Used only by createOrder for the ORDER_TO_TABLE journey; stores the order, then posts
     * OrderResult.
     */
    private fun storeOrderToTable(order: OrderV4) {
        storageHelper.storeOttOrder(order)
        eventBus.post(PepperResults.OrderResult(order))
    }

    /**
     * Used only by createOrder for the PREORDER journey; stores the order, then posts
     * PendingOrderResult.
     */
    private fun storePreorder(order: OrderV4) {
        storageHelper.storePreOrder(order)
        eventBus.post(PepperResults.PendingOrderResult(order))
    }

    /**
     * Sets or clears the stored current tab. The event is always CancelledOrderResult carrying the
     * same value, whether that is an order or null. Every order method that decides whether the
     * user still has a tab ends here.
     */
    fun storeCurrentOrder(order: OrderV4?) {
        storageHelper.storeCurrentTab(order)
        eventBus.post(PepperResults.CancelledOrderResult(order))
    }

    /**
     * Writes and posts only on a real change. Example: stored check-in id "a"; incoming "a" does
     * nothing, while incoming "b" is stored and posted.
     */
    private fun storeCheckIn(checkIn: CheckIn?) {
        if (checkIn != null) {
            if (storageHelper.currentCheckIn?.id != checkIn.id) {
                storageHelper.storeCheckIn(checkIn)
                eventBus.post(PepperResults.CheckInResult(checkIn))
            }
        } else {
            // A null check-in clears storage and posts only while storage reports the user as
            // checked in, so repeated clears post once.
            if (storageHelper.isUserCheckedIn) {
                storageHelper.storeCheckIn(null)
                eventBus.post(PepperResults.CheckInResult(null))
            }
        }
    }

    /**
     * The card, tip and avatar methods change the cached user in place and then pass it back here,
     * so that UserResult listeners are told.
     */
    fun storeUser(user: User) {
        storageHelper.user = user
        eventBus.post(PepperResults.UserResult(user))
    }

    /**
     * The order matters. The client cache for the token is removed first, then the login flag,
     * token, user id and user are stored (storeUser posts UserResult), then the payment card, and
     * LoggedIn is posted last, so LoggedIn listeners find the whole session stored. Every caller
     * here passes the response's id field as the token.
     */
    fun completeLogin(user: User, token: String?) {
        PepperClient.removeCache(token)
        storageHelper.isLoggedIn = true
        storageHelper.token = token
        storageHelper.userId = user.id
        storeUser(user)
        storageHelper.paymentCard = user.card
        eventBus.post(PepperResults.LoggedIn())
    }

    /**
     * Lists check-ins for the stored user id and stores nothing; hasActiveCheckin adds the storage
     * step.
     */
    fun loadCheckins(dialog: Dialog?): Single<CheckinListResponse> {
        return pepperSdk.listCheckins(storageHelper.userId)
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * The first check-in in the response becomes the stored one, and a null or empty list clears
     * it. The result is true only for a non-null, non-empty list. Example: two check-ins store the
     * first and give true.
     */
    fun hasActiveCheckin(dialog: Dialog?): Single<Boolean> {
        return loadCheckins(dialog).doOnSuccess {
            if (it.checkIns != null && it.checkIns.size > 0) {
                storeCheckIn(it.checkIns[0])
            } else {
                storeCheckIn(null)
            }
        }.map { it.checkIns != null && it.checkIns.size != 0 }
    }

    /**
     * The new check-in is stored through storeCheckIn, so one with the same id as the stored
     * check-in posts no event.
     */
    fun checkInAtLocation(locationId: String, dialog: Dialog?): Single<CheckIn> {
        return pepperSdk.checkIn(storageHelper.userId, locationId)
            .doOnSuccess { storeCheckIn(it) }
            .compose(rxUtils.dialogSingleTransformer(dialog))
            .compose(rxUtils.singleTransformer())
    }

    /**
     * The stored check-in is cleared only after the server confirms; a failed request leaves it in
     * place.
     */
    fun checkOut(currentCheckIn: CheckIn, dialog: Dialog?): Completable {
        return pepperSdk.checkOut(currentCheckIn.id).doOnComplete { storeCheckIn(null) }
            .compose(rxUtils.dialogCompletableTransformer(dialog))
            .compose(rxUtils.completableTransformer())
    }

    /**
     * The arguments go to the client in its own order, with the names before the credentials. No
     * session is stored here, unlike activateUser and the login methods.
     */
    fun registerUser(
        credentials: List<Credential>, firstName: String?, lastName: String?,
        nukedCredentials: Boolean, nukedCards: Boolean, nukedUser: String?, landingId: String?,
        dialog: Dialog?
    ): Single<UserRegistrationResponse> {
        return pepperSdk.registerUser(
            firstName, lastName, credentials, nukedCredentials, nukedCards,
            nukedUser, landingId
        )
            .compose(rxUtils.dialogSingleTransformer(dialog))
            .compose(rxUtils.singleTransformer())
    }

    /**
     * On success the session is stored, with the response's id as the token.
     */
    fun loginWithPassword(credential: String, password: String, instanceId: String, dialog: Dialog?): Single<UserLoginResponse> {
        return pepperSdk.loginWithCredentials(
            credential, password, instanceId
        ).doOnSuccess {
            completeLogin(it.user, it.id)
        }
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * No local side effect; only the transformers are applied.
     */
    fun loadVersion(dialog: Dialog?): Single<VersioningResponse> {
        return pepperSdk.versioning.compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * Takes no dialog, so only the error transformer is applied.
     */
    fun loadTenantScreens(tenantId: String, screenName: String?): Single<Screens> {
        return pepperSdk.getLayout(
            screenName, tenantId
        )
            .compose(rxUtils.singleTransformer())
    }

    /**
     * Item ids that are not numbers are dropped. Example: ["12", "ab", "7"] becomes [12, 7], and a
     * null list stays null. The checkout info is returned without being stored.
     */
    fun loadOrderByIds(
        orderId: String, adjustments: List<OrderRequestAdjustment>?,
        seats: Int?, itemIds: List<String>?, dialog: Dialog?
    ): Single<OrderV4> {
        val itemIdArray = itemIds?.mapNotNull { it.toLongOrNull() }
        return pepperSdk.getOrderCheckoutInfo(orderId, adjustments, seats, itemIdArray)
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * paymentAmount is parsed without throwing. Example: "250" becomes 250, while "2.50" or ""
     * becomes null.
     */
    fun createTenantOrder(
        tenantId: String, locationId: String, items: List<OrderV4Item>,
        scenario: OrderJourney, splits: List<OrderV4Adjustment>?, paymentAmount: String?,
        promocode: String?, promocodeStartDate: Date?, promocodeEndDate: Date?
        , dialog: Dialog?
    ): Single<OrderV4> {
        return pepperSdk.calculateOrder(
            tenantId, locationId, items, paymentAmount?.toLongOrNull(), splits,
            promocode, scenario, promocodeStartDate, promocodeEndDate
        ).compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * A successful activation logs the user in through completeLogin, using the response's user
     * and id.
     */
    fun activateUser(id: String, activationCode: String, dialog: Dialog?): Single<UserActivateResponse> {
        return pepperSdk.activateUser(id, activationCode)
            .doOnSuccess { completeLogin(it.user, it.id) }
            .compose(rxUtils.dialogSingleTransformer(dialog))
            .compose(rxUtils.singleTransformer())
    }

    /**
     * Calls the client's requestLoginToken with the given id and token; nothing is stored locally.
     */
    fun removeCredential(credentialId: String, token: String, dialog: Dialog?): Completable {
        return pepperSdk.requestLoginToken(credentialId, token)
            .compose(rxUtils.completableTransformer())
            .compose(rxUtils.dialogCompletableTransformer(dialog))
    }

    /**
     * Calls the client's requestPasswordToken, the same call reportTab makes; nothing is stored
     * locally.
     */
    fun removeWallet(credential: String, instanceId: String, dialog: Dialog?): Completable{
        return pepperSdk.requestPasswordToken(credential, instanceId)
            .compose(rxUtils.dialogCompletableTransformer(dialog))
            .compose(rxUtils.completableTransformer())
    }

    /**
     * Differs from applyStampReward only in the fixed effect string "REDEEM". AwardResult is
     * posted with the response's award before the transformers run.
     */
    fun redeemStamp(
        impression: String,
        awardId: String,
        campaignId: Int,
        dialog: Dialog?
    ): Single<ApplyStampCardEffectResponse> {
        return pepperSdk.applyStampEffect(
            impression, awardId, campaignId, "REDEEM"
        )
            .doOnSuccess { eventBus.post(PepperResults.AwardResult(it.award)) }
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * Same request as redeemStamp, but with the effect string "REWARD".
     */
    fun applyStampReward(
        impression: String,
        awardId: String,
        campaignId: Int,
        dialog: Dialog?
    ): Single<ApplyStampCardEffectResponse> {
        return pepperSdk.applyStampEffect(
            impression, awardId, campaignId, "REWARD"
        )
            .doOnSuccess { eventBus.post(PepperResults.AwardResult(it.award)) }
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * Calls the client's resendActivation with the given id; the stored check-in is left
     * unchanged.
     */
    fun deleteCheckin(checkInId: String?, dialog: Dialog?): Completable{
        return pepperSdk.resendActivation(checkInId)
            .compose(rxUtils.dialogCompletableTransformer(dialog))
            .compose(rxUtils.completableTransformer())
    }

    /**
     * Calls the client's resendReceipt with the action id and value.
     */
    fun confirmAction(actionId: String, value: String?, dialog: Dialog?): Completable {
        return pepperSdk.resendReceipt(actionId, value)
            .compose(rxUtils.dialogCompletableTransformer(dialog))
            .compose(rxUtils.completableTransformer())
    }

    /**
     * Sent for the stored user id; the cached user is not updated here.
     */
    fun updateUserPreferences(firstPreference: Boolean?, secondPreference: Boolean?, dialog: Dialog?): Completable {
        return pepperSdk.updateMarketingPreferences(storageHelper.userId, firstPreference, secondPreference)
            .compose(rxUtils.dialogCompletableTransformer(dialog))
            .compose(rxUtils.completableTransformer())
    }

    /**
     * Always asks for the token of the fixed provider string shown.
     */
    fun loadClientToken(dialog: Dialog?): Single<ClientToken> {
        return pepperSdk.getPaymentClientToken("BRAINTREE").compose(rxUtils.dialogSingleTransformer(dialog))
        .compose(rxUtils.singleTransformer())
    }

    /**
     * The three values are passed through unchanged; the result is not stored.
     */
    fun loadGiftCardData(id: String, provider: String, locationId: String, dialog: Dialog?): Single<GiftCardDataResponse> {
        return pepperSdk.getGiftCardData(
            id, provider, locationId
        )
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    fun loadCauses(dialog: Dialog?): Single<CausesResponse> {
        return pepperSdk.causes.compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * Emits the client's string map as it is.
     */
    fun loadTenantMap(tenantId: String, dialog: Dialog?): Single<Map<String, String>> {
        return pepperSdk.getLocationSettingsPlaceholder(
            tenantId
        )
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * Finds the user's current tab and syncs storage. If a tab is stored, it is reloaded by id. If
     * not, the newest open order that is a table order is picked from the TAB and TABLE orders.
     * The last step keeps the order only if the user still has outstanding items on it.
     */
    fun loadCurrentOrder(dialog: Dialog?): Single<Optional<OrderV4>> {
        return Single.fromCallable {
            Optional.of(
                storageHelper.currentTab
            )
        }
            .subscribeOn(Schedulers.io())
            .flatMap {
                // A failed reload becomes an empty result, so a stale stored id does not fail the
                // whole Single. loadOrderById can also store or clear the tab in its own side
                // effect before this method's final step.
                if (it.isPresent()) {
                    loadOrderById(it.valueOrNull()!!.id, null)
                        .map { order -> Optional.of(order) }
                        .onErrorReturn { Optional.empty() }
                } else {
                    // no stored tab, look for an open table order instead
                    loadOrders(true, arrayOf(OrderJourney.TAB, OrderJourney.TABLE), null, null, dialog)
                        .map { orders ->
                            if (orders.isNotEmpty()) {
                                // firstOrNull gives null when no order is both open and a table
                                // order, and that null is wrapped and carried to the final step.
                                Optional.of(orders.firstOrNull { order ->
                                    order.isOpen && with(OrderUtils) { order.isTableOrder() }
                                })
                            } else {
                                // An empty order list gives an empty result without checking any
                                // order.
                                Optional.empty()
                            }
                        }
                }
            }
            .map {
                // This order is null when nothing was found or the reload failed.
                val order = it.valueOrNull()
                // Example: an order on which the user still has outstanding items is stored as the
                // current tab and emitted; a fully settled order clears the stored tab and emits
                // empty.
                if (with(OrderUtils) { order.hasUserOutstandingItems(storageHelper.userId) }) {
                    storeCurrentOrder(order)
                    Optional.of(order)
                } else {
                    storeCurrentOrder(null)
                    Optional.empty()
                }
            }
            .compose(rxUtils.dialogSingleTransformer(dialog))
            .compose(rxUtils.singleTransformer())
    }

    /**
     * Lists orders and sorts them newest first. When either order lacks createdAt, the pair
     * compares as equal.
     */
    fun loadOrders(
        open: Boolean, scenarios: Array<OrderJourney>?, query: String?, limit: Int?,
        dialog: Dialog?
    ): Single<List<OrderV4>> {
        return pepperSdk.listOrders(open, scenarios, query, limit)
            .map { orders ->
                // newest first
                orders.sortedWith(Comparator { o1, o2 ->
                    if (o1.createdAt != null && o2.createdAt != null) o2.createdAt!!.compareTo(o1.createdAt) else 0
                })
            }
            .compose(rxUtils.dialogSingleTransformer(dialog))
            .compose(rxUtils.singleTransformer())
    }

    /**
     * Calls the client's claimItems, with the item ids converted as in loadOrderByIds; the result
     * is not stored.
     */
    fun loadOrdersByIds(orderId: String, itemIds: List<String>?, dialog: Dialog?): Single<OrderV4> {
        val longIds = itemIds?.mapNotNull { it.toLongOrNull() }
        return pepperSdk.claimItems(
            orderId, longIds
        )
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * Only table orders affect the stored tab; any other order is returned without touching
     * storage.
     */
    fun loadOrderById(orderId: String, dialog: Dialog?): Single<OrderV4> {
        return pepperSdk.getOrder(orderId)
            .doOnSuccess { order ->
                if (with(OrderUtils) { order.isTableOrder() }) {
                    val currentTab = storageHelper.currentTab
                    // The tab stays stored only if this order is the stored tab and the user still
                    // has outstanding items on it.
                    if (currentTab != null && currentTab.id == order.id &&
                        with(OrderUtils) { order.hasUserOutstandingItems(storageHelper.userId) }
                    ) {
                        storeCurrentOrder(order)
                    } else {
                        // Also reached when the loaded table order is a different order from the
                        // stored tab, so the stored tab is cleared in that case too.
                        storeCurrentOrder(null)
                    }
                }
            }
            .compose(rxUtils.dialogSingleTransformer(dialog))
            .compose(rxUtils.singleTransformer())
    }

    /**
     * The order joined by pin is stored as the current tab with no outstanding-items check.
     */
    fun loadOrderByPin(locationId: String, pin: String, dialog: Dialog?): Single<OrderV4> {
        return pepperSdk.joinOrder(locationId, pin)
            .doOnSuccess { storeCurrentOrder(it) }
            .compose(rxUtils.dialogSingleTransformer(dialog))
            .compose(rxUtils.singleTransformer())
    }

    /**
     * Calls the client's updateOrderSeats with the order id and the integer amount. The returned
     * order is then kept as the tab or cleared, depending on whether the user has outstanding
     * items on it.
     */
    fun loadOrderWithPayment(orderId: String, paymentAmount: Int, dialog: Dialog?): Single<OrderV4> {
        return pepperSdk.updateOrderSeats(
            orderId, paymentAmount
        )
            .doOnSuccess { order ->
                if (with(OrderUtils) { order.hasUserOutstandingItems(storageHelper.userId) }
                ) {
                    storeCurrentOrder(order)
                } else {
                    storeCurrentOrder(null)
                }
            }
            .compose(rxUtils.dialogSingleTransformer(dialog))
            .compose(rxUtils.singleTransformer())
    }

    /**
     * Three steps run in order after the server confirms: the stored card is cleared, the cached
     * user is updated and re-stored, and Dismissed is posted.
     */
    fun deleteCard(cardId: String, dialog: Dialog?): Completable {
        return pepperSdk.deleteCard(cardId)
            .doOnComplete { storageHelper.paymentCard = null }
            .doOnComplete { val user = storageHelper.user
                // With no cached user, only the stored card is cleared, and no UserResult is
                // posted.
                user?.let {
                    it.card = null
                    it.setHasPaymentCard(false)
                    storeUser(user)
                }
            }
            .doOnComplete { eventBus.post(PepperResults.Dismissed()) }
            .compose(rxUtils.dialogCompletableTransformer(dialog))
            .compose(rxUtils.completableTransformer())
    }

    /**
     * Mirrors deleteCard: the returned card is stored, the cached user gets the card and the
     * has-card flag, and Idle is posted last.
     */
    fun addCard(request: AddCardRequest?, dialog: Dialog?): Single<Card> {
        return pepperSdk.addCard(request)
            .doOnSuccess { storageHelper.paymentCard = it }
            .doOnSuccess { card -> val user = storageHelper.user
                user?.let {
                    it.card = card
                    user.setHasPaymentCard(true)
                    storeUser(it)
                }
            }
            .doOnSuccess { eventBus.post(PepperResults.Idle()) }
            .compose(rxUtils.dialogSingleTransformer(dialog))
            .compose(rxUtils.singleTransformer())
    }

    /**
     * The !! throws at this call itself, not through the Single, when no user id is stored.
     */
    fun loadPaymentCard(dialog: Dialog?): Single<Card> {
        return pepperSdk.getCard(storageHelper.userId!!)
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * No local side effect; the card setup response is only returned.
     */
    fun loadCardSetup(dialog: Dialog?): Single<CardSetupResponse> {
        return pepperSdk.cardSetup.compose(rxUtils.dialogSingleTransformer(dialog))
            .compose(rxUtils.singleTransformer())
    }

    /**
     * Same client call as removeWallet, requestPasswordToken; nothing is stored.
     */
    fun reportTab(credential: String, instanceId: String, dialog: Dialog?): Completable {
        return pepperSdk.requestPasswordToken(credential, instanceId)
            .compose(rxUtils.completableTransformer())
            .compose(rxUtils.dialogCompletableTransformer(dialog))
    }

    /**
     * The nonce provider goes both into the request and into SingleUtils.applyNonce, which wraps
     * the request before the success side effect. The returned order is stored as the current tab
     * without any outstanding-items check.
     */
    fun submitOrder(
        locationId: String, tableId: String?, notes: String?, shouldClose: Boolean,
        nonce: NonceHeaderProvider, dialog: Dialog?
    ): Single<OrderV4> {
        return pepperSdk.payForOrder(
            locationId, tableId, notes, shouldClose, nonce
        )
            .compose(SingleUtils.applyNonce(nonce))
            .doOnSuccess { storeCurrentOrder(it) }
            .compose(rxUtils.dialogSingleTransformer(dialog))
            .compose(rxUtils.singleTransformer())
    }

    /**
     * The referral response is returned without being stored.
     */
    fun createReferral(dialog: Dialog?): Single<CreateReferalResponse> {
        return pepperSdk.createReferral()
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * The stamp nonce is returned without being stored.
     */
    fun createStampNonce(dialog: Dialog?): Single<CreateStampNonceResponse> {
        return pepperSdk.createStampNonce()
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * The balance id is passed through; the result is not stored.
     */
    fun loadLoyaltyBalance(balanceId: String, dialog: Dialog?): Single<LoyaltyBalanceResponse> {
        return pepperSdk.getLoyaltyBalance(
            balanceId
        )
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * Takes no dialog, so only the error transformer is applied.
     */
    fun loadScreens(tenantId: String): Single<Screens> {
        return pepperSdk.getScreen(tenantId)
            .compose(rxUtils.singleTransformer())
    }

    /**
     * Same as loadScreens, but the client's getScreens call gives a list.
     */
    fun loadScreenList(tenantId: String): Single<List<Screens>> {
        return pepperSdk.getScreens(tenantId)
            .compose(rxUtils.singleTransformer())
    }

    /**
     * Redeemed for the stored user id; the cached user is not refreshed.
     */
    fun redeemVoucher(voucherCode: String, dialog: Dialog?): Single<VouchersResponse> {
        return pepperSdk.redeemVoucher(storageHelper.userId, voucherCode)
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * A null cardId is passed through to the client unchanged.
     */
    fun loadAwards(cardId: String?, dialog: Dialog?): Single<List<Award>> {
        return pepperSdk.listAwards(cardId).compose(
            rxUtils.singleTransformer()
        ).compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * Only the token string of the response reaches subscribers.
     */
    fun loadGoogleWalletToken(userId: String, dialog: Dialog?): Single<String> {
        return pepperSdk.getGoogleWalletToken(userId)
            .map { it.token }
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * The tenant, location and date are passed through unchanged.
     */
    fun loadTimeSlots(tenantId: String, locationId: String, date: Date, dialog: Dialog?): Single<List<TimeSlotModel>> {
        return pepperSdk.listTimeSlots(
            tenantId, locationId, date
        )
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * A limit of -1 fails the limit > 0 check in searchLocations, so no limit is sent.
     */
    fun loadNearbyLocationsDefault(location: android.location.Location?, dialog: Dialog?): Single<PagedItemsListResponse<Location>> {
        return loadNearbyLocations(
            location, -1, dialog
        )
    }

    /**
     * Filters by services only: no search text, no tags, favourites false, no limit.
     */
    fun loadLocationsByServices(
        serviceTypes: List<ActionType>?,
        location: android.location.Location?,
        dialog: Dialog?
    ): Single<PagedItemsListResponse<Location>> {
        return loadLocationsFiltered(null, null, false, serviceTypes, location, -1, dialog)
    }

    /**
     * Builds the query map for the location search. Each filter is added only when it carries a
     * value, except favourites, which is always sent.
     */
    fun searchLocations(
        searchString: String?,
        tags: List<LocationGroup>?,
        favourites: Boolean,
        serviceTypes: List<ActionType>?,
        location: android.location.Location?,
        startKey: String?, limit: Int,
        dialog: Dialog?
    ): Single<PagedItemsListResponse<Location>> {
        val builder = SearchQueryParams.Builder()

        // Both a null and an empty start key leave the key out, so the first page is requested.
        if (startKey != null && startKey.isNotEmpty()) {
            builder.setStartKey(startKey)
        }

        // A zero or negative limit leaves it out of the query.
        if (limit > 0)
            builder.setLimit(limit)

        location?.let {
            builder.setLatitude(it.latitude)
            builder.setLongitude(it.longitude)
        }

        // Each service type goes through ActionType.toAnalyticsName, and the names are joined with
        // commas; an empty list sends nothing.
        serviceTypes?.let {
            if (it.isNotEmpty()) {
                builder.setServices(it.map { action: ActionType? ->
                    ActionType.toAnalyticsName(
                        action
                    )
                }.joinToString(","))
            }
        }

        // TextUtils.isEmpty treats null and "" alike, so neither adds a search term.
        if (!TextUtils.isEmpty(searchString)) {
            builder.setSearch(searchString)
        }

        // Sent even when false.
        builder.setFavourites(favourites)

        tags?.let {
            if (it.isNotEmpty()) {
                // Groups with no tags are dropped. An enabled group lists key/id pairs, and any
                // other group puts its ids in brackets. Example: enabled group "area" with ids a
                // and b, plus group "diet" with ids v and g, gives "area/a,area/b,diet/(v|g)".
                builder.setTags(it.filter { t -> t.getTags().isNotEmpty() }.joinToString(",") { it ->
                    if (it.isEnabled)
                        it.getTags().joinToString(",") { t -> "${it.key}/${t.id}" }
                    else
                        it.key + "/(" + it.getTags().joinToString("|") { t -> t.id } + ")"
                })
            }
        }

        // The builder's map is the only request input.
        return pepperSdk.searchLocations(builder.toQueryMap())
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * Calls the client's updateUserDetailsFor with the package id and the stored user id. Unlike
     * refreshUser, the returned user is not stored.
     */
    fun loadUser(packageId: String?, dialog: Dialog?): Single<User> {
        return pepperSdk.updateUserDetailsFor(packageId, storageHelper.userId)
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * issuerId defaults to false. The client's addCredential result is returned without being
     * stored.
     */
    fun loadCredentialToken(
        credential: String,
        issuerId: Boolean = false,
        dialog: Dialog?
    ): Single<UserCredential> {
        return pepperSdk.addCredential(credential, issuerId).compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * Same as loadCredentialToken, but it calls the client's addCredentialByEmail.
     */
    fun loadCredentialTokenByFlag(
        credential: String,
        issuerId: Boolean = false,
        dialog: Dialog?
    ): Single<UserCredential> {
        return pepperSdk.addCredentialByEmail(
            credential, issuerId
        )
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * The !! throws at the call when no user id is stored. On success the cached user gets the tip
     * that was sent, not a value from the response.
     */
    fun updateTip(updatedTip: Tip, dialog: Dialog?): Single<User> {
        return pepperSdk.updateDefaultTip(updatedTip, storageHelper.userId!!)
            .doOnSuccess { val user = storageHelper.user
                user?.let {
                    it.defaultTip = updatedTip
                    storeUser(it)
                }
            }
            .compose(rxUtils.dialogSingleTransformer(dialog))
            .compose(rxUtils.singleTransformer())
    }

    /**
     * Re-fetches the user and stores it, then the check-in, then the payment card. These are the
     * rules that updateUserDetails and syncUserCards rely on.
     */
    fun refreshUser(dialog: Dialog?): Single<User> {
        return pepperSdk.getUser(storageHelper.userId)
            .doOnSuccess { user ->
                storeUser(user)
                // A user with no check-in clears the stored one, under storeCheckIn's rule.
                storeCheckIn(user.checkIn)
                storageHelper.paymentCard = user.card
            }.compose(rxUtils.dialogSingleTransformer(dialog))
            .compose(rxUtils.singleTransformer())
    }

    /**
     * On success only the photo flag of the cached user is set; the returned user is emitted but
     * not stored.
     */
    fun uploadAvatar(bitmap: Bitmap, dialog: Dialog?): Single<User> {
        return pepperSdk.uploadAvatar(bitmap, storageHelper.userId)
            .doOnSuccess { val user = storageHelper.user
                user?.let {
                    it.setHasProfilePhoto(true)
                    storeUser(it)
                }
            }
            .compose(rxUtils.dialogSingleTransformer(dialog))
            .compose(rxUtils.singleTransformer())
    }

    /**
     * The action types are fixed to the seven listed. before and limit page through the results
     * for the stored user.
     */
    fun loadActions(before: String?, limit: Int, dialog: Dialog?): Single<PagedItemsListResponse<Action>> {
        val serviceTypes = listOf(
            Action.ActionType.TYPE_PURCHASE,
            Action.ActionType.TYPE_CHECKIN,
            Action.ActionType.TYPE_ORDER_CREATED,
            Action.ActionType.TYPE_MEMBER_ADDED,
            Action.ActionType.TYPE_MEMBER_REMOVED,
            Action.ActionType.TYPE_USER_ACTIVATION_RESENT,
            Action.ActionType.TYPE_USER_CHANGED
        )
        return pepperSdk.searchActions(storageHelper.userId, serviceTypes, true, before, limit)
            .compose(rxUtils.dialogSingleTransformer(dialog))
            .compose(rxUtils.singleTransformer())
    }

    /**
     * Delegates to searchLocations with only a position and a limit, so each call gets the first
     * page.
     */
    fun loadNearbyLocations(
        location: android.location.Location?, limit: Int,
        dialog: Dialog?
    ): Single<PagedItemsListResponse<Location>> {
        return searchLocations(null, null, false, null, location, null, limit, dialog)
    }

    /**
     * Calls the client's listLocations, which gives the location groups that searchLocations takes
     * as tags.
     */
    fun loadTags(dialog: Dialog?): Single<List<LocationGroup>> {
        return pepperSdk.listLocations().compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * Takes no dialog, so only the error transformer is applied.
     */
    fun loadLocationSettings(tenantId: String, locationId: String): Single<TenantSettings> {
        return pepperSdk.getTenantSettingsFor(
            tenantId, locationId
        )
            .compose(rxUtils.singleTransformer())
    }

    /**
     * The scenario, date and menu id are passed through; the menu is not stored.
     */
    fun loadMenu(
        tenantId: String, locationId: String, scenario: OrderJourney, date: Date?,
        menuId: String?, dialog: Dialog?
    ): Single<MenuV4> {
        return pepperSdk.getMenu(tenantId, locationId, scenario, date, menuId)
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * The extra token is passed to the client's verifyLogin. On success the session is stored
     * through completeLogin.
     */
    fun loginWithCredentials(
        credential: String, password: String, instanceId: String, token: String,
        dialog: Dialog?
    ): Single<UserLoginResponse> {
        return pepperSdk.verifyLogin(
            credential, password, instanceId, token
        )
            .doOnSuccess { completeLogin(it.user, it.id) }
            .doAfterSuccess { eventBus.post(PepperResults.LoggedIn()) }
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * A successful reset logs the user in with the response's user and id.
     */
    fun resetPassword(
        resetCode: String, credential: String, newPassword: String, instanceId: String,
        dialog: Dialog?
    ): Single<UserLoginResponse> {
        return pepperSdk.resetPassword(
            resetCode, credential, newPassword, instanceId
        ).doOnSuccess { completeLogin(it.user, it.id) }
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * A Response that is not a success is thrown inside doOnSuccess, which turns the Single into an
     * error. completeLogin is then skipped, and subscribers receive only successful Results.
     */
    fun loginWithGoogle(instanceId: String, idToken: String, dialog: Dialog?): Single<Response<UserLoginResponse>> {
        return pepperSdk.loginWithGoogle(instanceId, idToken)
        .doOnSuccess {
            if (!it.isSuccessful) {
                throw IllegalArgumentException("Something went wrong")
            }
            // A successful response with no body makes !! throw inside doOnSuccess, which also
            // turns the Single into an error.
            completeLogin(it.body()!!.user, it.body()!!.id)
        }
        .compose(rxUtils.singleTransformer())
        .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * Takes no dialog, so only the error transformer is applied.
     */
    fun loadModule(tenantId: String, moduleId: String, screenName: String?): Single<Module> {
        return pepperSdk.getModule(tenantId, moduleId, screenName)
            .compose(rxUtils.singleTransformer())
    }

    fun loadTenantSettings(tenantId: String): Single<TenantSettings> {
        return pepperSdk.getTenantSettings(tenantId)
            .compose(rxUtils.singleTransformer())
    }

    /**
     * The package id is passed to the client's getLocation unchanged.
     */
    fun loadLocation(packageId: String?, dialog: Dialog?): Single<Location> {
        return pepperSdk.getLocation(packageId)
            .compose(rxUtils.dialogSingleTransformer(dialog))
            .compose(rxUtils.singleTransformer())
    }

    /**
     * Calls the client's listFavouriteLocations, with no dialog and no local storage.
     */
    fun loadLocations(): Single<List<Location>> {
        return pepperSdk.listFavouriteLocations().compose(rxUtils.singleTransformer())
    }

    /**
     * Same as searchLocations with no start key, so each call gets the first page.
     */
    fun loadLocationsFiltered(
        searchString: String?,
        tags: List<LocationGroup>?,
        favourites: Boolean,
        serviceTypes: List<ActionType>?,
        location: android.location.Location?,
        limit: Int,
        dialog: Dialog?
    ): Single<PagedItemsListResponse<Location>> {
        return searchLocations(
            searchString, tags, favourites, serviceTypes, location, null, limit, dialog
        )
    }

    /**
     * Uses singleTransformer(true), as the order creation and payment methods do.
     */
    fun loadWorldpayInfo(dialog: Dialog?): Single<WorldpayDeviceDataCollectionInfo> {
        return pepperSdk.worldpayDeviceDataCollectionInfo
            .compose(rxUtils.singleTransformer(true))
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * The claim result is returned without being stored.
     */
    fun claimReferral(code: String, dialog: Dialog?): Single<ClaimReferalResponse> {
        return pepperSdk.claimReferral(code)
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * The award is redeemed on the server; no event is posted and nothing is stored.
     */
    fun redeemAward(awardId: String?, campaignId: Int, dialog: Dialog?): Completable {
        return pepperSdk.redeemAward(
            awardId, campaignId
        )
            .compose(rxUtils.completableTransformer())
            .compose(rxUtils.dialogCompletableTransformer(dialog))
    }

    /**
     * Builds the adjustment list, creates the order and, for two journeys, stores the result.
     */
    fun createOrder(
        scenario: OrderJourney,
        locationId: String, orderItems: List<OrderV4Item>,
        adjustmentRequests: List<OrderRequestAdjustment>?,
        tipAmount: Double,
        orderId: String?, nonce: NonceHeaderProvider, note: String?, tableNumber: String?,
        siteTimeMs: Date?,
        promotionStartTime: Date?,
        paymentBlocks: List<OrderPaymentBlock>?, dialog: Dialog?
    ): Single<OrderV4> {
        val adj: MutableList<OrderRequestAdjustment> = mutableListOf()
        // A positive tip comes first, followed by the caller's adjustments. Example: a tip of 1.5
        // with two requests sends three adjustments, tip first. With no tip and no requests, an
        // empty list is sent rather than null.
        if (tipAmount > 0) {
            adj.add(OrderRequestAdjustment.createTip(tipAmount))
        }
        if (adjustmentRequests?.isNotEmpty() == true) {
            adj.addAll(adjustmentRequests)
        }
        // tableNumber?.toLong() throws NumberFormatException at this call for text that is not a
        // number; null passes as null.
        return pepperSdk.createOrder(
            scenario, locationId, orderItems, adj,
            orderId, note, nonce,
            tableNumber?.toLong(),
            siteTimeMs,
            promotionStartTime, paymentBlocks
        )
            .compose(SingleUtils.applyNonce(nonce))
            .doOnSuccess {
                // Only PREORDER and ORDER_TO_TABLE results are stored, each with its own event;
                // every other journey stores nothing here.
                when(scenario) {
                    OrderJourney.PREORDER -> storePreorder(it)
                    OrderJourney.ORDER_TO_TABLE -> storeOrderToTable(it)
                    else -> Unit
                }
            }
            .compose(rxUtils.dialogSingleTransformer(dialog))
            .compose(rxUtils.singleTransformer(true))
    }


    /**
     * The opened tab is stored as the current tab without any check.
     */
    fun openTab(
        locationId: String,
        note: String?, dialog: Dialog?
    ): Single<OrderV4> {
        return pepperSdk.openTab(locationId, note)
            .doOnSuccess { storeCurrentOrder(it) }
            .compose(rxUtils.dialogSingleTransformer(dialog))
            .compose(rxUtils.singleTransformer())
    }

    /**
     * Pays an order and then keeps or clears the stored tab, depending on what the user still
     * owes.
     */
    fun payOrder(
        orderId: String, tipAmount: Int?,
        mscPrice: Double, adjustmentRequests: List<OrderRequestAdjustment>?,
        paymentBlocks: List<OrderPaymentBlock>?, nonce: NonceHeaderProvider, dialog: Dialog?
    ): Single<OrderV4> {

        // A positive mscPrice goes in through OrderRequestAdjustment.createTip, followed by the
        // caller's adjustments. If mscPrice is 0 or less and there are no requests, null is sent
        // instead of a list. Example: mscPrice 0.3 with one request sends two adjustments.
        val adjust = if (mscPrice > 0 || (adjustmentRequests?.isNotEmpty() == true)) {
            val adj: MutableList<OrderRequestAdjustment> = mutableListOf()
            if (mscPrice > 0) {
                adj.add(OrderRequestAdjustment.createTip(mscPrice))
            }
            if (adjustmentRequests?.isNotEmpty() == true) {
                adj.addAll(adjustmentRequests)
            }
            adj
        } else {
            null
        }

        // The nonce provider goes both into the request and into SingleUtils.applyNonce, as in
        // submitOrder.
        return pepperSdk.payForOrderRequest(orderId, tipAmount, adjust, paymentBlocks, nonce)
            .compose(SingleUtils.applyNonce(nonce))
            .doOnSuccess {
                if (with(OrderUtils) { it.hasUserOutstandingItems(storageHelper.userId) }
                ) {
                    //more items pending, store order
                    storeCurrentOrder(it)
                } else {
                    //clear current tab
                    storeCurrentOrder(null)
                }
            }
            .compose(rxUtils.dialogSingleTransformer(dialog))
            .compose(rxUtils.singleTransformer(true))
    }

    /**
     * Adds items and then updates the stored tab only when both old and new states show
     * outstanding items.
     */
    fun addItemsToOrder(
        orderId: String, userId: String?, items: List<OrderV4Item>,
        nonce: NonceHeaderProvider, dialog: Dialog?
    ): Single<OrderV4> {
        return pepperSdk.addItemsToOrder(
            orderId, userId, items, nonce
        )
            .compose(SingleUtils.applyNonce(nonce)) //attach nonce
            .doOnSuccess { o ->
                val currentUserId = storageHelper.userId
                val currentTab = storageHelper.currentTab
                // With no stored tab, the added order is not stored.
                if (currentTab == null) return@doOnSuccess //we got no order
                // The stored tab is replaced only if the user had outstanding items on it and
                // still has some on the returned order. Otherwise storage is left as it is, not
                // cleared.
                if (with(OrderUtils) { currentTab.hasUserOutstandingItems(currentUserId) } && with(OrderUtils) { o.hasUserOutstandingItems(currentUserId) }
                ) {
                    storeCurrentOrder(o)
                }
            }
            .compose(rxUtils.singleTransformer(true))
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * The gift is created for the stored user id with the given quantity and days.
     */
    fun createGift(
        quantity: String?,
        days: Int, dialog: Dialog?
    ): Single<CreateGiftResponse> {
        return pepperSdk.createGift(
            quantity, storageHelper.userId, days
        )
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /**
     * Calls the client's closeOrder with the close flag. The stored tab is cleared on success,
     * whatever the flag.
     */
    fun cancelOrder(orderId: String, close: Boolean, dialog: Dialog?): Completable {
        return pepperSdk.closeOrder(orderId, close)
            .doOnComplete { storeCurrentOrder(null) }
            .compose(rxUtils.dialogCompletableTransformer(dialog))
            .compose(rxUtils.completableTransformer())
    }

    /**
     * The getUserDetails result is discarded; refreshUser then re-fetches and stores the user,
     * check-in and card. Refreshing is posted when this completes, and the !! throws at the call
     * when no user id is stored.
     */
    fun syncUserCards(dialog: Dialog?): Completable {
        return pepperSdk.getUserDetails(storageHelper.userId!!)
        .flatMap { refreshUser(null) }
        .doOnSuccess { storeUser(it) }
        .ignoreElement()
        .doOnComplete { eventBus.post(PepperResults.Refreshing()) }
        .compose(rxUtils.completableTransformer())
        .compose(rxUtils.dialogCompletableTransformer(dialog))
    }

    /**
     * The stored tab is cleared once the server confirms the cancel, whichever order id was given.
     */
    fun cancelOrderById(orderId: String, dialog: Dialog?): Completable {
        return pepperSdk.cancelOrder(orderId)
        .doOnComplete { storeCurrentOrder(null) }
        .compose(rxUtils.dialogCompletableTransformer(dialog))
        .compose(rxUtils.completableTransformer())
    }

    /**
     * Logs the user out on the server. A missing user id is sent as "unknown". When device ids are
     * disabled, no device id is sent.
     */
    fun updateCardPayment(isDeviceIdEnabled: Boolean, deviceId: String?, loadingDialog: Dialog?): Completable {
        return pepperSdk.linkCredential(storageHelper.userId?: "unknown", if (isDeviceIdEnabled) deviceId else null)
            .compose(rxUtils.dialogCompletableTransformer(loadingDialog))
            .compose(rxUtils.completableTransformer())
    }

    /**
     * The Single emits the user fetched by refreshUser, not the update response; that user is
     * stored by refreshUser and again by storeUser.
     */
    fun updateUserDetails(updateUserDetailsRequest: UpdateUserDetailsRequest?, dialog: Dialog?): Single<User> {
        return pepperSdk.updateUserDetails(updateUserDetailsRequest, storageHelper.userId)
            .flatMap { refreshUser(null) }
            .doOnSuccess { storeUser(it) }
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.dialogSingleTransformer(dialog))
    }

    /** The backend client this helper calls (the auto check-in asks whether it is set up). */
    fun getSdk(): PepperClient = pepperSdk
    /** Verifies an added credential with the code sent to it (the account part's add-credential screen). */
    fun deleteCredentialToken(credentialId: String, token: String, dialog: Dialog?): Completable {
        return pepperSdk.verifyAdditional(credentialId, token)
            .compose(rxUtils.completableTransformer())
            .compose(rxUtils.dialogCompletableTransformer(dialog))
    }

    /** Deletes the signed-in user's account (the account part's profile screen). */
    fun deleteUser(deleteLoyaltyAccount: Boolean?, deletePosAccount: Boolean?, dialog: Dialog?): Completable {
        // Sent for the stored user id. Nothing stored locally is cleared by this method.
        return pepperSdk.deleteUser(storageHelper.userId, deleteLoyaltyAccount, deletePosAccount)
            .compose(rxUtils.completableTransformer())
            .compose(rxUtils.dialogCompletableTransformer(dialog))
    }
}
