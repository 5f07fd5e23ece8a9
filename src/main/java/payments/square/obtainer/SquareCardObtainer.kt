/*
 * Collects a card through Square's card entry screen, verifies the buyer with the nonce it
 * returns, and merges both results into a CardDetails2. obtainCardDetails builds an Rx chain whose
 * steps start Square activities and store their emitters in weak references. Results come back
 * later as ActivityResult events on the EventBus, and onActivityResult passes each one by request
 * code to the waiting emitter. While either reference is set, a new flow is refused, and each
 * reference is cleared after its result, on dispose, or when the activity is destroyed.
 */
package payments.square.obtainer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.elnono.base.data.source.PepperStorageHelper
import com.dorvono.peppersdk.model.error.PepperError
import com.dorvono.peppersdk.model.users.User
import app.inject.factory.ConfigDataManager
import pepper.results.PepperResults.ActivityResult
import androidx.activity.ComponentActivity
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.elnono.tenants.tenantname.R
import payments.model.CardDetails2
import app.payment.card.CardObtainer
import app.di.factories.PaymentComponents
import app.di.factories.PaymentComponentsFactory
import sqip.BuyerAction
import sqip.BuyerVerification
import sqip.Card
import sqip.CardDetails
import sqip.CardEntry
import sqip.Contact
import sqip.SquareIdentifier
import sqip.VerificationParameters
import sqip.handleActivityResult

/**
 * onActivityResult tells the two Square flows apart by these codes, so they must differ from each
 * other.
 */
private const val CARD_ENTRY_REQUEST_CODE = 503
private const val BUYER_VERIFICATION_REQUEST_CODE = 504

