/*
 * Binds the Square payment pieces in the activity component. None of the bindings has a scope, so
 * each injection point gets a new object. PaymentGateway, built from ConfigDataManager, is also
 * handed out as the TokenizationSpecificationProvider; the Google Pay tokenizer asks Square for a
 * card nonce; the Square card obtainer joins a PackageMarker set of CardObtainers; and OrderApi is
 * answered by SquareThreeDSAuthManager.
 */
package payments.di

import app.di.factories.PaymentComponentsFactory
import app.googlepay.payment.GooglePayTokenizer
import app.inject.factory.ConfigDataManager
import app.markers.PackageMarker
import app.payment.PaymentGateway
import app.payment.card.CardObtainer
import app.pepper.helper.PepperSdkHelper
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.payments.base.gpay.GooglePayManager.GooglePayResultData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoSet
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus
import payment.api.OrderApi
import payments.square.obtainer.SquareCardObtainer
import payments.square.threeds.SquareThreeDSAuthManager
import tokenization.TokenizationSpecificationProvider
import androidx.fragment.app.FragmentActivity

/**
 * The card provider's pieces for one screen: Square's card entry, its buyer verification (3DS) for
 * orders, and the Google Pay gateway.
 */
@Module
@InstallIn(ActivityComponent::class)
class PaymentProviderModule {

    @Provides
    fun providePaymentGateway(configDataManager: ConfigDataManager): PaymentGateway = PaymentGateway(configDataManager)

    /**
     * Returns the injected gateway itself, so PaymentGateway must implement this interface; being
     * unscoped, it is a separate gateway from the one any other injection point receives.
     */
    @Provides
    fun provideTokenizationSpecificationProvider(gateway: PaymentGateway): TokenizationSpecificationProvider = gateway

    /** Square turns the Google Pay token into a card nonce. */
    @Provides
    fun provideGooglePayTokenizer(paymentComponentsFactory: PaymentComponentsFactory): GooglePayTokenizer =
        object : GooglePayTokenizer() {
            // fromCallable delays the factory's create() and the nonce request until subscription,
            // running them on the subscriber's thread; anything they throw arrives as onError
            // instead of escaping.
            override fun fetchToken(paymentInfo: PaymentInfo): Single<GooglePayResultData> = Single.fromCallable {
                GooglePayResultData(paymentComponentsFactory.create().gPay.requestGooglePayNonce(paymentInfo.token), null)
            }

            override fun getPaymentRequest(): ConfigDataManager.PaymentMethodType = ConfigDataManager.PaymentMethodType.SQUARE
        }

    /**
     * IntoSet adds this obtainer to the Set<CardObtainer> qualified by PackageMarker, so other
     * modules can contribute obtainers to the same set.
     */
    @Provides
    @IntoSet
    @PackageMarker
    fun provideSquareCardObtainer(
        activity: FragmentActivity,
        paymentComponentsFactory: PaymentComponentsFactory,
        bus: EventBus,
        storageHelper: PepperStorageHelper,
        configDataManager: ConfigDataManager,
    ): CardObtainer = SquareCardObtainer(activity, paymentComponentsFactory, bus, storageHelper, configDataManager)

    @Provides
    fun provideOrderApi(
        paymentComponentsFactory: PaymentComponentsFactory,
        storageHelper: PepperStorageHelper,
        configDataManager: ConfigDataManager,
        activity: FragmentActivity,
        bus: EventBus,
        sdkHelper: PepperSdkHelper,
    ): OrderApi = SquareThreeDSAuthManager(paymentComponentsFactory, storageHelper, configDataManager, activity, bus, sdkHelper)
}
