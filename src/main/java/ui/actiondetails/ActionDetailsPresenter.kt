/*
 * Shows the details of one Action. performAction pushes it into a BehaviorSubject, and every
 * stream here (type flags, time text, location lookup) is derived from that subject. The title,
 * subtitle and titleResId getters read the subject's current value, so they return fallbacks until
 * performAction has run at least once. startTracking turns purchases and top-ups into a plain-text
 * receipt and shows it in a dialog through runOnView. Amounts are written as whole points or as
 * currency, depending on the action's currency string.
 */
package ui.actiondetails

import android.content.res.Resources
import app.disposable.Optional
import app.disposable.toOptional as wrapNullable
import app.inject.factory.ConfigDataManager
import app.pepper.helper.PepperSdkHelper
import app.placeholders.Placeholder
import app.rx.errors.CurrencyFormatter
import app.util2.DateUtils
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.events.Action
import com.dorvono.peppersdk.model.locations.Location
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.ceil

/**
 * The contract streams are fed from action-type checks: isConnected emits whether the action is a
 * purchase or a completed order, isScanning whether it is a top-up or a purchase, and messages
 * emits the time text.
 */
class ActionDetailsPresenter @Inject constructor(
    private val sdkHelper: PepperSdkHelper,
    private val resources: Resources,
    private val configDataManager: ConfigDataManager) : ControlContract.ControlPresenter() {

    /**
     * Holds the latest action and replays it to late subscribers, which lets the getters below
     * read it synchronously through value.
     */
    val actions = BehaviorSubject.create<Action>()

    // Loads the action's location whenever its location id changes; empty when the action has none
    val locations: Observable<Optional<Location>> = actions
        .map { it.locationId.wrapNullable() }
        .distinctUntilChanged()
        .switchMapSingle { optLocationId: Optional<String> ->
            if (optLocationId.isPresent()) {
                // The !! cannot fail because isPresent was checked first. switchMapSingle drops a
                // pending load when a newer location id arrives, and a null location is turned
                // into an empty Optional.
                sdkHelper.loadLocation(optLocationId.value!!, null).map { it.wrapNullable() }
            } else {
                Single.just(Optional.empty<Location>())
            }
        }

    private val isTopupOrPurchase: Observable<Boolean> =
        actions.map { action -> action.type == Action.ActionType.TYPE_TOPUP || action.type == Action.ActionType.TYPE_PURCHASE }

    private val isPurchaseOrCompleted: Observable<Boolean> =
        actions.map { action -> action.type == Action.ActionType.TYPE_PURCHASE || action.type == Action.ActionType.TYPE_ORDER_COMPLETED }

    private val titles: Observable<String> =
        actions.map { action ->
            val time = action.timestamp!!
            // Unlike the title getter, this has no fallback for a null timestamp: the !! throws
            // inside map, which ends the stream with an error.
            DateUtils.formatTimeAgo(time, resources) + " at " + DateUtils.formatTime(time, resources, false)
        }

    override fun isConnected(): Observable<Boolean> = isPurchaseOrCompleted
    override fun messages(): Observable<String> = titles
    override fun isScanning(): Observable<Boolean> = isTopupOrPurchase
    override fun actions(): Observable<Action> = actions
    override fun locations(): Observable<Optional<Location>> = locations
    override fun title(): String = title
    override fun subtitle(): String = subtitle
    override fun titleResId(): Int = titleResId

    val title: String
        get() {
            // Returns an empty string when no action has been pushed yet or when the action has no
            // timestamp.
            val action = this.actions.value ?: return ""
            val timestamp = action.timestamp ?: return ""
            return DateUtils.formatTimeAgo(timestamp, resources) + " at " + DateUtils.formatTime(timestamp, resources, false)
        }

    val subtitle: String
        get() {
            val action = this.actions.value ?: return ""
            var subtitle = ""
            // The cast succeeds only when the metadata value is a String or absent; any other type
            // throws ClassCastException.
            val shortCode = action.metadata["shortCode"] as String?
            val timestamp = action.timestamp

            // Only top-ups and user credits get a subtitle; every other type leaves it empty.
            when (action.type) {
                Action.ActionType.TYPE_TOPUP -> {
                    var transactionId = ""
                    if (shortCode != null) {
                        transactionId = shortCode
                    }
                    // Top-ups use formatPointsOrAmount, which appends the raw currency text.
                    // Credits use formatAmount, which picks a plural resource. In both branches
                    // the timestamp!! throws when the timestamp is missing.
                    subtitle = resources.getString(R.string.topup_details,
                        Placeholder.withAmount(formatPointsOrAmount(action)),
                        Placeholder.withTime(DateUtils.formatTime(timestamp!!, resources, false)),
                        Placeholder.withDate(DateUtils.formatLongDate(timestamp, resources = resources)),
                        Placeholder.withPaymentMethod(formatPaymentTitle(action)),
                        Placeholder.withTransactionId(transactionId))
                }
                Action.ActionType.TYPE_USER_CREDITED -> {
                    var description = ""
                    if (action.actionDisplayMetadata != null && action.actionDisplayMetadata!!.description != null) {
                        description = action.actionDisplayMetadata!!.description
                    }
                    subtitle = resources.getString(R.string.credit_details,
                        Placeholder.withAmount(formatAmount(action)),
                        Placeholder.withDateTime(DateUtils.formatFullDateTime(timestamp!!, resources)),
                        Placeholder.withDescription(description))
                }
                else -> {}
            }
            return subtitle
        }

    val titleResId: Int
        get() {
            val action = this.actions.value

            val titleRes: Int

            if (action == null) {
                titleRes = R.string.title_activity
            } else {
                when (action.type) {
                    Action.ActionType.TYPE_PURCHASE -> titleRes = R.string.title_purchase
                    Action.ActionType.TYPE_TOPUP -> titleRes = R.string.title_topup
                    // User credits reuse the purchase title string.
                    Action.ActionType.TYPE_USER_CREDITED -> titleRes = R.string.title_purchase
                    else -> titleRes = R.string.title_activity
                }
            }
            return titleRes
        }

    override fun startTracking() {
        // Does nothing until an action has been pushed.
        val action = actions.value ?: return
        runOnView {
            // For types other than purchase and top-up, describeAction returns an empty string, so
            // the dialog has only its title.
            showDialog(action.tenantTitle.orEmpty() + " receipt", describeAction(action))
        }
    }

    override fun performAction(action: Action) {
        // Every derived stream and getter picks up the new action from here.
        actions.onNext(action)
    }

    override fun onDetach() { }

    fun formatPointsOrAmount(action: Action): String {
        val amount: String
        // The comparison ignores case, so currency "Points" with amount 1500 becomes "1,500
        // Points" in a locale that groups by thousands. The integer format rounds any fractional
        // amount, using half-even rounding.
        if ("points".equals(action.currency, ignoreCase = true)) {
            amount = NumberFormat.getIntegerInstance().format(action.amount) + " " + action.currency
        } else {
            amount = CurrencyFormatter.formatAmount(action.currency, action.amount)
        }
        return amount
    }

    fun formatPaymentTitle(action: Action): String {
        // A PayPal channel takes priority over any card brand in the display metadata.
        if ("paypal".equals(action.metadata["channel"] as String?, ignoreCase = true)) {
            return resources.getString(R.string.paypal)
        } else {
            if (action.actionDisplayMetadata != null && action.actionDisplayMetadata!!.paymentBrand != null) {
                var brand = action.actionDisplayMetadata!!.paymentBrand
                if (brand.isNotEmpty()) {
                    // Capitalises only the first character, so "visa" becomes "Visa".
                    brand = brand[0].toString().uppercase(Locale.ROOT) + brand.substring(1)
                }
                // An empty brand returns an empty string even when a payment email is present.
                if (brand.isEmpty()) {
                    return ""
                }
                // A non-blank paymentEmail is inserted into the last4 placeholder of
                // payment_method_details, next to the brand.
                if (action.actionDisplayMetadata != null && action.actionDisplayMetadata!!.paymentEmail != null && !action.actionDisplayMetadata!!.paymentEmail.isBlank()) {
                    brand = resources.getString(R.string.payment_method_details,
                        Placeholder.withCardType(brand),
                        Placeholder.withLast4(action.actionDisplayMetadata!!.paymentEmail))
                }
                return brand
            }
        }
        // Reached when there is no display metadata or no payment brand.
        return ""
    }

    fun formatAmount(action: Action): String {
        val amount: String
        if ("points".equals(action.currency, ignoreCase = true)) {
            val formatCurrency = NumberFormat.getIntegerInstance().format(action.amount)
            // The quantity that picks the plural form is the amount rounded up, while the number
            // shown comes from the integer format. For example, 2.5 gives quantity 3 and the
            // digits "2", because half-even rounding takes 2.5 down to 2.
            val formatRewardName = resources.getQuantityString(R.plurals.points, ceil(action.amount.toDouble()).toInt())
            amount = formatCurrency + " " + formatRewardName
        } else {
            amount = CurrencyFormatter.formatAmount(action.currency, action.amount)
        }
        return amount
    }

    private fun describeAction(action: Action): String {
        when (action.type) {
            Action.ActionType.TYPE_PURCHASE -> return buildPurchaseReceipt(action)
            Action.ActionType.TYPE_TOPUP -> return buildTopupReceipt(action)
            else -> return ""
        }
    }

    private fun buildPurchaseReceipt(action: Action): String {
        val totalAmount = action.amount
        // A missing tax value counts as 0.0.
        val taxAmount = if (action.actionDisplayMetadata != null && action.actionDisplayMetadata!!.totalTax != null) action.actionDisplayMetadata!!.totalTax else 0.0
        val tipEnabled = configDataManager.isTipEnabled()
        val gratuityAmount = if (action.actionDisplayMetadata != null) action.actionDisplayMetadata!!.zeroAmount else 0.0
        // Worked example: total 12.00, tax 1.00 and gratuity 1.50 give a subtotal of 9.50. The
        // gratuity is subtracted whether or not tips are enabled.
        val subTotal = totalAmount - taxAmount - gratuityAmount

        val builder = StringBuilder()
        builder.append("Thanks for visiting " + action.tenantTitle.orEmpty() + ", " + action.locationTitle)
        builder.append("\n------------\n")
        if (action.userName != null && !action.userName!!.isBlank()) {
            builder.append(action.userName)
            builder.append("\n")
        }
        builder.append("Receipt #" + action.shortCode)
        builder.append("\n")
        builder.append(DateUtils.formatFullDateTime(action.timestamp, resources))
        builder.append("\n------------\n")
        builder.append("Subtotal: " + CurrencyFormatter.formatAmount(action.currency, subTotal))
        builder.append("\n")
        // Tax uses the formatting set in the configuration, while the other lines use the action's
        // currency.
        builder.append(configDataManager.taxLabel + ": " + CurrencyFormatter.formatAmountForConfig(configDataManager, taxAmount))
        builder.append("\n")
        // The tip line appears only when tips are enabled and the gratuity is positive.
        if (tipEnabled && gratuityAmount > 0) {
            builder.append("Tip: " + CurrencyFormatter.formatAmount(action.currency, gratuityAmount))
            builder.append("\n")
        }
        builder.append("Total: " + CurrencyFormatter.formatAmount(action.currency, totalAmount))
        builder.append("\n------------\n")
        builder.append("VAT #" + if (action.actionDisplayMetadata != null) action.actionDisplayMetadata!!.vatNumber else null)
        return builder.toString()
    }

    /**
     * A top-up receipt shows one amount line, with no subtotal or tax breakdown, and ends with a
     * separator.
     */
    private fun buildTopupReceipt(action: Action): String {
        val builder = StringBuilder()
        builder.append("Thanks for topping up your balance at " + action.tenantTitle.orEmpty())
        builder.append("\n------------\n")
        if (action.userName != null && !action.userName!!.isBlank()) {
            builder.append(action.userName)
            builder.append("\n")
        }
        builder.append("Receipt #" + action.shortCode)
        builder.append("\n")
        builder.append(DateUtils.formatFullDateTime(action.timestamp, resources))
        builder.append("\n------------\n")
        // Points are shown with the raw currency text here, not the plural resource that
        // formatAmount uses.
        builder.append("Amount: " + formatPointsOrAmount(action))
        builder.append("\n------------\n")
        return builder.toString()
    }
}
