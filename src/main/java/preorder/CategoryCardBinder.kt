/*
 * Binds each BasketInfo it receives to the basket summary panel. It sets whether the panel is
 * visible, then writes the item count and the formatted subtotal.
 */
package preorder

import app.disposable.setVisible
import app.rx.errors.CurrencyFormatter
import app.preorder.model.BasketInfo
import app.ui.binding.CategoriesPickerBinding

class CategoryCardBinder(private val binding: CategoriesPickerBinding, private val screen: PreOrderScreen) : Function1<BasketInfo, Unit> {
    private fun bind(it: BasketInfo) {
        val view = binding.panel.root
        // The panel is shown only when price plus count is above zero. For example, 0.0 and 0
        // hides it, while 4.5 and 2 gives 6.5 and shows it.
        view.setVisible(it.subtotalPrice + it.totalItemCount > 0.0)
        binding.panel.countTicker.text = it.totalItemCount.toString()
        binding.panel.valueTicker.text = CurrencyFormatter.formatAmountForConfig(screen.configDataManager, it.subtotalPrice)
    }

    override fun invoke(p1: BasketInfo): Unit = bind(p1)
}
