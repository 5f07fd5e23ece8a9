/*
 * Immutable root of the tenant configuration parsed from JSON. Each field binds one key of the
 * tenant object through Gson's @SerializedName, and many hold nested settings objects such as
 * TenantAppSettings, several TippingSettings and TransactionSettings. The constructor stores its
 * arguments without checks, and most getters return the stored value untouched. Feature switches
 * come in two shapes: primitive booleans that read false when unset, and boxed Booleans. The
 * getters for the boxed ones either pass null through or, for ordering, ASAP ordering and time
 * slots, substitute a fixed default. isCapturePhoneNumberOnOrderEnabled is the one getter that
 * reaches into a nested object.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Every field is final and there are no setters, so changing a value means building a new
 * instance.
 */
public class TenantSettings {

	@Expose
	@SerializedName(value = "billSplittingByItemEnabled")
	private final boolean billSplittingByItemEnabled;

	@Expose
	@SerializedName(value = "billSplittingByPercentageEnabled")
	private final boolean billSplittingByPercentageEnabled;

	/**
	 * The JSON key orderingVersionOneEnabled is stored under a different Java name and read
	 * through isShouldUseOC1, so renaming either side alone does not change the binding.
	 */
	@Expose
	@SerializedName(value = "orderingVersionOneEnabled")
	private final boolean shouldUseOC1;

	@Expose
	@SerializedName(value = "offlineCheckinEnabled")
	private final boolean offlineCheckinEnabled;

	@Expose
	@SerializedName(value = "secondaryCredentialsEnabled")
	private final boolean secondaryCredentialsEnabled;

	@Expose
	@SerializedName(value = "physicalStampsEnabled")
	private final boolean physicalStampsEnabled;

	@Expose
	@SerializedName(value = "paymentProvider")
	private final @Nullable2 String paymentProvider;

	@Expose
	@SerializedName(value = "payments")
	private final @Nullable2 PaymentsSettings paymentsSettings;

	@Expose
	@SerializedName(value = "judopay")
	private final @Nullable2 JudoSettings judoSettings;

	@Expose
	@SerializedName(value = "stripe")
	private final @Nullable2 StripeSettings stripeSettings;

	@Expose
	@SerializedName(value = "braintree")
	private final @Nullable2 BraintreeSettings braintreeSettings;

	@Expose
	@SerializedName(value = "copy")
	private final @Nullable2 CopySettings copySettings;

	/**
	 * Bound to orderToTableEnabled and read through isOttEnabled; the matching nested object is
	 * kept separately in orderToTableSettings.
	 */
	@Expose
	@SerializedName(value = "orderToTableEnabled")
	private final boolean ottEnabled;

	@Expose
	@SerializedName(value = "preOrderEnabled")
	private final boolean preOrderEnabled;

	@Expose
	@SerializedName(value = "preOrder")
	private final @Nullable2 PreOrderSettings preOrderSettings;

	@Expose
	@SerializedName(value = "multipleLocationsEnabled")
	private final boolean multipleLocationsEnabled;

	/**
	 * Both identity auth flags drop the identity prefix in their JSON keys: phoneAuthEnabled here
	 * and emailAuthEnabled below.
	 */
	@Expose
	@SerializedName(value = "phoneAuthEnabled")
	private final boolean identityPhoneAuthEnabled;

	@Expose
	@SerializedName(value = "emailAuthEnabled")
	private final boolean identityEmailAuthEnabled;

	@Expose
	@SerializedName(value = "uniqueDeviceVerificationEnabled")
	private final boolean uniqueDeviceVerificationEnabled;

	/**
	 * The general tipping switch is independent of the four nullable per-context tipping flags
	 * further down. Nothing in this class combines them, so callers decide which one takes
	 * precedence.
	 */
	@Expose
	@SerializedName(value = "tippingEnabled")
	private final boolean tippingEnabled;

	@Expose
	@SerializedName(value = "googlePayEnabled")
	private final boolean googlePayEnabled;

	@Expose
	@SerializedName(value = "googlePay")
	private final @Nullable2 GooglePaySettings googlePaySettings;

	@Expose
	@SerializedName(value = "orderToTable")
	private final @Nullable2 OrderToTableSettings orderToTableSettings;

