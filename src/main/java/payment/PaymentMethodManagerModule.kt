/*
 * Wires the payment method manager into the singleton graph. Each obtainer is contributed into a
 * @PackageMarker set, and provideObtainer picks the one whose payment method matches the
 * configured type. The card repository is built from the SDK helper, storage helper and progress
 * dialog helper. The manager receives both through Lazy, so neither is created until first read.
 */
package payment

import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.payments.base.payment_method_manager.PaymentMethodManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import app.inject.factory.ConfigDataManager
import app.inject.factory.ProgressDialogHelper
import app.payment.card.CardObtainer
import obtainerimpl.DefaultPaymentMethodObtainer
import app.payment.card.CardRepository
import app.markers.PackageMarker
import app.pepper.helper.PepperSdkHelper

@Module
@InstallIn(SingletonComponent::class)
class PaymentMethodManagerModule {

    @IntoSet
    @Provides
    @PackageMarker
    fun provideDefaultObtainer(): CardObtainer = DefaultPaymentMethodObtainer()

    /**
     * Resolution stops at the first match. An exact type match beats the fallback, and if the set
     * holds duplicates, set iteration order decides. When nothing matches, injection fails with
     * the exception.
     */
    @Provides
    fun provideObtainer(
        configDataManager: ConfigDataManager,
        @PackageMarker obtainers: Set<@JvmSuppressWildcards CardObtainer>
    ): CardObtainer {
        // Falls back to the obtainer registered for UNDEFINED
        return obtainers.find { it.paymentMethod == configDataManager.paymentMethodType }
            ?: obtainers.find { it.paymentMethod == ConfigDataManager.PaymentMethodType.UNDEFINED }
            ?: throw IllegalArgumentException("Unsupported Payment Method")
    }

    @Provides
    fun provideProcessor(
        sdkHelper: PepperSdkHelper,
        storageHelper: PepperStorageHelper,
        uiLoadingManager: ProgressDialogHelper
    ): CardRepository {
        return CardRepository(sdkHelper, storageHelper, uiLoadingManager)
    }

    /**
     * Because neither provider is scoped, the configured payment type is read when the manager
     * first reads the lazy obtainer, not when the manager is constructed.
     */
    @Provides
    fun providePaymentMethodManager(
        obtainer: Lazy<CardObtainer>,
        processor: Lazy<CardRepository>
    ): PaymentMethodManager {
        return PaymentMethodManager(obtainer, processor)
    }

}
