/*
 * A dialog that asks how many units of one order item to take, with the button text showing the
 * total price for the current count. newInstance writes the item and the starting count into the
 * arguments but keeps the callback only in a field. onCreate reads the item back, and initViews
 * sets up the counter and the first price. Each count change reprices the button, and pressing it
 * passes the count to the callback and closes the dialog.
 */
package app.dialog.injection

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.inject.factory.ConfigDataManager
import app.placeholders.Placeholder
import app.preorder.model.itemTotal
import app.rx.errors.CurrencyFormatter
import app.ui.binding.DialogPreorderOc2BasketQuantityBinding
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.order.OrderV4Item
import javax.inject.Inject

@AndroidEntryPoint
class PreorderOC2BasketQuantityDialog : PreorderOC2BasketQuantityDialogBase<DialogPreorderOc2BasketQuantityBinding>() {

    private var item: OrderV4Item? = null
    private val dialogTag: String = "PreorderOC2BasketQuantityDialog"
    /**
     * Set only by newInstance and never written into the arguments.
     */
    private var callback: ((Int) -> Unit)? = null
    override val screenTitle: String get() = dialogTag
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogPreorderOc2BasketQuantityBinding
        get() = DialogPreorderOc2BasketQuantityBinding::inflate

    @Inject
    lateinit var configDataManager: ConfigDataManager

    companion object {
        const val KEY_ITEM = "item"
        const val KEY_INITIAL_VALUE = "initial_value"


        fun newInstance(
            item: OrderV4Item,
            initialValue: Int,
            callback: (Int) -> Unit
        ): PreorderOC2BasketQuantityDialog {
            val dialog = PreorderOC2BasketQuantityDialog()
            dialog.arguments = Bundle().apply {
                putSerializable(KEY_ITEM, item)
                putInt(KEY_INITIAL_VALUE, initialValue)
            }
            dialog.callback = callback
            return dialog
        }
    }

    /**
     * Divides before multiplying. For example, an itemTotal() of 900 for a quantity of 3 with
     * value 2 gives 300 × 2 = 600, which is formatted for the configured currency. It returns
     * without changing the button while no item is set.
     */
    private fun updateTotalPrice(value: Int) {
        val item = item ?: return
            // Unit price multiplied by the selected count
            val price = item.itemTotal() / item.quantity * value

            binding.button.text = resourceManager.getString(R.string.quantity_total_price,
                Placeholder.withPrice(CurrencyFormatter.formatAmountForConfig(configDataManager, price))
            )

    }

    private fun notifyCallback() {
        // Sends the counter's current count, which is also the last value priced on the button.
        callback?.invoke(binding.counter.count)
        dismissAllowingStateLoss()
    }


    override fun initViews() {

        with(binding){
            this@PreorderOC2BasketQuantityDialog.uiDecorator.apply {
                styleCounter(counter)
                styleButton(button)
            }

            val initialValue = arguments?.getInt(KEY_INITIAL_VALUE) ?:  0
            // The change listener is attached only after setCount, so the starting value never
            // reaches it. This explicit call gives the button its first price.
            updateTotalPrice(initialValue)

            counter.apply {
                // Keeps the count between 0 and 20, the same range the plain quantity picker uses.
                setMinCount(0)
                setMaxCount(20)
                setCount(initialValue)
                setOnCountChangeListener { updateTotalPrice(it) }

            }

            button.setOnClickListener { notifyCallback() }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On UPSIDE_DOWN_CAKE and newer, the typed getSerializable overload is used. Older
        // versions use the untyped call with a safe cast, so a value of another type becomes null.
        item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            arguments?.getSerializable(KEY_ITEM, OrderV4Item::class.java)
        } else {
            arguments?.getSerializable(KEY_ITEM) as? OrderV4Item
        }

        // Without a readable item there is nothing to price, and without a callback (a dialog
        // recreated from saved state) the count reaches no one, so the dialog closes at once.
        if (item == null || callback == null) dismissAllowingStateLoss()
    }
}