	/**
	 * Bound to payAtTableEnabled, read through isPatEnabled and paired with the nested
	 * payAtTableSettings.
	 */
	@Expose
	@SerializedName(value = "payAtTableEnabled")
	private final boolean patEnabled;

	@Expose
	@SerializedName(value = "payAtTable")
	private final @Nullable2 PayAtTableSettings payAtTableSettings;

	@Expose
	@SerializedName(value = "payAtPosEnabled")
	private final boolean payAtPosEnabled;

	@Expose
	@SerializedName(value = "referralEnabled")
	private final boolean referralEnabled;

	@Expose
	@SerializedName(value = "referral")
	private final @Nullable2 ReferralSettings referralSettings;

	@Expose
	@SerializedName(value = "loyaltyProvider")
	private final String loyaltyProvider;

	@Expose
	@SerializedName(value = "loyaltyEnabled")
	private final boolean loyaltyEnabled;

	@Expose
	@SerializedName(value = "tipping")
	private final @Nullable2 TippingSettings tippingSettings;

	@Expose
	@SerializedName(value = "actionNotifications")
	private final @Nullable2 ActionNotificationsSettings actionNotificationsSettings;

	/**
	 * Holds the TenantAppSettings nested under the app key; it carries no nullability marker, and
	 * getAppSettings returns it as stored.
	 */
	@Expose
	@SerializedName(value = "app")
	private final TenantAppSettings appSettings;

	@Expose
	@SerializedName(value = "capturePhoneNumberOnOrder")
	private final @Nullable2 CapturePhoneNumberOnOrderSettings capturePhoneNumberOnOrderSettings;

	/**
	 * Bound to the key orderingEnabled. A null here means no value was supplied, which
	 * isOrderingAvailable turns into true.
	 */
	@Expose
	@SerializedName(value = "orderingEnabled")
	private final @Nullable2 Boolean orderingAvailable;

	/**
	 * Follows the same pattern under asapOrderingEnabled and defaults to true through
	 * isAsapOrderingAvailable.
	 */
	@Expose
	@SerializedName(value = "asapOrderingEnabled")
	private final @Nullable2 Boolean asapOrderingAvailable;

	/**
	 * Unlike the two ordering flags above, a missing value falls back to false in
	 * isTimeSlotsEnabled.
	 */
	@Expose
	@SerializedName(value = "timeSlotsEnabled")
	private final @Nullable2 Boolean timeSlotsEnabled;

	@Expose
	@SerializedName(value = "square")
	private final @Nullable2 SquareSettings squareSettings;

	@Expose
	@SerializedName(value = "inAppReviewPromptsEnabled")
	private final boolean inAppReviewPromptsEnabled;

	@Expose
	@SerializedName(value = "worldpay")
	private final @Nullable2 WorldpaySettings worldpaySettings;

	@Expose
	@SerializedName(value = "iam")
	private final @Nullable2 IAMSettings iamSettings;

	@Expose
	@SerializedName(value = "giftCardPaymentEnabled")
	private final boolean giftCardPaymentEnabled;

	@Expose
	@SerializedName(value = "giftCardPaymentProvider")
	private final @Nullable2 String giftCardPaymentProvider;

	/**
	 * The JSON key writes Preorder with a lower-case o while the field uses PreOrder. Gson matches
	 * keys case-sensitively, so the annotation has to keep the spelling the payload uses.
	 */
	@Expose
	@SerializedName(value = "tippingPreorderEnabled")
	private final @Nullable2 Boolean tippingPreOrderEnabled;

	@Expose
	@SerializedName(value = "tippingPreorder")
	private final @Nullable2 TippingSettings tippingPreOrderSettings;

	/**
	 * Each per-context tipping switch is paired with its own TippingSettings on the next field.
	 * The flag and the settings may be null independently of each other.
	 */
	@Expose
	@SerializedName(value = "tippingOrderToTableEnabled")
	private final @Nullable2 Boolean tippingOTTEnabled;

	@Expose
	@SerializedName(value = "tippingOrderToTable")
	private final @Nullable2 TippingSettings tippingOTTSettings;

