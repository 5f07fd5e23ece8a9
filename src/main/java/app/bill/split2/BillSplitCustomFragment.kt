/*
 * Shows an amount entry screen where the user types a custom share of the bill and pays it. Each
 * edit to the amount input is pushed into the presenter. The presenter's totals, payment amount
 * and validity streams are combined to drive the balance label, the button's enabled state and the
 * button's text. Submitting works from the keyboard's done action or from the button. When the
 * presenter finishes a payment it calls close, which dismisses this fragment.
 */
package app.bill.split2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.showKeyboard
import app.disposable.subscribeOnMainNext
import app.rx.errors.CurrencyFormatter
import app.placeholders.Placeholder
import app.ui.binding.AmountInputBinding
import com.elnono.tenants.tenantname.R
import io.reactivex.Observable

@AndroidEntryPoint
class BillSplitCustomFragment :
    BaseBindingFragment<BillSplitContract.View, BillSplitContract.Presenter, AmountInputBinding>(),
    BillSplitContract.View {
    companion object {
        fun newInstance() = BillSplitCustomFragment()
    }

    override fun getFragment(): BillSplitCustomFragment = this
    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> AmountInputBinding = AmountInputBinding::inflate

    override fun getFragmentTag(): String = "BillSplitCustomFragment"

    override fun close() {
        dismissAllowingStateLoss()
    }

    @SuppressLint("StringFormatInvalid")
    override fun setupView() {
        viewStyler().bindCurrencyText(binding.currencyText)
        viewStyler().bindText(binding.hintText)
        viewStyler().bindText(binding.labelText)
        viewStyler().bindLayout(binding.amountLayout)
        viewStyler().bindInput(binding.amountInput)
        viewStyler().bindButton(binding.actionButton)

        // Set up an initial amount for the big amount input.
        binding.amountInput.setCurrency(CurrencyFormatter.getCurrencyFromConfig(configManager()))
        // Starts at 0.0, matching the presenter's default payment value, so the first validity
        // result is false and the button starts disabled.
        binding.amountInput.setMoneyAmount(0.0)
        // Every edit feeds the presenter's payment subject, which recomputes validity and the
        // button text below.
        binding.amountInput.setMoneyChangeListener { presenter().updateAmount(it) }
        // The done key and the button share one submit path, and the presenter checks validity
        // again there.
        binding.amountInput.setOnDoneClickCallback { presenter().submit() }

        binding.actionButton.setOnClickListener(this::onSubmitClick)

        autoDispose(
            subscribeOnMainNext(
                presenter().totals()
            ) {
                // The label shows the outstanding balance, which is 0.0 if the order stream failed
                // or had no balance.
                binding.labelText.setText(CurrencyFormatter.formatAmountForConfig(configManager(), it))
            }
        )

        // combineLatest emits only after all three streams have emitted once, so the button text
        // stays unset until totals arrives.
        autoDispose(
            subscribeOnMainNext(
                Observable.combineLatest(
                    presenter().paymentSubject(),
                    presenter().validity(),
                    presenter().totals()
                ) { amount, valid, total -> Triple(amount, valid, total) }
            ) { (amount, valid, total) ->

                binding.actionButton.isEnabled = valid

                // Example with a total of 50: an amount of 20 shows the pay text for 20, an amount
                // of 60 shows the exceeds-total text quoting 50, and 0 shows the enter-amount
                // prompt.
                val buttonText = when {
                    valid -> {
                        stringProvider().getString(
                            R.string.bill_split_pay_amount,
                            Placeholder.withAmount(CurrencyFormatter.formatAmountForConfig(configManager(), amount))
                        )
                    }

                    // This branch is reached only when the amount is invalid, so a positive amount
                    // here must be above the total.
                    amount > 0 -> {
                        stringProvider().getString(
                            R.string.bill_split_amount_exceeds_total,
                            Placeholder.withAmount(CurrencyFormatter.formatAmountForConfig(configManager(), total))
                        )
                    }

                    else -> {
                        stringProvider().getString(
                            R.string.bill_split_enter_amount
                        )
                    }
                }

                binding.actionButton.text = buttonText
            }
        )

        // Posted so that focus and the keyboard are requested after the input is attached, not
        // during setup.
        binding.amountInput.post {
            focusAmountField()
        }
    }

    private fun onSubmitClick(view: View) {
        presenter().submit()
    }

    private fun focusAmountField() {
        binding.amountInput.requestFocus()
        binding.amountInput.showKeyboard()
    }
}
