/*
 * Shows the details of one Action. newInstance stores it in the fragment arguments, and onCreate
 * reads it back and passes it to presenter.performAction. onViewReady then styles the views and
 * subscribes to the presenter streams, registering each subscription with addDisposable. These
 * streams fill the header, title, subtitle and amount table. Which layout shows depends on
 * isConnected: true shows the amount table and header, false shows the icon and subtitle instead.
 * The button asks the presenter to start tracking, and showDialog opens a chooser for sending an
 * email.
 */
package ui.actiondetails

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.events.Action
import app.ui.binding.DetailsTableBinding
import app.disposable.Optional
import app.disposable.setVisible
import app.disposable.subscribeOnMainNext as subscribeObservableOnMainNext
import app.disposable.subscribeOnMainWithError as subscribeObservableOnMainWithError
import app.disposable.toOptional as wrapNullable
import app.util2.LocationUtils
import app.util2.loadImage
import io.reactivex.Observable
import java.util.Locale
import app.di.provider.ActionsSummaryProvider
import app.rx.errors.CurrencyFormatter
import app.rx.errors.WidgetUtils

/**
 * A [BaseHiltFragment] for displaying the details of a previous action
 */
@AndroidEntryPoint
class ActionDetailsFragment : BaseHiltFragment<ControlContract.ControlView, ControlContract.ControlPresenter, DetailsTableBinding>(), ControlContract.ControlView {
    override fun getMvpView(): ControlContract.ControlView = this

    override fun getScreenName(): String = TAG

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DetailsTableBinding = DetailsTableBinding::inflate

    /**
     * Starts as a single space and is replaced each time actions emits, after which
     * updateActivityTitle pushes the new value to the host.
     */
    private var activityTitle: String = " "
    override fun getActivityTitle(): String = activityTitle

    /**
     * Called when the view (activity) is ready for viewing
     */
    override fun onViewReady() {
        with(WidgetUtils) { binding.root.applyBottomInsets() }
        binding.header.titleText.setTextColor(uiDecorator.colors.textColor)
        binding.header.subtitleText.setTextColor(uiDecorator.colors.textColor)
        // An alpha of 178 out of 255 gives the header background about 70% opacity over what sits
        // behind it.
        binding.header.contentContainer.backgroundTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(uiDecorator.colors.backgroundColor, 178))
        uiDecorator.styleDivider(binding.divider)
        uiDecorator.styleButton(binding.button)
        uiDecorator.styleText(binding.icon)
        uiDecorator.styleText(binding.title)
        uiDecorator.styleText(binding.subtitle)
        uiDecorator.styleText(binding.firstLabel)
        uiDecorator.styleText(binding.totalLabel)
        uiDecorator.styleText(binding.thirdLabel)
        uiDecorator.styleText(binding.amountLabel)
        uiDecorator.styleText(binding.value)
        // The button is visible only while the latest isScanning value is true.
        addDisposable(
            presenter.isScanning().subscribeObservableOnMainNext {
                binding.button.setVisible(it)
            })
        addDisposable(presenter.messages().subscribeObservableOnMainNext {
            binding.title.text = it
        })
        addDisposable(presenter.actions().subscribeObservableOnMainNext {
            binding.icon.setText(presenter.titleResId())
            binding.subtitle.text = presenter.subtitle()
            // The title resource is picked per action, and uppercasing with Locale.ROOT keeps the
            // result independent of the device locale.
            activityTitle = resourceManager.getString(ActionsSummaryProvider.getActionTitleRes(it)).uppercase(Locale.ROOT)
            updateActivityTitle()
        })

        // combineLatest emits only after both the location stream and the action stream have
        // emitted at least once. A location error shows a dialog and is then replaced by an empty
        // Optional, so the combined stream keeps running and the header falls back to
        // action.locationTitle.
        addDisposable(
            Observable.combineLatest(
                    presenter.locations()
                        .map {
                            it.value?.address?.fullAddress.wrapNullable()
                        }.doOnError { throwable -> showErrorDialog(throwable.message ?: resourceManager.getString(R.string.genericError)) }
                        .onErrorReturn { Optional.empty() },
                    presenter.actions()
                ) { address, action ->
                    (address.value ?: action.locationTitle).wrapNullable()
                }.subscribeObservableOnMainWithError(
                {
                    // This value can be null when the location has no full address and the action
                    // has no locationTitle.
                    binding.header.titleText.text = it.value
                },
                {
                    showErrorDialog(it.message ?: resourceManager.getString(R.string.genericError))
                }
            )
        )