	@Expose
	@SerializedName(value = "tippingPayAtTableEnabled")
	private final @Nullable2 Boolean tippingPATEnabled;

	@Expose
	@SerializedName(value = "tippingPayAtTable")
	private final @Nullable2 TippingSettings tippingPATSettings;

	/**
	 * The tab variant follows the same flag-and-settings pairing, and getTippingTabEnabled returns
	 * the raw Boolean with no default.
	 */
	@Expose
	@SerializedName(value = "tippingTabEnabled")
	private final @Nullable2 Boolean tippingTabEnabled;

	@Expose
	@SerializedName(value = "tippingTab")
	private final @Nullable2 TippingSettings tippingTabSettings;

	@Expose
	@SerializedName(value = "smartlookEnabled")
	private final boolean smartlookEnabled;

	@Expose
	@SerializedName(value = "menu")
	private final @Nullable2 MenuSettings menuSettings;

	/**
	 * Despite its flag-like name, this field holds the GoogleSignInSettings object; the on/off
	 * switch is googleSSOEnabled, declared next.
	 */
	@Expose
	@SerializedName(value = "googleSSO")
	private final @Nullable2 GoogleSignInSettings googleSSO;

	@Expose
	@SerializedName(value = "googleSSOEnabled")
	private final boolean googleSSOEnabled;

	@Expose
	@SerializedName(value = "checkins")
	private final @Nullable2 CheckInSettings checkInSettings;

	@Expose
	@SerializedName(value = "userDeletion")
	private final @Nullable2 UserDeletionSettings userDeletionSettings;

	/**
	 * The giftCardPayments key maps to this nested object, which is distinct from the
	 * giftCardPaymentEnabled flag and the giftCardPaymentProvider string declared above.
	 */
	@Expose
	@SerializedName(value = "giftCardPayments")
	private final @Nullable2 GiftCardSettings giftCardSettings;

	/**
	 * This is the only nested settings object marked non-null, and getRegionSettings repeats that
	 * marker. The other nested getters are marked nullable or unmarked.
	 */
	@Expose
	@SerializedName(value = "region")
	private final @NonNull2 RegionSettings regionSettings;

	@Expose
	@SerializedName(value = "googleWalletEnabled")
	private final boolean googleWalletEnabled;

	@Expose
	@SerializedName(value = "transaction")
	private final @Nullable2 TransactionSettings transactionSettings;