class SquareCardObtainer(
    private val activity: ComponentActivity,
    private val paymentSDKHelper: PaymentComponentsFactory,
    private val bus: EventBus,
    private val storageHelper: PepperStorageHelper,
    private val configDataManager: ConfigDataManager,
) : CardObtainer {

    /**
     * The Square components are built on first use of cardEntry or buyerVerification, not when the
     * obtainer is constructed.
     */
    private val sdkHelperLazy: Lazy<PaymentComponents> = lazy {
        paymentSDKHelper.create()
    }

    /**
     * A non-null reference means that step is waiting for its activity result. If get() returns
     * null, the matching result is dropped without any emission.
     */
    private var singleEmitterRef: WeakReference<SingleEmitter<String>>? = null
    private var cardEmitterRef: WeakReference<MaybeEmitter<CardDetails>>? = null

    private val cardEntryLazy = lazy {
        sdkInstance.cardManager
    }
    private val buyerVerificationLazy = lazy {
        sdkInstance.verifier
    }

    private val cardEntry: CardEntry by cardEntryLazy
    private val buyerVerification: BuyerVerification by buyerVerificationLazy
    private val sdkInstance: PaymentComponents by sdkHelperLazy

    init {
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                bus.register(this@SquareCardObtainer)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                bus.unregister(this@SquareCardObtainer)
                clearCardEmitter()
                clearBuyerEmitter()
            }
        }

        with(activity) {
            // Registering inside the activity's lifecycleScope adds the observer on the main
            // thread. An observer added after the activity is already created still gets onCreate,
            // so the bus registration is not missed.
            lifecycleScope.launch(Dispatchers.Main.immediate) {
                lifecycle.addObserver(lifecycleObserver)
            }
        }
    }

    override val paymentMethod: ConfigDataManager.PaymentMethodType = ConfigDataManager.PaymentMethodType.SQUARE

    /**
     * The busy check runs when this is called, not on subscribe. The Maybe completes empty when
     * card entry is cancelled, and it errors if verification fails or its parameters cannot be
     * built.
     */
    override fun obtainCardDetails(): Maybe<CardDetails2> {
        // Only one card entry / verification flow may run at a time
        return if (singleEmitterRef == null && cardEmitterRef == null)
            Maybe.create<CardDetails> {
                cardEmitterRef = WeakReference(it)
                cardEntry.startCardEntryActivity(activity, requestCode = CARD_ENTRY_REQUEST_CODE)
                // Disposing the chain clears the reference, so a later call is not refused as
                // busy.
                it.setCancellable(::clearCardEmitter)
            }
                .flatMap { cardDetails ->
                    Single.create<String> {
                        singleEmitterRef = WeakReference(it)
                        // An exception thrown here, such as a missing user or location token,
                        // happens inside Single.create and reaches the subscriber as onError.
                        verifyBuyer(cardDetails.nonce)
                        it.setCancellable(::clearBuyerEmitter)
                    }
                        .flatMapMaybe { verificationToken ->
                            Maybe.just(cardDetails to verificationToken)
                        }
                }
                .map { (cardDetails, verificationToken) ->
                    buildPaymentInfo(cardDetails, verificationToken)
                }
        else
            Maybe.error(PepperError(activity.getString(R.string.ere_already_fetching_card_details)))
    }

    @Subscribe
    fun onActivityResult(event: ActivityResult) {
        when (event.requestCode) {
            CARD_ENTRY_REQUEST_CODE -> {
                // The Square result is only handled while a card emitter is still reachable.
                cardEmitterRef?.get()?.let { emitter ->
                    cardEntry.handleActivityResult(event.data) { result ->
                        when {
                            // user canceled out of card entry
                            result.isCanceled -> emitter.onComplete()
                            // The reference is cleared after either outcome, so the next
                            // obtainCardDetails call is allowed.
                            result.isSuccess -> emitter.onSuccess(result.successValue)
                        }

                        clearCardEmitter()
                    }
                }
            }

            BUYER_VERIFICATION_REQUEST_CODE ->
                singleEmitterRef?.get()?.let { emitter ->
                    buyerVerification.handleActivityResult(event.data) { buyerVerificationResult ->
                        // The verification flow finished
                        when {
                            // The Square error message is wrapped in PepperError so subscribers
                            // receive the app's own error type.
                            buyerVerificationResult.isError ->
                                emitter.onError(PepperError(buyerVerificationResult.errorValue.message))

                            buyerVerificationResult.isSuccess ->
                                emitter.onSuccess(buyerVerificationResult.successValue.verificationToken)
                        }
                        clearBuyerEmitter()
                    }
                }
        }
    }

    private fun clearCardEmitter() {
        cardEmitterRef?.clear()
        cardEmitterRef = null
    }

    private fun clearBuyerEmitter() {
        singleEmitterRef?.clear()
        singleEmitterRef = null
    }

    private fun buildPaymentInfo(cardDetails: CardDetails, verificationToken: String): CardDetails2 {
        val card: Card = cardDetails.card
        val nonce: String = cardDetails.nonce
        // MMYY, with the year reduced to two digits
        val cardExpiry = String.format(
            "%02d%02d", card.expirationMonth,
            if (card.expirationYear > 100) card.expirationYear % 100 else card.expirationYear
        )

        // The two nulls fill positional CardDetails2 parameters. The Square verification token
        // goes in the named token argument.
        return CardDetails2(
            card.lastFourDigits, card.brand.name, cardExpiry, nonce, CardDetails2.PaymentSource.SQUARE, null, null,
            token = verificationToken
        )
    }

    private fun verifyBuyer(nonce: String) {
        val verificationParameters = buildVerificationParameters(nonce)
        buyerVerification.verify(activity, verificationParameters, BUYER_VERIFICATION_REQUEST_CODE)
    }

    private fun buildVerificationParameters(nonce: String): VerificationParameters {
        // Both required values are checked before any Square call, so verification never starts
        // with a missing user or location token.
        val user: User = storageHelper.user ?: throw IllegalArgumentException("User not authorised")
        val squareLocationToken: String =
            configDataManager.squareLocationToken() ?: throw IllegalArgumentException("Square is misconfigured")

        // Contact.Builder.build takes the given name, and the family name is set on the builder.
        val contact = Contact.Builder()
            .familyName(user.lastName)
            .build(user.firstName)

        // BuyerAction.Store asks Square to verify the buyer for saving the card, not for a charge.
        return VerificationParameters(
            nonce,
            BuyerAction.Store(),
            SquareIdentifier.LocationToken(squareLocationToken),
            contact
        )
    }
}
