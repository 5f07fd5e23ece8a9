package dialogs

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.isVisibleView
import app.disposable.setVisible
import app.inject.factory.ConfigDataManager
import app.menu2.CustomisableProduct
import app.placeholders.Placeholder.Companion.withAmount
import app.placeholders.Placeholder.Companion.withPrice
import app.placeholders.Placeholder.Companion.withProduct
import app.placeholders.Placeholder.Companion.withQuantity
import app.rx.errors.CurrencyFormatter
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.DialogSimpleProductOc2Binding
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * A dialog that shows one product, lets the user pick a quantity, and passes product, quantity and
 * a buy-now flag back through OnSubmitListener.
 */
@AndroidEntryPoint
class SimpleProductOC2Dialog: BaseHiltDialog<DialogSimpleProductOc2Binding>() {

    companion object {
        const val PRODUCT_KEY = "product"

        @JvmStatic
        fun newInstance(product: CustomisableProduct, callback: OnSubmitListener): SimpleProductOC2Dialog {
            // The product goes in the arguments Bundle so initViews can read it back. The listener
            // is only held in a field, so it is not saved with the arguments.
            val args = Bundle(1).apply { putSerializable(PRODUCT_KEY, product) }
            return SimpleProductOC2Dialog().apply {
                arguments = args
                listener = callback
            }
        }
    }

    private val tag = "SimpleProductOC2Dialog"
    /**
     * Holds the latest product, so the subscriptions in initViews and the submit method can read
     * it.
     */
    private val productSubject = BehaviorSubject.create<CustomisableProduct>()
    /**
     * Starts at 1, so the price text and submit have a quantity before the counter reports any
     * change.
     */
    private val countSubject = BehaviorSubject.createDefault(1)
    /**
     * Cleared in onDestroyView, so no callback goes out after the view is gone.
     */
    private var listener: OnSubmitListener? = null
    @Inject
    lateinit var configDataManager: ConfigDataManager

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogSimpleProductOc2Binding = DialogSimpleProductOc2Binding.Companion::inflate

    override val screenTitle: String
        get() = this.tag

    override fun initViews() {
        // API 33 and later use the typed getSerializable. Older releases use the deprecated call
        // plus a safe cast. If the arguments or the product are missing, the dialog is dismissed
        // and no views are set up.
        val product : CustomisableProduct = arguments?.let {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                it.getSerializable(PRODUCT_KEY, CustomisableProduct::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(PRODUCT_KEY) as? CustomisableProduct
            }
        } ?: return dismissAllowingStateLoss()

        // This is pushed before the subscriptions below. Because a BehaviorSubject replays its
        // latest value, they still receive this product as soon as they subscribe.
        productSubject.onNext(product)
        binding.apply {
            uiDecorator.decorateTitle(title)
            uiDecorator.decorateCard(nutritionCardContainer)
            nutritionContainer.setDecorator(uiDecorator)
            uiDecorator.decorateButton(primaryButton)
            uiDecorator.decorateButton(buyNowBtn)
            uiDecorator.decorateCounter(quantityCounter)
            quantityCounter.setElevation(0f)
            quantityCounter.setBorder(true, uiDecorator.counterStyle())

            // Each counter change feeds countSubject, which triggers bindPrices again through
            // combineLatest.
            quantityCounter.setOnCountChangeListener { count ->
                countSubject.onNext(count)
            }

            // The buy-now button is shown only when the config enables it.
            buyNowBtn.setVisible(configDataManager.isBuyNowEnabled())

            primaryButton.setOnClickListener {
                submit(buyNow = false)
            }

            buyNowBtn.setOnClickListener {
                submit(buyNow = true)
            }
        }
        // The title and nutrition views depend only on the product, so they are bound once per
        // product value and not on every quantity change.
        disposables += productSubject.subscribe(
            { product -> bindProduct(product) },
            { error -> error.printStackTrace() }
        )
        // Prices follow both the product and the selected quantity
        disposables += Observable.combineLatest(productSubject, countSubject) { prod, q -> prod to q }
            .subscribe({ pair -> bindPrices(pair.first, pair.second) },
                { error -> error.printStackTrace() }
            )

    }


    /**
     * Dropping the listener and clearing subscriptions before super keeps later emissions from
     * reaching a destroyed binding.
     */
    override fun onDestroyView() {
        listener = null
        disposables.clear()
        super.onDestroyView()
    }

    private fun bindProduct(product: CustomisableProduct) {

        val name = product.title

        val fullString = getString(R.string.simple_product_title, withProduct(name))

        // Bold the product name inside the title
        val span = SpannableStringBuilder(fullString)
        // Only the first occurrence of the name is bolded. If the formatted string does not
        // contain the name, the title is left plain.
        val start = fullString.indexOf(name)
        if (start != -1) {
            span.setSpan(StyleSpan(Typeface.BOLD), start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.title.setText(span)

        binding.apply {
            nutritionContainer.setUpWithProductNutritions(product.nutritionalInformation ?: emptyList())
            nutritionContainer.setShowCaloriesOnly(true)
            // The card is shown only while the nutrition container is visible. This follows the
            // setup calls above.
            nutritionCardContainer.setVisible(nutritionContainer.isVisibleView())
        }
    }

    @SuppressLint("StringFormatMatches", "StringFormatInvalid")
    private fun bindPrices(product: CustomisableProduct, count: Int) {

        // Both labels use the unit price times the quantity. For example, a price of 250 with a
        // count of 3 formats 750.
        binding.primaryButton.text = getString(R.string.simple_product_add_button,
            withQuantity(count),
            withPrice(CurrencyFormatter.formatAmountForConfig(configDataManager, product.calculatePrice() * count))
        )
        binding.buyNowBtn.text = getString(R.string.simple_product_buy_now_button, withAmount(CurrencyFormatter.formatAmountForConfig(configDataManager, product.calculatePrice() * count)))
    }

    private fun submit(buyNow: Boolean) {
        // Returns without doing anything if either subject has no value yet. When launched with a
        // product, both always have one.
        val product = productSubject.value ?: return
        val count = countSubject.value ?: return
        listener?.onSubmit(product, count, buyNow)
        // The dialog closes after the callback runs. It also closes when no listener is set.
        dismiss()
    }

    /**
     * As a fun interface, the callback can be passed to newInstance as a lambda.
     */
    fun interface OnSubmitListener {
        fun onSubmit(product: CustomisableProduct, count: Int, buyNow: Boolean)
    }
}
