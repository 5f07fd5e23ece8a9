package ui.actiondetails

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint as BindingTarget
import com.elnono.tenants.tenantname.AppResources
import com.dorvono.peppersdk.model.events.Action
import config.isTippingEnabled
import app.ui.binding.DetailsTableBinding
import app.disposable.Optional
import app.disposable.setVisible
import app.disposable.subscribeOnMainNext as subscribeObservableOnMainNext
import app.disposable.subscribeOnMainWithError as subscribeObservableOnMainWithError
import app.disposable.toOptional as wrapNullable
import app.util2.LocationUtils
import images.loadImage
import io.reactivex.Observable
import java.util.Locale
import app.di.provider.ActionsSummaryProvider
import app.rx.errors.CurrencyFormatter
import app.rx.errors.WidgetUtils

/**
 * A [BaseHiltFragment] for displaying the details of a previous action
 */
@BindingTarget
class ActionDetailsFragment : BaseHiltFragment<ControlContract.ControlView, ControlContract.ControlPresenter, DetailsTableBinding>(), ControlContract.ControlView {
    override val mvpView: ControlContract.ControlView
        get() = this

    override val screenName: String
        get() = TAG

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DetailsTableBinding
        get() = DetailsTableBinding::inflate

    override var activityTitle: String = " "

    /**
     * Called when the view (activity) is ready for viewing
     */
    override fun onViewReady() {
        WidgetUtils.applyInsets(binding.root)
        binding.header.locationName.setTextColor(themeManager.colors.textColor)
        binding.header.label.setTextColor(themeManager.colors.textColor)
        // An alpha of 178 out of 255 makes the overlay about 70% opaque.
        binding.header.overlay.backgroundTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(themeManager.colors.backgroundColor, 178))
        themeManager.styleDivider(binding.divider)
        themeManager.styleButton(binding.emailButton)
        themeManager.styleText(binding.actionImage)
        themeManager.styleText(binding.title)
        themeManager.styleText(binding.details)
        themeManager.styleText(binding.firstLabel)
        themeManager.styleText(binding.totalLabel)
        themeManager.styleText(binding.thirdLabel)
        themeManager.styleText(binding.amountLabel)
        themeManager.styleText(binding.value)
        addDisposable(
            subscribeObservableOnMainNext(presenter.isScanning) {
                binding.emailButton.setVisible(it)
            })
        addDisposable(subscribeObservableOnMainNext(presenter.messages) {
            binding.title.text = it
        })
        addDisposable(subscribeObservableOnMainNext(presenter.actions) {
            binding.actionImage.setText(presenter.titleResId)
            binding.details.text = presenter.subtitle
            // Locale.ROOT keeps the uppercasing independent of the device locale's case rules.
            activityTitle = resourceManager.getString(ActionsSummaryProvider.getTitleRes(it)).uppercase(Locale.ROOT)
            updateActivityTitle()
        })

        addDisposable(
            subscribeObservableOnMainWithError(
                Observable.combineLatest(
                    presenter.locations
                        .map {
                            it.value?.address?.fullAddress.wrapNullable()
                        }.doOnError { throwable -> showError(throwable.message ?: resourceManager.getString(AppResources.StringResources.genericError)) }
                        .onErrorReturn { Optional.empty() },
                    presenter.actions
                ) { address, action ->
                    (address.value ?: action.locationTitle).wrapNullable()
                },
                {
                    binding.header.locationName.text = it.value
                },
                {
                    showError(it.message ?: resourceManager.getString(AppResources.StringResources.genericError))
                }
            )
        )

        addDisposable(
            subscribeObservableOnMainNext(
                Observable.combineLatest(
                    presenter.actions,
                    presenter.isConnected
                ) { action, isOrder ->
                    Pair(action, isOrder)
                }
            ) {
                // The breakdown and banner appear only while the second value is true; otherwise
                // the summary text is shown instead.
                if (it.second) {
                    showDetails(it.first)
                } else {
                    hideDetails()
                }
            }
        )

        binding.emailButton.setOnClickListener {
            presenter.startTracking()
        }
    }

    /**
     * Calls an intent to send an email with the information passed
     * @param subject The subject of the email
     * @param body The body of the email
     */
    override fun showDialog(subject: String, body: String) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/html"
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, body)
        // The chooser lets the user pick a mail app on every send.
        startActivity(Intent.createChooser(emailIntent, "Email:"))
    }

    /**
     * Extracts the [Action] associated with the fragment and calls into the presenter
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 34 and later use the typed lookup, which returns null on a type mismatch. The final
        // cast then throws if the argument is missing or is not an Action.
        presenter.performAction(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requireArguments().getSerializable(KEY_ACTION, Action::class.java)
        } else {
            requireArguments().getSerializable(KEY_ACTION) as? Action
        } as Action)
    }

    private fun hideDetails() {
        binding.header.root.setVisible(false)
        binding.actionImage.setVisible(true)
        binding.details.setVisible(true)
        binding.purchaseBreakdown.setVisible(false)
    }

    private fun showDetails(action: Action) {
        binding.header.root.setVisible(true)
        binding.actionImage.setVisible(false)
        binding.details.setVisible(false)
        binding.purchaseBreakdown.setVisible(true)
        binding.header.imageView.loadImage(LocationUtils.buildBannerUrl(action.tenantId, action.locationId), circleTransformationEnabled = false)
        val amount = action.amount
        // Missing display metadata counts as zero tax, so the subtotal falls back to the full
        // amount.
        val tax = action.actionDisplayMetadata?.totalTax ?: 0.0
        // Without metadata the fee is 0.0, so the tipping row stays hidden.
        val convenienceFee = action.actionDisplayMetadata?.zeroAmount ?: 0.0
        binding.amountLabel.text = CurrencyFormatter.formatAmount(configDataManager, amount)
        binding.totalLabel.text = CurrencyFormatter.formatAmount(configDataManager, tax)
        // This shows the full amount, the same figure as amountLabel.
        binding.value.text = CurrencyFormatter.formatAmount(configDataManager, amount)

        if (configDataManager.isTippingEnabled() && convenienceFee > 0) {
            binding.tippingRow.setVisible(true)
            binding.thirdLabel.text = CurrencyFormatter.formatAmount(configDataManager, convenienceFee)
            // With tipping on and a positive fee, the subtotal excludes tax and fee. For example,
            // amount 12.00, tax 2.00 and fee 1.50 give 8.50.
            binding.firstLabel.text = CurrencyFormatter.formatAmount(configDataManager, amount - tax - convenienceFee)
        } else {
            binding.tippingRow.setVisible(false)
            // Any fee is left inside the subtotal here. For example, amount 12.00 and tax 2.00
            // give 10.00.
            binding.firstLabel.text = CurrencyFormatter.formatAmount(configDataManager, amount - tax)
        }
    }

    companion object {
        private const val KEY_ACTION = "action"
        private const val TAG = "fragActionDetails"

        /**
         * Creates a new instance of the [ActionDetailsFragment]
         * @param action The [Action] to show details for
         * @return A constructed instance of the [ActionDetailsFragment]
         */
        fun newInstance(action: Action) = ActionDetailsFragment().apply {
            // onCreate reads this key back and fails if it is absent, so create the fragment
            // through this method.
            arguments = bundleOf(
                KEY_ACTION to action
            )
        }
    }
}