        // Every new emission from either actions or isConnected re-renders the layout with the
        // latest action and flag together.
        addDisposable(
                Observable.combineLatest(
                    presenter.actions(),
                    presenter.isConnected()
                ) { action, isOrder ->
                    Pair(action, isOrder)
                }.subscribeObservableOnMainNext {
                if (it.second) {
                    showDetails(it.first)
                } else {
                    hideDetails()
                }
            }
        )

        binding.button.setOnClickListener {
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
        // With ACTION_SEND and this MIME type, the chooser lists the apps that accept shared HTML
        // text.
        emailIntent.type = "text/html"
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, body)
        startActivity(Intent.createChooser(emailIntent, "Email:"))
    }

    /**
     * Extracts the [Action] associated with the fragment and calls into the presenter
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 34 and above use the typed getSerializable overload, while older versions cast the
        // untyped result. The final cast makes a missing or wrongly typed argument fail here,
        // before any view setup.
        presenter.performAction(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requireArguments().getSerializable(KEY_ACTION, Action::class.java)
        } else {
            requireArguments().getSerializable(KEY_ACTION) as? Action
        } as Action)
    }

    /**
     * Reverses every visibility that showDetails sets, so the two methods always leave the four
     * views in opposite states.
     */
    private fun hideDetails() {
        binding.header.root.setVisible(false)
        binding.icon.setVisible(true)
        binding.subtitle.setVisible(true)
        binding.table.setVisible(false)
    }

    private fun showDetails(action: Action) {
        binding.header.root.setVisible(true)
        binding.icon.setVisible(false)
        binding.subtitle.setVisible(false)
        binding.table.setVisible(true)
        // The banner URL is built from the action's tenant and location ids.
        binding.header.iconView.loadImage(LocationUtils.buildBannerUrl(action.tenantId, action.locationId))
        val amount = action.amount
        // When metadata is missing, tax and the zeroAmount fee count as 0.0, so the first row
        // shows the full amount.
        val tax = action.actionDisplayMetadata?.totalTax ?: 0.0
        val convenienceFee = action.actionDisplayMetadata?.zeroAmount ?: 0.0
        // amountLabel and value both show the full amount.
        binding.amountLabel.text = CurrencyFormatter.formatAmountForConfig(configDataManager, amount)
        binding.totalLabel.text = CurrencyFormatter.formatAmountForConfig(configDataManager, tax)
        binding.value.text = CurrencyFormatter.formatAmountForConfig(configDataManager, amount)

        // The fee row appears only when tips are enabled and the fee is positive. For example,
        // with amount 20.0, tax 1.5 and fee 2.0, firstLabel shows 16.5 and thirdLabel shows 2.0.
        // With tips disabled, firstLabel shows 18.5 and the row is hidden.
        if (configDataManager.isTipEnabled() && convenienceFee > 0) {
            binding.row.setVisible(true)
            binding.thirdLabel.text = CurrencyFormatter.formatAmountForConfig(configDataManager, convenienceFee)
            binding.firstLabel.text = CurrencyFormatter.formatAmountForConfig(configDataManager, amount - tax - convenienceFee)
        } else {
            binding.row.setVisible(false)
            binding.firstLabel.text = CurrencyFormatter.formatAmountForConfig(configDataManager, amount - tax)
        }
    }

    companion object {
        /**
         * The same key is used to write the action in newInstance and to read it back in onCreate.
         */
        private const val KEY_ACTION = "action"
        private const val TAG = "fragActionDetails"

        /**
         * Creates a new instance of the [ActionDetailsFragment]
         * @param action The [Action] to show details for
         * @return A constructed instance of the [ActionDetailsFragment]
         */
        fun newInstance(action: Action) = ActionDetailsFragment().apply {
            // The action goes into the arguments bundle so that it is available to onCreate, which
            // reads it with getSerializable.
            arguments = bundleOf(
                KEY_ACTION to action
            )
        }
    }
}
