/*
 * Every flag is read fresh from the single settings field, so callers see new values as soon as
 * fetchConfig succeeds. The app's own values come from resources and storage and need no load.
 * Many getters are aliases of one another under the names different screens use. Tipping is looked
 * up per order journey, with the tenant-wide tip settings as the fallback.
 */
package app.inject.factory

import app.pepper.helper.PepperSdkHelper
import com.dorvono.peppersdk.model.settings.GoogleSignInSettings
import com.dorvono.peppersdk.model.settings.IAMSettings
import com.dorvono.peppersdk.model.settings.TenantSettings
import com.dorvono.peppersdk.model.settings.TippingSettings
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import io.reactivex.Completable
import ordering.journey.OrderJourney
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The tenant's configuration: the app's own settings from its resources (base URL, tenant id, app
 * name) and the feature flags of the tenant settings (GET locations/common/settings), loaded by
 * [fetchConfig]. Until settings are loaded every flag reads as off.
 */
@Singleton
class ConfigDataManager @Inject constructor(
    private val resourceManager: ContextResources,
    private val sdkHelper: PepperSdkHelper,
    private val storageHelper: PepperStorageHelper
) {

    enum class PaymentMethodType { SQUARE, UNDEFINED }

    enum class CardType { SQUARE, POWERCARD }

    enum class TipMode { PERCENTAGE, AMOUNT, UNDEFINED }

    /**
     * Volatile so that a value written by fetchConfig's callback on one thread is seen by readers
     * on another.
     */
    @Volatile
    private var settings: TenantSettings? = null

    /** Loads the tenant settings and keeps them for the flags below. */
    fun fetchConfig(): Completable =
        sdkHelper.loadTenantSettings(getTenantId()).doOnSuccess { settings = it }.ignoreElement()

    /**
     * Null until a load has succeeded. A failed load leaves the previous settings in place,
     * because the field is set only on success.
     */
    fun getConfig(): TenantSettings? = settings

    // The app's own settings.

    fun getBaseUrl(): String = resourceManager.getString(R.string.base_url)

    /**
     * Read from resources, so it is available before any settings load; fetchConfig itself depends
     * on it.
     */
    fun getTenantId(): String = resourceManager.getString(R.string.tenant_id)

    val configKey: String get() = getTenantId()

    fun getApplicationId(): String = resourceManager.context.packageName

    fun getAppName(): String = resourceManager.getString(R.string.app_name)

    @get:JvmName("appNameValue")
    val appName: String get() = getAppName()

    val tenantName: String get() = getAppName()

    /**
     * The channel id is the package name, so it is the same value getApplicationId returns.
     */
    fun notificationChannelId(): String = getApplicationId()

    /**
     * Login state and token come from storage, not from the tenant settings.
     */
    fun isLoggedIn(): Boolean = storageHelper.isLoggedIn

    fun currentToken(): String? = storageHelper.token

    // Region.

    @get:JvmName("countryCodeValue")
    val countryCode: String? get() = settings?.regionSettings?.code

    fun getCountryCode(): String? = countryCode

    @get:JvmName("currencyCodeValue")
    val currencyCode: String? get() = settings?.regionSettings?.currencyCode

    fun getCurrencyCode(): String? = currencyCode

    /**
     * Falls back to GBP when no settings are loaded or the region sets no currency; squareCurrency
     * below uses this as well.
     */
    fun getDefaultCurrencyCode(): String = currencyCode ?: DEFAULT_CURRENCY

    val taxLabel: String? get() = settings?.regionSettings?.taxLabel

    val distanceUnit: String? get() = settings?.regionSettings?.distanceUnit

    // App settings.

    private val app get() = settings?.appSettings

    val appUpdateUrl: String? get() = app?.playStoreUrl

    fun getBarcodeFormat(): String? = app?.barcodeFormat

    /**
     * Empty rather than null when unset.
     */
    fun getBarcodePrefix(): String = app?.userBarcodePrefix ?: ""

    /**
     * When no limit is set this reads as Int.MAX_VALUE, so unloaded settings allow any number of
     * favourites and isFavouritesEnabled reads true.
     */
    fun getMaxFavouriteLocations(): Int = app?.maximumFavouriteLocations ?: Int.MAX_VALUE

    /**
     * Single-location tenants get 1. Multi-location ones get the favourites limit, so a limit of 5
     * gives 5 and no limit gives Int.MAX_VALUE.
     */
    fun getMaxItemCount(): Int = if (isMultiLocation()) getMaxFavouriteLocations() else 1

    fun isRecentOrderItemsEnabled(): Boolean = app?.showRecentOrders == true

    fun isMarketingConsentEnabled(): Boolean = app?.registrationShowMarketingOptIn == true

    fun isMarketingEnabled(): Boolean = isMarketingConsentEnabled()

    // Birthdate and age.

    fun isBirthdateEnabled(): Boolean = app?.isAgeRequestEnabled == true

    fun isBirthdateCollectionEnabled(): Boolean = isBirthdateEnabled()

    fun isBirthdatePromptEnabled(): Boolean = isBirthdateEnabled()

    fun isBirthdateRequired(): Boolean = isBirthdateEnabled()

    fun isDobRequired(): Boolean = isBirthdateEnabled()

    fun isProfileSetupEnabled(): Boolean = isBirthdateEnabled()

    /** The minimum age for registration, -1 when the tenant sets none. */
    fun minimumAge(): Int = app?.registrationMinimumAge ?: -1

    /**
     * True only for a positive age: the -1 default and 0 both mean no limit.
     */
    fun hasAgeLimit(): Boolean = minimumAge() > 0

    fun ageLimit(): Int = minimumAge()

    /**
     * Needs both the birthdate question and a positive minimum age. For example, with age requests
     * on, a minimum of 18 gives true and the -1 default gives false.
     */
    fun isAgeRestrictionEnabled(): Boolean = isBirthdateEnabled() && hasAgeLimit()

    // Identity.

    fun getAppUserAuth(): IAMSettings.AuthMode? = settings?.iamSettings?.appUserAuth

    /**
     * Present only when the tenant both turns Google sign-in on and supplies its settings;
     * isGoogleSignInEnabled rests on this.
     */
    val googleSignInSettings: GoogleSignInSettings? get() = settings?.googleSSO?.takeIf { settings?.isGoogleSSOEnabled == true }

    fun isDeviceIdEnabled(): Boolean = settings?.isUniqueDeviceVerificationEnabled == true

    // Locations and check-in.

    fun isMultiLocation(): Boolean = settings?.isMultipleLocationsEnabled == true

    fun isOfflineCheckInEnabled(): Boolean = settings?.isOfflineCheckinEnabled == true

    fun canCheckInOffline(): Boolean = isOfflineCheckInEnabled()

    fun isOfflineModeEnabled(): Boolean = isOfflineCheckInEnabled()

    /**
     * The inverse of useFineLocation below. With no settings loaded this reads true, whereas
     * useFineLocation reads false.
     */
    fun isLocationSelectionEnabled(): Boolean = settings?.checkInSettings?.limitLocationRange != true

    fun useFineLocation(): Boolean = settings?.checkInSettings?.limitLocationRange == true

    fun isAutoCheckInEnabled(): Boolean = settings?.checkInSettings?.suggestOnAnchor == true

    fun isAvatarPromptEnabled(): Boolean = settings?.checkInSettings?.requireProfilePhoto == true

    // Ordering.

    fun isPreorderEnabled(): Boolean = settings?.isPreOrderEnabled == true

    fun isTableOrderEnabled(): Boolean = settings?.isOttEnabled == true

    fun isPayAtTableEnabled(): Boolean = settings?.isPatEnabled == true

    /**
     * Like the pay-at-table picker below, this picker shows unless the tenant limits location
     * range, including when nothing is loaded.
     */
    fun showTableOrderLocationPicker(): Boolean = settings?.orderToTableSettings?.isLimitLocationRange != true

    fun showPayAtTableLocationPicker(): Boolean = settings?.payAtTableSettings?.isLimitLocationRange != true

    fun isBuyNowEnabled(): Boolean = settings?.menuSettings?.buyNowEnabled == true

    val caloriesNutrientName: String? get() = settings?.menuSettings?.calorieNutrientName

    val energyUnit: String get() = ENERGY_UNIT

    val fallbackToImageUrl: Boolean get() = settings?.menuSettings?.useProductDetailsImageInMenuListing == true

    fun getMinimumOrderAmount(): Double? = settings?.transactionSettings?.minimumAmount

    fun getMaximumOrderAmount(): Double? = settings?.transactionSettings?.maximumAmount

    /**
     * On whenever the tenant supplies the notification's settings at all; their contents are not
     * checked.
     */
    fun isOrderCompletedEnabled(): Boolean = settings?.actionNotificationsSettings?.orderCompletedSettings != null

    fun isOrderUserBilledEnabled(): Boolean = settings?.actionNotificationsSettings?.orderUserBilledSettings != null

    // Loyalty.

    fun isLoyaltyEnabled(): Boolean = settings?.isLoyaltyEnabled == true

    fun isAwardsModuleEnabled(): Boolean = isLoyaltyEnabled()

    /**
     * A loyalty provider other than the built-in one counts as external. With loyalty on, a null
     * provider or the built-in name gives false and any other name gives true; with loyalty off
     * the result is false.
     */
    fun isExternalLoyaltyEnabled(): Boolean =
        isLoyaltyEnabled() && settings?.loyaltyProvider.let { it != null && it != PEPPER_LOYALTY }

    fun isStampCardEnabled(): Boolean = settings?.isPhysicalStampsEnabled == true

    /**
     * POWERCARD for an external loyalty provider, SQUARE otherwise, including when no settings are
     * loaded.
     */
    fun getCardType(): CardType = if (isExternalLoyaltyEnabled()) CardType.POWERCARD else CardType.SQUARE

    fun isReferralEnabled(): Boolean = settings?.isReferralEnabled == true

    fun getSignUpBonus(): Int = settings?.referralSettings?.stampsPerReferee ?: 0

    fun isAppReviewEnabled(): Boolean = settings?.isInAppReviewPromptsEnabled == true

    fun isSmartlookEnabled(): Boolean = settings?.isSmartlookEnabled == true

    // Payments.

    @get:JvmName("paymentMethodTypeValue")
    val paymentMethodType: PaymentMethodType
        get() = if (settings?.squareSettings != null) PaymentMethodType.SQUARE else PaymentMethodType.UNDEFINED

    fun getPaymentMethodType(): PaymentMethodType = paymentMethodType

    /**
     * Card payment follows whether Square settings are present, since SQUARE is the only type
     * paymentMethodType yields besides UNDEFINED.
     */
    fun isCardPaymentEnabled(): Boolean = paymentMethodType != PaymentMethodType.UNDEFINED

    fun isWalletPaymentEnabled(): Boolean = settings?.isGiftCardPaymentEnabled == true

    fun isCashPaymentEnabled(): Boolean = settings?.isPayAtPosEnabled == true

    fun isGooglePayEnabled(): Boolean = settings?.isGooglePayEnabled == true

    val isGoogleWalletEnabled: Boolean get() = settings?.isGoogleWalletEnabled == true

    fun getMerchantId(): String? = settings?.googlePaySettings?.merchantId

    fun getMerchantName(): String? = settings?.googlePaySettings?.merchantTitle

    fun isVisaEnabled(): Boolean = settings?.googlePaySettings?.isSupportedNetworksVisa == true

    fun isMastercardEnabled(): Boolean = settings?.googlePaySettings?.isSupportedNetworksMastercard == true

    fun isAmexEnabled(): Boolean = settings?.googlePaySettings?.isSupportedNetworksAmex == true

    /**
     * Looked up by resource name, so the value comes from resources rather than from the tenant
     * settings.
     */
    fun getSquareApplicationId(): String? = resourceManager.getStringByName(SQUARE_APPLICATION_ID)

    val squareLocationId: String? get() = settings?.squareSettings?.squareLocationId

    fun squareLocationToken(): String? = squareLocationId

    val squareCurrency: String get() = getDefaultCurrencyCode()

    /**
     * Only the Square settings' own flag decides this; it reads false when there are no Square
     * settings.
     */
    fun isProduction(): Boolean = settings?.squareSettings?.isProduction == true

    // Tips, per order journey where the tenant sets them apart.

    fun isTipEnabled(): Boolean = settings?.isTippingEnabled == true

    /** Tips set apart per order journey: then no one default tip stands for all of them (the preferences offer none). */
    fun isTipsEnabled(): Boolean = settings?.run { listOf(tippingPreOrderEnabled, tippingOTTEnabled, tippingPATEnabled, tippingTabEnabled).any { it != null } } == true

    /**
     * Uses only the tenant-wide tip settings, not a journey's own.
     */
    fun getTipMode(): TipMode = tipMode(settings?.tippingSettings)

    /**
     * A journey's own switch wins when it is set, even when it is false. Otherwise, and for a null
     * or any other journey, the tenant-wide switch applies. For example, with tipping on and
     * tippingOTTEnabled false, ORDER_TO_TABLE gives false and PREORDER gives true when its own
     * switch is unset.
     */
    fun isTipFeatureEnabled(journey: OrderJourney?): Boolean {
        val current = settings ?: return false
        val enabled = when (journey) {
            OrderJourney.PREORDER -> current.tippingPreOrderEnabled
            OrderJourney.ORDER_TO_TABLE -> current.tippingOTTEnabled
            OrderJourney.TABLE -> current.tippingPATEnabled
            OrderJourney.TAB -> current.tippingTabEnabled
            else -> null
        }
        return enabled ?: current.isTippingEnabled
    }

    fun getTipValues(journey: OrderJourney?): List<Double> = tipping(journey)?.values ?: emptyList()

    fun getTipSchemeName(journey: OrderJourney?): String? = tipping(journey)?.scheme

    /** The index of the tenant's default tip among the tip values, -1 when it is not one of them. */
    fun getSelectedTipIndex(journey: OrderJourney?): Int {
        // Gives -1 when no settings are loaded.
        val tipping = tipping(journey) ?: return -1
        // The default is compared as a Double. With values [10.0, 15.0, 20.0], a default of 15
        // gives index 1, a default of 12 gives -1, and null values give -1.
        return tipping.values.orEmpty().indexOfFirst { it == tipping.defaultValue.toDouble() }
    }

    /** Gift cards and discounts apply to the total after the tip. */
    fun isDiscountAfterTip(): Boolean = true

    /**
     * Picks a journey's own tip settings when the tenant set them, and the tenant-wide ones
     * otherwise. The result is null only when settings are not loaded or neither kind is set.
     */
    private fun tipping(journey: OrderJourney?): TippingSettings? {
        val current = settings ?: return null
        val own = when (journey) {
            OrderJourney.PREORDER -> current.tippingPreOrderSettings
            OrderJourney.ORDER_TO_TABLE -> current.tippingOTTSettings
            OrderJourney.TABLE -> current.tippingPATSettings
            OrderJourney.TAB -> current.tippingTabSettings
            else -> null
        }
        return own ?: current.tippingSettings
    }

    /** Favourite locations are offered unless the tenant allows none. */
    val isFavouritesEnabled: Boolean get() = getMaxFavouriteLocations() > 0

    /**
     * The scheme is matched ignoring case. "percentage" gives PERCENTAGE, a missing scheme or
     * missing settings gives UNDEFINED, and any other text, such as "fixed", gives AMOUNT.
     */
    private fun tipMode(tipping: TippingSettings?): TipMode = when (tipping?.scheme?.uppercase()) {
        null -> TipMode.UNDEFINED
        "PERCENTAGE" -> TipMode.PERCENTAGE
        else -> TipMode.AMOUNT
    }

    // Sign-in and sign-up (the account part's screens).

    /** Signing in takes an e-mail or a phone number, whichever identity the tenant accepts. */
    fun isSignInEnabled(): Boolean = settings?.let { it.isIdentityEmailAuthEnabled || it.isIdentityPhoneAuthEnabled } == true

    /**
     * Sign-up is open exactly when sign-in is, by e-mail or by phone.
     */
    fun isSignUpEnabled(): Boolean = isSignInEnabled()

    fun isGoogleSignInEnabled(): Boolean = googleSignInSettings != null

    val isRefCodeEnabled: Boolean get() = isReferralEnabled()

    val isMarketingOptInEnabled: Boolean get() = isMarketingConsentEnabled()

    fun isGdprMarketingEnabled(): Boolean = isMarketingConsentEnabled()
    /** The stamps a user earns for each friend who signs up with the user's referral code. */
    fun getReferralReward(): Int = settings?.referralSettings?.stampsPerReferer ?: 0

    /** The scheme of the app's own links. */
    fun getUrlScheme(): String = resourceManager.getString(R.string.url_scheme)

    /** Whether an order ahead asks for the phone number to text when it is ready. */
    fun isCapturePhoneNumberOnPreOrderEnabled(): Boolean = settings?.capturePhoneNumberOnOrderSettings?.isEnabledForPreOrder == true

    /**
     * Constants used as fallbacks and lookup keys by the getters above.
     */
    companion object {
        private const val DEFAULT_CURRENCY = "GBP"
        private const val ENERGY_UNIT = "kcal"
        private const val PEPPER_LOYALTY = "PEPPER"
        private const val SQUARE_APPLICATION_ID = "square_application_id"
    }
}
