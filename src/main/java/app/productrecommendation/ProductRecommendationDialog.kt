/*
 * Shows a dialog that suggests one product to the user and reports either the quantity they
 * confirmed or a cancel. showForResult wraps newInstance in an RxJava Maybe, and newInstance packs
 * the inputs into the fragment arguments and keeps the Callbacks on the instance. initViews reads
 * the arguments back, styles and fills the views both action types share, and then hands off to
 * bindRecommendation for ADD or bindBogofRecommendation for BOGOF. The button leads to
 * confirmSelection and onConfirmed; back, outside taps and dismissal lead to notifyDismissed and
 * onCancelled. The resultDelivered flag is shared by both paths, so only one result is ever
 * reported.
 */
package app.productrecommendation

import analytics.AnalyticsManager
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.fragment.app.FragmentManager
import app.disposable.isVisibleView
import app.disposable.visible
import app.formatting.DisplayFormatter
import app.inject.factory.ConfigDataManager
import app.menu2.CustomisableProduct
import app.preorder.model.firstSelectedOption
import app.rx.errors.CurrencyFormatter
import app.ui.binding.DialogProductRecommendationsBinding
import app.util2.loadImage
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.menu.ProductRecommendation
import io.reactivex.Maybe
import androidx.core.os.BundleCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductRecommendationDialog : HiltBaseDialogFragment<DialogProductRecommendationsBinding>() {
    companion object {
        private const val TRIGGER_PRODUCT_KEY = "triggerProduct"
        private const val RECOMMENDATION_KEY = "recommendation"
        private const val INIT_COUNT_KEY = "initCount"
        private const val RELATED_PRODUCT_KEY = "relatedProduct"

        fun newInstance(
            triggerProduct: CustomisableProduct,
            recommendation: ProductRecommendation,
            initCount: Int = 1,
            relatedProduct: CustomisableProduct? = null,
            callbacks: Callbacks
        ): ProductRecommendationDialog {
            return ProductRecommendationDialog().apply {
                // The capacity of 4 matches the four keys, although the related product is written
                // only when one is given.
                arguments = Bundle(4).apply {
                    putParcelable(TRIGGER_PRODUCT_KEY, triggerProduct)
                    // The recommendation is stored as Serializable rather than Parcelable, so
                    // initViews reads it back with getSerializable.
                    putSerializable(RECOMMENDATION_KEY, recommendation)
                    putInt(INIT_COUNT_KEY, initCount)
                    if (relatedProduct != null) {
                        putParcelable(RELATED_PRODUCT_KEY, relatedProduct)
                    }
                }

                // Callbacks live only on this instance and are never put in the arguments, so a
                // dialog recreated from saved state has none and closes at once (initViews).
                this.callbacks = callbacks
            }
        }

        /**
         * Nothing is shown until the Maybe is subscribed, and each subscription shows a new
         * dialog. It succeeds with the confirmed count, or completes empty on cancel or dismiss.
         */
        fun showForResult(
            triggerProduct: CustomisableProduct,
            recommendation: ProductRecommendation,
            initCount: Int = 1,
            relatedProduct: CustomisableProduct? = null,
            fragmentManager: FragmentManager
        ): Maybe<Int> {
            return Maybe
                .create { emitter ->
                    newInstance(triggerProduct, recommendation, initCount, relatedProduct,
                        object : Callbacks {
                            override fun onConfirmed(count: Int) {
                                // Once the subscriber has disposed, no result is emitted. In
                                // RxJava, onComplete after onSuccess is ignored because a Maybe
                                // ends on its first terminal event.
                                if (!emitter.isDisposed) {
                                    emitter.onSuccess(count)
                                    emitter.onComplete()
                                }
                            }

                            override fun onCancelled() {
                                if (!emitter.isDisposed) {
                                    emitter.onComplete()
                                }
                            }
                        }).also {
                        // RxJava runs this cancellable when the emitter terminates or the
                        // subscriber disposes, so a confirm or an unsubscribe closes the dialog.
                        // That close then reaches notifyDismissed, which finds resultDelivered
                        // already set or the emitter disposed.
                        emitter.setCancellable { it.dismissAllowingStateLoss() }
                        // screenTitle serves as the fragment tag.
                        it.show(fragmentManager, it.screenTitle)
                    }
                }
        }
    }

    /**
     * For each dialog instance at most one of these is called, and only the first time;
     * resultDelivered enforces this.
     */
    interface Callbacks {
        fun onConfirmed(count: Int)
        fun onCancelled()
    }

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, DialogProductRecommendationsBinding>
        get() = DialogProductRecommendationsBinding::inflate

    @Inject
    lateinit var configDataManager: ConfigDataManager

    /**
     * Set only by newInstance and cleared in onDestroy, so a dialog built any other way reports
     * nothing and closes in initViews.
     */
    private var callbacks: Callbacks? = null
    /**
     * Set by whichever of confirmSelection or notifyDismissed runs first. Every later call to
     * either one then does nothing, which keeps the dismiss that follows a confirm from also
     * reporting a cancel.
     */
    private var resultDelivered: Boolean = false

    /**
     * Kept only for the analytics branches in confirmSelection and notifyDismissed. It stays null
     * when initViews bails out early, so the dismiss that follows logs no analytics.
     */
    private var recommendation: ProductRecommendation? = null
    private var relatedProduct: CustomisableProduct? = null

    override val screenTitle: String = "ProductRecommendationDialog"

    override fun initViews() {
        // On API 34 and above the typed getSerializable is used; below that the value is cast with
        // as?, so a value of the wrong type becomes null.
        val recommendation = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 34) {
                bundle.getSerializable(RECOMMENDATION_KEY, ProductRecommendation::class.java)
            } else {
                bundle.getSerializable(RECOMMENDATION_KEY) as? ProductRecommendation
            }
        }
        val triggerProduct = arguments?.let { bundle ->
            BundleCompat.getParcelable(bundle, TRIGGER_PRODUCT_KEY, CustomisableProduct::class.java)
        }

        // The trigger product and a recommendation with a known action type are required; without
        // them nothing can be bound, so the dialog closes, and the close is reported as a cancel
        // through onDismiss. Without callbacks (recreated from saved state) a result reaches no
        // one, so it closes too.
        if (callbacks == null || recommendation == null ||
            recommendation.actionType == ProductRecommendation.ActionType.UNDEFINED ||
            triggerProduct == null) {
            dismissAllowingStateLoss()
            return
        }

        this.recommendation = recommendation

        // Falls back to 1 both when the key is missing and when there are no arguments at all.
        val initCount = arguments?.getInt(INIT_COUNT_KEY, 1) ?: 1
        relatedProduct = arguments?.let { bundle ->
            BundleCompat.getParcelable(bundle, RELATED_PRODUCT_KEY, CustomisableProduct::class.java)
        }

        // Styling and related-product fields are set here for both action types, before the
        // type-specific binding runs.
        binding?.apply {

            uiDecorator.styleTitle(titleTv)
            uiDecorator.styleTitle(subtitleTv)
            uiDecorator.styleDivider(divider)
            uiDecorator.styleCard(infoContainer)
            uiDecorator.styleTitle(infoTitleTv)
            uiDecorator.styleBody(infoBodyTv)
            uiDecorator.styleCard(productContainer)
            uiDecorator.styleBody(counterLabel)
            uiDecorator.styleBody(productDescriptionTv)
            uiDecorator.styleBody(caloriesTv)
            uiDecorator.styleBody(nutritionNoteTv)

            uiDecorator.styleImage(productIv, true)
            uiDecorator.styleCounter(quantityCounter)
            quantityCounter.elevation = 0f
            quantityCounter.setBorder(true, uiDecorator.borderColor())
            uiDecorator.styleButton(button)
            
            val imageUrl = recommendation.imageUrl
            if (!imageUrl.isNullOrBlank()) {
                infoIv visible true
                infoIv.loadImage(imageUrl)
            } else {
                infoIv visible false
                infoIv.setImageBitmap(null)
            }

            // This must run before bindRecommendation, which reads quantityCounter.count for the
            // first button label.
            quantityCounter.setCount(initCount)

            productContainer visible (relatedProduct != null)
            // The group name is preferred over the title. With no related product both are null
            // and the label is left empty.
            counterLabel.text = relatedProduct?.groupName ?: relatedProduct?.title
            productDescriptionTv.text = relatedProduct?.shortDescription
            productDescriptionTv visible !relatedProduct?.shortDescription.isNullOrBlank()

            // The listing image is preferred over the main image; when neither is set the view is
            // hidden and cleared.
            val productAvatar = relatedProduct?.listingImageUrl ?: relatedProduct?.imageUrl
            if (!productAvatar.isNullOrBlank()) {
                productIv visible true
                productIv.loadImage(productAvatar)
            } else {
                productIv visible false
                productIv.setImageBitmap(null)
            }

            // Center the labels when neither the product image nor its description is shown
            val labelGravity =
                if (!productIv.isVisibleView() && !productDescriptionTv.isVisibleView()) Gravity.CENTER else Gravity.START
            counterLabel.gravity = labelGravity
            caloriesTv.gravity = labelGravity
        }

        // UNDEFINED has already closed the dialog above, so only these two types reach a binding.
        when(recommendation.actionType) {
            ProductRecommendation.ActionType.BOGOF -> bindBogofRecommendation(recommendation)
            ProductRecommendation.ActionType.ADD -> {
                bindRecommendation(triggerProduct, recommendation, relatedProduct)
            }
            else -> {}
        }

        // The listener is attached for both action types; it is reached only when binding was
        // present during the earlier steps.
        binding!!.button.setOnClickListener {
            confirmSelection()
        }
    }

    /**
     * ADD needs a related product. Without one the dialog closes here, and onDismiss reports that
     * close as a cancel.
     */
    @SuppressLint("StringFormatInvalid")
    private fun bindRecommendation(
        triggerProduct: CustomisableProduct,
        recommendation: ProductRecommendation,
        relatedProduct: CustomisableProduct?
    ) {
        relatedProduct ?: run {
            dismissAllowingStateLoss()
            return
        }

        val productName = triggerProduct.groupName ?: triggerProduct.title

        binding?.apply {
            titleTv visible true

            titleTv.text = buildSpannedString {
                append(productName, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            subtitleTv visible true
            subtitleTv.text = resourceManager.getString(R.string.product_recommendation_subtitle)

            // Every {{product}} placeholder is replaced with the trigger product's name. For
            // example, "Add fries to your {{product}}" with the name "Burger" becomes "Add fries
            // to your Burger".
            val title = recommendation.title?.replace("{{product}}", productName)
            val description = recommendation.description?.replace("{{product}}", productName)

            val hasTitle = !title.isNullOrBlank()
            val hasDescription = !description.isNullOrBlank()

            // The four branches cover title and description, title only, description only, and
            // neither. In the last case the default message string is shown on its own.
            when {
                hasTitle && hasDescription -> {
                    infoTitleTv visible true
                    infoTitleTv.text = title
                    infoBodyTv visible true
                    infoBodyTv.text = description
                    defaultRecommendationMessageTv visible false
                }
                hasTitle -> {
                    // Without an info image the title is shown as the default message instead
                    infoTitleTv visible infoIv.isVisibleView()
                    infoTitleTv.text = title
                    infoBodyTv visible false
                    defaultRecommendationMessageTv visible !infoIv.isVisibleView()
                    defaultRecommendationMessageTv.text = title
                }
                hasDescription -> {
                    infoTitleTv visible true
                    infoTitleTv.text = resourceManager.getString(R.string.product_recommendation_default_message)
                    infoBodyTv visible true
                    infoBodyTv.text = description
                    defaultRecommendationMessageTv visible false
                }
                else -> {
                    infoTitleTv visible false
                    infoBodyTv visible false
                    defaultRecommendationMessageTv visible true
                    defaultRecommendationMessageTv.text = resourceManager.getString(R.string.product_recommendation_default_message)
                }
            }

            // The card is hidden only when its title, body and image are all hidden.
            infoContainer visible (infoTitleTv.isVisibleView() || infoBodyTv.isVisibleView() ||
                    infoIv.isVisibleView())
            
            // When this is true the counter and nutrition views are hidden, and updateQuantityText
            // shows the unavailable label instead of a price.
            val isRelatedUnavailable = relatedProduct.isProductUnavailable
            quantityCounter visible !isRelatedUnavailable

            if (!isRelatedUnavailable) {
                // Built from the first selected option's value plus the unit string; for example a
                // value of 250 gives "250" followed by the unit. With no selected option the text
                // is null, the TextView shows it as empty, and the view is hidden.
                caloriesTv.text = relatedProduct.firstSelectedOption()?.let { option ->
                    "${option.value} ${resourceManager.getString(R.string.calories_unit)}"
                }
                caloriesTv visible caloriesTv.text.isNotEmpty()
                // The note appears only together with a calories line.
                nutritionNoteTv visible (caloriesTv.isVisibleView() && !relatedProduct.isProductUnavailable)
                // The extra top margin on the button is applied only when the note is visible.
                if (nutritionNoteTv.isVisibleView()) {
                    (button.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        topMargin = resources.getDimensionPixelSize(R.dimen.nutrition_note_button_top_margin)
                        button.layoutParams = this
                    }
                }
            } else {
                caloriesTv visible false
                nutritionNoteTv visible false
            }

            // The label is set once for the current count, and the listener then rewrites it on
            // every change.
            updateQuantityText(relatedProduct, quantityCounter.count)
            quantityCounter.setOnCountChangeListener { count ->
                updateQuantityText(relatedProduct, count)
            }
        }
    }

    /**
     * BOGOF shows the recommendation's own title and description unchanged, with no {{product}}
     * substitution and no related-product card. The counter listeners only send analytics;
     * confirmSelection still reads the count directly.
     */
    private fun bindBogofRecommendation(recommendation: ProductRecommendation) {
        binding?.apply {

            titleTv visible true
            titleTv.text = recommendation.title

            subtitleTv visible false
            infoTitleTv visible false
            infoBodyTv visible true
            infoBodyTv.text = recommendation.description

            productContainer visible false
            nutritionNoteTv visible false
            defaultRecommendationMessageTv visible false

            button.text = resourceManager.getString(R.string.product_recommendation_bogof_button)

            quantityCounter.setOnPlusClickedCallback {
                AnalyticsManager.onRelatedProductBogofPlusTapped()
            }
            quantityCounter.setOnMinusClickedCallback {
                AnalyticsManager.onRelatedProductBogofMinusTapped()
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun updateQuantityText(relatedProduct: CustomisableProduct, count: Int) {
        if (relatedProduct.isProductUnavailable) {
            binding!!.button.text = resourceManager.getString(R.string.product_recommendation_unavailable_button)
        } else {
            binding!!.button.text = with(DisplayFormatter) {
                getString(
                    R.string.add_quantity_for_price,
                    count.withQuantity(),
                    CurrencyFormatter.formatAmountForConfig(configDataManager, relatedProduct.calculatePrice() * count).withPrice()
                )
            }
        }
    }

    /**
     * Sends the counter's current count to the caller, then logs analytics by action type. For
     * ADD, the event depends on what isProductUnavailable returns for the stored related product.
     */
    private fun confirmSelection() {
        if (!resultDelivered) {
            resultDelivered = true
            callbacks?.onConfirmed(binding!!.quantityCounter.count)

            when(recommendation?.actionType) {
                ProductRecommendation.ActionType.BOGOF -> {
                    AnalyticsManager.onRelatedProductBogofConfirmTapped()
                }
                ProductRecommendation.ActionType.ADD -> {
                    if (relatedProduct.isProductUnavailable) {
                        AnalyticsManager.onRelatedProductAddMoreTapped()
                    } else {
                        AnalyticsManager.onRelatedProductAddAddTapped()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Android follows a cancel with a dismiss, so onDismiss runs next. Its notifyDismissed call
     * finds resultDelivered set and does nothing.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        notifyDismissed()
    }

    /**
     * Dropping the callbacks keeps a destroyed dialog from holding the Maybe emitter and from
     * reporting to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        callbacks = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        notifyDismissed()
    }

    /**
     * Reports a cancel only if no confirm or earlier dismiss has been reported, and logs the
     * dismiss analytics for the action type.
     */
    private fun notifyDismissed() {
        if (!resultDelivered) {
            resultDelivered = true
            callbacks?.onCancelled()

            when(recommendation?.actionType) {
                ProductRecommendation.ActionType.BOGOF -> {
                    AnalyticsManager.onRelatedProductBogofDismissTapped()
                }
                ProductRecommendation.ActionType.ADD -> {
                    AnalyticsManager.onRelatedProductAddDismissTapped()
                }
                else -> {}
            }
        }
    }

    /**
     * A null product gives false; otherwise the value is whatever hasContent(true) returns.
     */
    private val CustomisableProduct?.isProductUnavailable: Boolean
        get() = this?.hasContent(true) ?: false
}
