/*
 * Drives a bill-split dialog entirely from presenter streams. initViews first styles the views and
 * sets the price field's currency. It then subscribes to the presenter on the main thread and
 * writes each emission into labels, icon enabled states, the editable price field and the submit
 * button. Every subscription goes through addDisposable, so its lifetime follows the component's
 * own disposal. User actions flow back through touch listeners on the four icons, the cancel and
 * submit buttons, and amountListener, which forwards typed amounts to presenter.setAmount.
 */
package app.bill.split

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentBillSplitByPercentBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import app.holder.RepeatClickListener
import app.placeholders.Placeholder
import app.rx.errors.CurrencyFormatter
import app.disposable.colorStateListOf
import app.disposable.hideKeyboard
import app.disposable.roundTo
import app.disposable.setVisible
import app.disposable.subscribeOnMainNext as subscribeObservableOnMainNext

@AndroidEntryPoint
class BillSplitByPercentFragment :
    ComponentFragment<BillContract.BillView, BillContract.BillPresenter, FragmentBillSplitByPercentBinding>(),
    BillContract.BillView {

    companion object {
        fun newInstance(): BillSplitByPercentFragment {
            return BillSplitByPercentFragment()
        }
    }

    override val screenTitle: String = "BillSplitByPercentFragment"
    override val mvpView: BillSplitByPercentFragment = this
    /**
     * Set by whoever shows the dialog; it runs only from onCancel, not from close, and a null
     * value means cancelling does nothing extra.
     */
    var cancelCallback: (() -> Unit)? = null
    /**
     * Kept as one field so updateMoneyAmount can detach and reattach the same listener instance.
     */
    private val amountListener: (Double) -> Unit = { amount ->
        presenter.setAmount(amount)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBillSplitByPercentBinding
        get() = FragmentBillSplitByPercentBinding::inflate


    /**
     * Detaches the change listener while writing the amount so that a value pushed from the
     * presenter is not reported back through setAmount as if the user had typed it.
     */
    private fun updateMoneyAmount(amount: Double) {
        binding.yourPriceEt.setMoneyChangeListener(null)
        binding.yourPriceEt.setMoneyAmount(amount)
        binding.yourPriceEt.setMoneyChangeListener(amountListener)
    }

    /**
     * The state-loss variant lets dismissal go ahead even if it is requested after the host has
     * saved its instance state.
     */
    override fun close() {
        dismissAllowingStateLoss()
    }

    @SuppressLint("StringFormatInvalid", "ClickableViewAccessibility")
    override fun initViews() {
        binding.apply {
            uiDecorator.applyTitleStyle(customText)
            uiDecorator.applyTextStyle(labelText)
            uiDecorator.applyTextStyle(footerTitle)
            uiDecorator.applyIconStyle(icon2)
            uiDecorator.applyIconStyle(icon4)
            uiDecorator.applyCaptionStyle(footerTicker)
            uiDecorator.applyCardStyle(infoCard)
            uiDecorator.applyTextStyle(summaryText)
            uiDecorator.applyInputStyle(yourPriceEt)
            yourPriceIv.imageTintList = colorStateListOf(uiDecorator.colors.primaryColor)
            cancelCustomAmountBtn.setTextColor(uiDecorator.colors.textColor)
            uiDecorator.applyTextStyle(detailTitle)
            uiDecorator.applyIconStyle(icon1)
            uiDecorator.applyIconStyle(icon3)
            uiDecorator.applyCaptionStyle(balanceTicker)
            uiDecorator.applyButtonStyle(secondaryButton)

            yourPriceEt.setCurrency(CurrencyFormatter.getCurrencyFromConfig(configDataManager))
        }

        presenter.observeRate().subscribeObservableOnMainNext { amount ->
            binding.labelText.text = CurrencyFormatter.formatAmountForConfig(configDataManager, amount)
        }.also {
            addDisposable(it)
        }

        presenter.observeItemCount().subscribeObservableOnMainNext { count ->
            binding.footerTicker.text = count.toString()
        }.also {
            addDisposable(it)
        }

        presenter.observeCount().subscribeObservableOnMainNext { count ->
            binding.balanceTicker.text = count.toString()
        }.also {
            addDisposable(it)
        }

        // The button label shows the amount rounded to two places, while the input field receives
        // the unrounded value. The combineLatest subscription below also writes this label, so
        // whichever emission is handled last decides the shown text.
        presenter.observeTax().subscribeObservableOnMainNext { value ->
            binding.secondaryButton.text = resourceManager.getString(
                R.string.amountFormat,
                Placeholder.withAmount(CurrencyFormatter.formatAmountForConfig(configDataManager, value.roundTo(2)))
            )
            updateMoneyAmount(value)
        }.also {
            addDisposable(it)
        }

        presenter.observeVisible().subscribeObservableOnMainNext { isCurrentPage ->
            binding.icon2.isEnabled = isCurrentPage
        }.also {
            addDisposable(it)
        }

        presenter.observeChecked().subscribeObservableOnMainNext { isEnabled ->
            binding.icon4.isEnabled = isEnabled
        }.also {
            addDisposable(it)
        }

        presenter.observeEnabled().subscribeObservableOnMainNext { isProductPage ->
            binding.icon1.isEnabled = isProductPage
        }.also {
            addDisposable(it)
        }

        presenter.observeSelected().subscribeObservableOnMainNext { isAccount ->
            binding.icon3.isEnabled = isAccount
        }.also {
            addDisposable(it)
        }

        // Only whether the event value is present matters here. distinctUntilChanged keeps the
        // views and keyboard from being touched again unless presence actually flips. A present
        // value hides the split selectors and the price icon and shows the cancel button.
        presenter.observeEvents().map { amount ->
            amount.isPresent()
        }.distinctUntilChanged().subscribeObservableOnMainNext { isValid ->
            binding.splitCountSelectorContainer.setVisible(!isValid)
            binding.splitCoversSelectorContainer.setVisible(!isValid)
            binding.yourPriceIv.setVisible(!isValid)
            binding.cancelCustomAmountBtn.setVisible(isValid)

            // Leaving the custom-amount state also drops the keyboard and focus so the field stops
            // accepting input.
            if (!isValid) {
                binding.yourPriceEt.hideKeyboard()
                binding.yourPriceEt.clearFocus()
            }
        }.also {
            addDisposable(it)
        }

        // combineLatest emits only after all three streams have emitted at least once, then again
        // on any change. The button is enabled only when the loading flag is true. For example,
        // with amount 5 and the flag false it shows the total, and with amount 0 and the flag
        // false it shows the default text.
        Observable.combineLatest(
            presenter.observeTax(),
            presenter.observeLoading(),
            presenter.observeRate()
        ) { amount, isValid, total ->
            Triple(amount, isValid, total)
        }.subscribeObservableOnMainNext { (amount, isValid, total) ->
            binding.secondaryButton.isEnabled = isValid
            binding.secondaryButton.text = when {
                isValid -> {
                    resourceManager.getString(
                        R.string.amountFormat,
                        Placeholder.withAmount(CurrencyFormatter.formatAmountForConfig(configDataManager, amount))
                    )
                }
                amount > 0 -> {
                    resourceManager.getString(
                        R.string.totalFormat,
                        Placeholder.withAmount(CurrencyFormatter.formatAmountForConfig(configDataManager, total))
                    )
                }
                else -> {
                    resourceManager.getString(R.string.defaultText)
                }
            }
        }.also {
            addDisposable(it)
        }

        // The four icons react through touch listeners built by RepeatClickListener with the same
        // two arguments, instead of plain click listeners.
        binding.icon4.setOnTouchListener(RepeatClickListener(400, 300) {
            presenter.reset()
        })

        binding.icon2.setOnTouchListener(RepeatClickListener(400, 300) {
            presenter.pause()
        })

        binding.icon3.setOnTouchListener(RepeatClickListener(400, 300) {
            presenter.refresh()
        })

        binding.icon1.setOnTouchListener(RepeatClickListener(400, 300) {
            presenter.stop()
        })

        // Leaves the custom-amount state by asking the presenter to start again, which is expected
        // to clear the event driving the visibility toggle above.
        binding.cancelCustomAmountBtn.setOnClickListener {
            presenter.start()
        }

        binding.secondaryButton.setOnClickListener {
            presenter.submit()
        }
    }

    /**
     * The dialog's own cancel handling runs before the caller's callback.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelCallback?.invoke()
    }

}