	/**
	 * Parameters follow the field declaration order one for one and are stored without validation
	 * or defaulting, so null fallbacks live only in the getters. Adding a setting means a new
	 * field, a new parameter and a new assignment, all in matching positions.
	 */
	public TenantSettings(boolean billSplittingByItemEnabled, boolean billSplittingByPercentageEnabled, boolean shouldUseOC1, boolean offlineCheckinEnabled, boolean secondaryCredentialsEnabled, boolean physicalStampsEnabled, @Nullable2 String paymentProvider, @Nullable2 PaymentsSettings paymentsSettings, @Nullable2 JudoSettings judoSettings, @Nullable2 StripeSettings stripeSettings, @Nullable2 BraintreeSettings braintreeSettings, @Nullable2 CopySettings copySettings, boolean ottEnabled, boolean preOrderEnabled, @Nullable2 PreOrderSettings preOrderSettings, boolean multipleLocationsEnabled, boolean identityPhoneAuthEnabled, boolean identityEmailAuthEnabled, boolean uniqueDeviceVerificationEnabled, boolean tippingEnabled, boolean googlePayEnabled, @Nullable2 GooglePaySettings googlePaySettings, @Nullable2 OrderToTableSettings orderToTableSettings, boolean patEnabled, @Nullable2 PayAtTableSettings payAtTableSettings, boolean payAtPosEnabled, boolean referralEnabled, @Nullable2 ReferralSettings referralSettings, String loyaltyProvider, boolean loyaltyEnabled, @Nullable2 TippingSettings tippingSettings, @Nullable2 ActionNotificationsSettings actionNotificationsSettings, TenantAppSettings appSettings, @Nullable2 CapturePhoneNumberOnOrderSettings capturePhoneNumberOnOrderSettings, @Nullable2 Boolean orderingAvailable, @Nullable2 Boolean asapOrderingAvailable, @Nullable2 Boolean timeSlotsEnabled, @Nullable2 SquareSettings squareSettings, boolean inAppReviewPromptsEnabled, @Nullable2 WorldpaySettings worldpaySettings, @Nullable2 IAMSettings iamSettings, boolean giftCardPaymentEnabled, @Nullable2 String giftCardPaymentProvider, @Nullable2 Boolean tippingPreOrderEnabled, @Nullable2 TippingSettings tippingPreOrderSettings, @Nullable2 Boolean tippingOTTEnabled, @Nullable2 TippingSettings tippingOTTSettings, @Nullable2 Boolean tippingPATEnabled, @Nullable2 TippingSettings tippingPATSettings, @Nullable2 Boolean tippingTabEnabled, @Nullable2 TippingSettings tippingTabSettings, boolean smartlookEnabled, @Nullable2 MenuSettings menuSettings, @Nullable2 GoogleSignInSettings googleSSO, boolean googleSSOEnabled, @Nullable2 CheckInSettings checkInSettings, @Nullable2 UserDeletionSettings userDeletionSettings, @Nullable2 GiftCardSettings giftCardSettings, @NonNull2 RegionSettings regionSettings, boolean googleWalletEnabled, @Nullable2 TransactionSettings transactionSettings) {
		this.billSplittingByItemEnabled = billSplittingByItemEnabled;
		this.billSplittingByPercentageEnabled = billSplittingByPercentageEnabled;
		this.shouldUseOC1 = shouldUseOC1;
		this.offlineCheckinEnabled = offlineCheckinEnabled;
		this.secondaryCredentialsEnabled = secondaryCredentialsEnabled;
		this.physicalStampsEnabled = physicalStampsEnabled;
		this.paymentProvider = paymentProvider;
		this.paymentsSettings = paymentsSettings;
		this.judoSettings = judoSettings;
		this.stripeSettings = stripeSettings;
		this.braintreeSettings = braintreeSettings;
		this.copySettings = copySettings;
		this.ottEnabled = ottEnabled;
		this.preOrderEnabled = preOrderEnabled;
		this.preOrderSettings = preOrderSettings;
		this.multipleLocationsEnabled = multipleLocationsEnabled;
		this.identityPhoneAuthEnabled = identityPhoneAuthEnabled;
		this.identityEmailAuthEnabled = identityEmailAuthEnabled;
		this.uniqueDeviceVerificationEnabled = uniqueDeviceVerificationEnabled;
		this.tippingEnabled = tippingEnabled;
		this.googlePayEnabled = googlePayEnabled;
		this.googlePaySettings = googlePaySettings;
		this.orderToTableSettings = orderToTableSettings;
		this.patEnabled = patEnabled;
		this.payAtTableSettings = payAtTableSettings;
		this.payAtPosEnabled = payAtPosEnabled;
		this.referralEnabled = referralEnabled;
		this.referralSettings = referralSettings;
		this.loyaltyProvider = loyaltyProvider;
		this.loyaltyEnabled = loyaltyEnabled;
		this.tippingSettings = tippingSettings;
		this.actionNotificationsSettings = actionNotificationsSettings;
		this.appSettings = appSettings;
		this.capturePhoneNumberOnOrderSettings = capturePhoneNumberOnOrderSettings;
		this.orderingAvailable = orderingAvailable;
		this.asapOrderingAvailable = asapOrderingAvailable;
		this.timeSlotsEnabled = timeSlotsEnabled;
		this.squareSettings = squareSettings;
		this.inAppReviewPromptsEnabled = inAppReviewPromptsEnabled;
		this.worldpaySettings = worldpaySettings;
		this.iamSettings = iamSettings;
		this.giftCardPaymentEnabled = giftCardPaymentEnabled;
		this.giftCardPaymentProvider = giftCardPaymentProvider;
		this.tippingPreOrderEnabled = tippingPreOrderEnabled;
		this.tippingPreOrderSettings = tippingPreOrderSettings;
		this.tippingOTTEnabled = tippingOTTEnabled;
		this.tippingOTTSettings = tippingOTTSettings;
		this.tippingPATEnabled = tippingPATEnabled;
		this.tippingPATSettings = tippingPATSettings;
		this.tippingTabEnabled = tippingTabEnabled;
		this.tippingTabSettings = tippingTabSettings;
		this.smartlookEnabled = smartlookEnabled;
		this.menuSettings = menuSettings;
		this.googleSSO = googleSSO;
		this.googleSSOEnabled = googleSSOEnabled;
		this.checkInSettings = checkInSettings;
		this.userDeletionSettings = userDeletionSettings;
		this.giftCardSettings = giftCardSettings;
		this.regionSettings = regionSettings;
		this.googleWalletEnabled = googleWalletEnabled;
		this.transactionSettings = transactionSettings;
	}

