/*
 * Handles the tip and payment-method choices made at checkout. submitTip and
 * applyCheckoutSelection send a chosen tip to the SDK only when the tip feature is on, the tip is
 * not custom and it differs from what is already stored. applyCheckoutSelection also saves the
 * preferred payment method. The remaining methods map a payment method or card to a drawable or a
 * display label, and updateUserNumber sends a phone number only when it has changed.
 */
package app.checkout2

import android.content.res.Resources
import analytics.TipManager
import androidx.annotation.DrawableRes
import app.disposable.subscribeSingleIgnoreResult
import app.inject.factory.ConfigDataManager
import app.pepper.helper.PepperSdkHelper as SdkHelper
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.cards.Card
import com.dorvono.peppersdk.model.users.Tip
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import menu.PaymentMethod as MenuType
import scopes.PerDialog

@PerDialog
class CheckoutTipManager @Inject constructor(
	private val sdkHelper: SdkHelper,
	private val storageHelper: PepperStorageHelper,
	private val configDataManager: ConfigDataManager,
	private val tipManager: TipManager,
) {

	/**
	 * Holds only the update started by submitTip, so a newer submit cancels one that is still
	 * pending.
	 */
	private var disposable: Disposable? = null

	fun submitTip(checkoutTip: CheckoutTip) {
		if (!tipManager.isTipFeatureActive) return

		val tipFromModel = Tip(checkoutTip.scheme, checkoutTip.value)

		if (tipManager.isCustomTipObject(tipFromModel)) return

		// Null when there is no stored user or no default tip; in that case any tip counts as
		// different and is sent.
		val tipFromUserDefaults = storageHelper.user?.takeIf { it.hasDefaultTip() }?.defaultTip

		if (tipFromUserDefaults != tipFromModel) {
			this.disposable?.dispose()
			this.disposable = this.sdkHelper.updateTip(tipFromModel, null).subscribeSingleIgnoreResult()
		}
	}

	@DrawableRes
	fun getPaymentMethodLabelId(
		method: PaymentMethod,
		card: Card?,
	): Int = when (method) {
		is PaymentMethod.Card2 -> {
			getCardLabelId(card)
		}
		PaymentMethod.GPay -> {
			R.drawable.ic_payment_gpay
		}
		PaymentMethod.Free -> {
			R.drawable.ic_payment_free
		}
	}

	fun getCardLabelId(card: Card?): Int {
		val brand = card?.cardBrand
		val methodType = card?.methodType

		// The brand matters only for CARD. For example, a PAYPAL method gets the PayPal icon
		// whatever its brand, and a null card falls through to the generic icon.
		return if (methodType == "CARD") {
			when (brand) {
				Card.CardBrand.VISA -> R.drawable.ic_card_visa
				Card.CardBrand.MASTERCARD -> R.drawable.ic_card_mastercard
				Card.CardBrand.AMEX -> R.drawable.ic_card_amex
				else -> R.drawable.ic_card_generic
			}
		} else if (methodType == "PAYPAL") {
			R.drawable.ic_paypal
		} else {
			R.drawable.ic_card_generic
		}
	}

	fun getPaymentMethodLabel(
		method: PaymentMethod,
		resources: Resources,
		card: Card?,
	): String = when (method) {
		is PaymentMethod.Card2 -> {
			getMaskedCardNumber(card)
		}
		PaymentMethod.GPay -> {
			resources.getString(R.string.payment_method_gpay)
		}
		PaymentMethod.Free -> {
			resources.getString(R.string.payment_method_free)
		}
	}

	fun getMaskedCardNumber(card: Card?): String {
		val methodType = card?.methodType
		return if (methodType == "CARD") {
			"\u2217\u2217\u2217\u2217 \u2217\u2217\u2217\u2217 \u2217\u2217\u2217\u2217 ${card?.last4}"
		} else if (methodType == "PAYPAL") {
			"PayPal"
		} else {
			"N/A"
		}
	}

	fun applyCheckoutSelection(
		selectedTip: CheckoutTip?,
		selectedPaymentMethod: PaymentMethod?,
	) {
		// Unlike submitTip, this checks tipManager.matchesTip and does not keep the subscription,
		// so repeated calls are not cancelled.
		if (selectedTip != null && tipManager.isTipFeatureActive) {
			val tip = Tip(selectedTip.scheme, selectedTip.value)

			if (!tipManager.isCustomTipObject(tip) && !tipManager.matchesTip(tip)) {
				this.sdkHelper.updateTip(tip, null).subscribeSingleIgnoreResult()
			}
		}

		// Free is never stored as a preference, so the previously preferred method stays in place.
		if (selectedPaymentMethod != null && selectedPaymentMethod != PaymentMethod.Free) {
			val menuType = when (selectedPaymentMethod) {
				is PaymentMethod.Card2 -> MenuType.CARD
				PaymentMethod.Free -> MenuType.CARD
				PaymentMethod.GPay -> MenuType.GOOGLE_PAY
			}

			this.storageHelper.preferredPaymentMethod = menuType
		}
	}

	fun updateUserNumber(number: String): Completable {
		val user = storageHelper.user

		// With no stored user the comparison is against null, so any number triggers the update;
		// an equal number completes at once without a request.
		return if (number != user?.phoneNumberLastUsedToOrder) {
			sdkHelper.updateUserDetails(
				UpdateUserDetailsRequest.withPhoneNumberLastUsedToOrder(number),
				null,
			).ignoreElement()
		} else {
			Completable.complete()
		}
	}

}