	/**
	 * Returns the tab tipping object paired with getTippingTabEnabled, or null when no tab block
	 * was supplied.
	 */
	public @Nullable2 TippingSettings getTippingTabSettings() {
		return tippingTabSettings;
	}

	public @Nullable2 TransactionSettings getTransactionSettings() {
		return transactionSettings;
	}

	public @Nullable2 UserDeletionSettings getUserDeletionSettings() {
		return userDeletionSettings;
	}

	public @Nullable2 WorldpaySettings getWorldpaySettings() {
		return worldpaySettings;
	}

	// Treated as available when the setting is absent.
	public boolean isAsapOrderingAvailable() {
		// Unboxes the stored Boolean: null yields true, a stored false yields false and a stored
		// true yields true, so only an explicit false turns ASAP ordering off.
		return asapOrderingAvailable != null ? asapOrderingAvailable : true;
	}

	public boolean isBillSplittingByItemEnabled() {
		return billSplittingByItemEnabled;
	}

	public boolean isBillSplittingByPercentageEnabled() {
		return billSplittingByPercentageEnabled;
	}

	public boolean isGiftCardPaymentEnabled() {
		return giftCardPaymentEnabled;
	}

	public boolean isGooglePayEnabled() {
		return googlePayEnabled;
	}

	public boolean isGoogleSSOEnabled() {
		return googleSSOEnabled;
	}

	public boolean isGoogleWalletEnabled() {
		return googleWalletEnabled;
	}

	public boolean isIdentityEmailAuthEnabled() {
		return identityEmailAuthEnabled;
	}

	public boolean isIdentityPhoneAuthEnabled() {
		return identityPhoneAuthEnabled;
	}

	public boolean isInAppReviewPromptsEnabled() {
		return inAppReviewPromptsEnabled;
	}

	public boolean isLoyaltyEnabled() {
		return loyaltyEnabled;
	}

	public boolean isMultipleLocationsEnabled() {
		return multipleLocationsEnabled;
	}

	public boolean isShouldUseOC1() {
		return shouldUseOC1;
	}

	public boolean isOttEnabled() {
		return ottEnabled;
	}

	public boolean isOfflineCheckinEnabled() {
		return offlineCheckinEnabled;
	}

	// Treated as available when the setting is absent.
	public boolean isOrderingAvailable() {
		// Uses the same null-to-true rule as isAsapOrderingAvailable. The two flags are stored
		// separately, so ordering can be available while ASAP ordering is off.
		return orderingAvailable != null ? orderingAvailable : true;
	}

	public boolean isPatEnabled() {
		return patEnabled;
	}

	public boolean isPayAtPosEnabled() {
		return payAtPosEnabled;
	}

	public boolean isPhysicalStampsEnabled() {
		return physicalStampsEnabled;
	}

	public boolean isPreOrderEnabled() {
		return preOrderEnabled;
	}

	public boolean isReferralEnabled() {
		return referralEnabled;
	}

	public boolean isSecondaryCredentialsEnabled() {
		return secondaryCredentialsEnabled;
	}

	public @Nullable2 ActionNotificationsSettings getActionNotificationsSettings() {
		return actionNotificationsSettings;
	}

	public boolean isSmartlookEnabled() {
		return smartlookEnabled;
	}

	public TenantAppSettings getAppSettings() {
		return appSettings;
	}

	// Treated as disabled when the setting is absent.
	public boolean isTimeSlotsEnabled() {
		// Null gives false here, the reverse of the two ordering defaults, so only an explicit
		// true turns time slots on.
		return timeSlotsEnabled != null ? timeSlotsEnabled : false;
	}

	public @Nullable2 BraintreeSettings getBraintreeSettings() {
		return braintreeSettings;
	}

	public boolean isTippingEnabled() {
		return tippingEnabled;
	}

	public @Nullable2 CapturePhoneNumberOnOrderSettings getCapturePhoneNumberOnOrderSettings() {
		return capturePhoneNumberOnOrderSettings;
	}

	/**
	 * The per-context tipping getters return the raw Boolean with no default. A caller writing if
	 * (getTippingOTTEnabled()) therefore throws NullPointerException when the value was never
	 * supplied.
	 */
	public @Nullable2 Boolean getTippingOTTEnabled() {
		return tippingOTTEnabled;
	}

	public @Nullable2 CheckInSettings getCheckInSettings() {
		return checkInSettings;
	}

	public @Nullable2 Boolean getTippingPATEnabled() {
		return tippingPATEnabled;
	}

	public @Nullable2 CopySettings getCopySettings() {
		return copySettings;
	}

	public @Nullable2 Boolean getTippingPreOrderEnabled() {
		return tippingPreOrderEnabled;
	}

	public @Nullable2 String getGiftCardPaymentProvider() {
		return giftCardPaymentProvider;
	}

	public @Nullable2 Boolean getTippingTabEnabled() {
		return tippingTabEnabled;
	}

	public @Nullable2 GiftCardSettings getGiftCardSettings() {
		return giftCardSettings;
	}

	public boolean isUniqueDeviceVerificationEnabled() {
		return uniqueDeviceVerificationEnabled;
	}

	public @Nullable2 GooglePaySettings getGooglePaySettings() {
		return googlePaySettings;
	}

	/**
	 * Returns false when the nested object is null and otherwise delegates to its
	 * isEnabledForPreOrder. The && short-circuit keeps that call from running on null, and no
	 * other part of the nested object is consulted here.
	 */
	public boolean isCapturePhoneNumberOnOrderEnabled() {
		return capturePhoneNumberOnOrderSettings != null && capturePhoneNumberOnOrderSettings.isEnabledForPreOrder();
	}

	public @Nullable2 GoogleSignInSettings getGoogleSSO() {
		return googleSSO;
	}

	public @Nullable2 IAMSettings getIamSettings() {
		return iamSettings;
	}

	public @Nullable2 JudoSettings getJudoSettings() {
		return judoSettings;
	}

	/**
	 * The return is marked nullable although the field carries no marker, so callers should treat
	 * the provider string as possibly null.
	 */
	public @Nullable2 String getLoyaltyProvider() {
		return loyaltyProvider;
	}

	public @Nullable2 MenuSettings getMenuSettings() {
		return menuSettings;
	}

	public @Nullable2 OrderToTableSettings getOrderToTableSettings() {
		return orderToTableSettings;
	}

	public @Nullable2 PayAtTableSettings getPayAtTableSettings() {
		return payAtTableSettings;
	}

	public @Nullable2 PaymentsSettings getPaymentsSettings() {
		return paymentsSettings;
	}

	public @Nullable2 PreOrderSettings getPreOrderSettings() {
		return preOrderSettings;
	}

	public @Nullable2 ReferralSettings getReferralSettings() {
		return referralSettings;
	}

	public @NonNull2 RegionSettings getRegionSettings() {
		return regionSettings;
	}

	public @Nullable2 SquareSettings getSquareSettings() {
		return squareSettings;
	}

	public @Nullable2 StripeSettings getStripeSettings() {
		return stripeSettings;
	}

	public @Nullable2 TippingSettings getTippingOTTSettings() {
		return tippingOTTSettings;
	}

	public @Nullable2 TippingSettings getTippingPATSettings() {
		return tippingPATSettings;
	}

	public @Nullable2 TippingSettings getTippingPreOrderSettings() {
		return tippingPreOrderSettings;
	}

	/**
	 * Returns the general tipping object. The pre-order, order-to-table, pay-at-table and tab
	 * objects are separate fields, and none of their getters falls back to this one.
	 */
	public @Nullable2 TippingSettings getTippingSettings() {
		return tippingSettings;
	}
}
