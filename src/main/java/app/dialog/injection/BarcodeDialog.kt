/*
 * Shows a full-screen bottom sheet with the offline check-in barcode, a title and description from
 * its arguments, and an optional add-to-wallet button. setupViews styles and fills the views,
 * renders the barcode, starts a screen brightness change and checks wallet availability. Every
 * subscription it starts, plus those from addPassToWallet, goes into one CompositeDisposable that
 * is cleared when the view is destroyed. The wallet flow reports tap, success and error to
 * analytics, hides the button on success and shows an error dialog for failures other than
 * cancellation.
 */
package app.dialog.injection

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import analytics.AnalyticsManager
import analytics.BrightnessController
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.setVisible
import app.disposable.subscribeCompletableIgnoreResult
import app.disposable.subscribeOnMainWithHandlers as subscribeCompletableOnMainWithError
import app.disposable.subscribeOnMainNext as subscribeSingleOnMainNext
import javax.inject.Inject
import app.inject.factory.ContextResources
import app.placeholders.Placeholder
import app.presenter.GoogleWalletManager
import app.presenter.ResourceIds
import app.util2.BarcodeBitmapRenderer
import app.util2.SystemUiHelper
import com.google.zxing.WriterException
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.DialogBarcodeBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.CancellationException

/**
 * Dialog showing the offline check-in barcode.
 */
@AndroidEntryPoint
class BarcodeDialog : ViewBindingBottomSheet<DialogBarcodeBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(title: String, description: String): BarcodeDialog = BarcodeDialog().apply {
            // Only the two strings are stored; getTitleText and getDescription read them back.
            arguments = Bundle(4).apply {
                putString("title", title)
                putString("description", description)
            }
        }
    }

    @Inject
    lateinit var screenBrightnessManager: BrightnessController

    @Inject
    lateinit var offlineCheckInHelper: BarcodeBitmapRenderer

    @Inject
    lateinit var googleWalletManager: GoogleWalletManager

    @Inject
    lateinit var resourceManager: ContextResources

    private val tag = "BarcodeDialog"
    /**
     * Holds the brightness, wallet availability and add-to-wallet subscriptions so onDestroyView
     * can cancel them together.
     */
    private val disposables = CompositeDisposable()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogBarcodeBinding =
        DialogBarcodeBinding::inflate

    override fun getDialogTag(): String = tag

    override fun isFullScreen(): Boolean = true

    override fun setupViews() {
        viewStyler().styleTitle(requireBinding().subtitle)
        viewStyler().styleBody(requireBinding().title)
        viewStyler().styleButton(requireBinding().button)

        // The "title" argument fills the subtitle view and the "description" argument fills the
        // title view, matching the styling applied just above.
        requireBinding().subtitle.text = getTitleText()
        requireBinding().title.text = getDescription()

        // Title image visibility based on resource availability
        val alertDrawable = resourceManager.getDrawableByName("alert_background")
        requireBinding().titleImage.setImageDrawable(alertDrawable)
        // The image is shown only when a drawable of that name exists.
        requireBinding().titleImage.setVisible(alertDrawable != null)

        // If the renderer throws WriterException the code image is hidden and the rest of the
        // sheet still shows; other exceptions are not caught here.
        try {
            requireBinding().nested.codeImage.setImageBitmap(offlineCheckInHelper.renderBarcode())
            requireBinding().nested.codeImage.setVisible(true)
        } catch (e: WriterException) {
            requireBinding().nested.codeImage.setVisible(false)
        }

        requireBinding().button.setOnClickListener(::onCloseClick)

        // The brightness change runs without its result being used; clearing disposables cancels
        // it if it is still running.
        screenBrightnessManager.fadeTo().subscribeCompletableIgnoreResult().addTo(disposables)

        // Google Wallet button — only visible if Google Wallet is enabled
        requireBinding().incAddToWalletButton.setVisible(googleWalletManager.isGoogleWalletEnabled())
        // The enabled flag sets the first visibility; this asynchronous check then overrides it on
        // the main thread, and an error is mapped to false, so a failed check hides the button.
        googleWalletManager.isWalletAvailable()
            .onErrorReturnItem(false)
            .subscribeSingleOnMainNext { available ->
                requireBinding().incAddToWalletButton.setVisible(available)
            }.addTo(disposables)
        requireBinding().incAddToWalletButton.setOnClickListener(::onAddToWalletClick)
    }

    private fun getDescription(): String? = requireArguments().getString("description")

    private fun getTitleText(): String? = requireArguments().getString("title")

    override fun onDestroyView() {
        // clear rather than dispose keeps the composite usable, so a recreated view can add new
        // subscriptions to it.
        disposables.clear()
        super.onDestroyView()
    }

    private fun onCloseClick(view: View?) {
        closeDialog()
    }

    private fun onAddToWalletClick(view: View?) {
        addPassToWallet()
    }

    fun closeDialog() {
        dismiss()
    }

    @SuppressLint("StringFormatInvalid")
    fun addPassToWallet() {
        // The tap is logged before the wallet call, so it is recorded whatever the outcome.
        AnalyticsManager.onAddToWalletButtonTapped()
        googleWalletManager.addToWallet()
            .subscribeCompletableOnMainWithError(
                onComplete = {
                    AnalyticsManager.onAddToWalletSuccess()
                    requireBinding().incAddToWalletButton.setVisible(false)
                    Toast.makeText(
                        requireContext(),
                        getString(
                            R.string.walletPassAddedMessage,
                            Placeholder.withWalletName(getString(ResourceIds.Strings.messageText))
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                },
                onError = {
                    if (it !is CancellationException) {
                        // Cancellation is ignored silently; any other error is logged with its
                        // message.
                        AnalyticsManager.onAddToWalletError(it.message)
                        // The error dialog goes through childFragmentManager and is only shown
                        // while this fragment is resumed; otherwise the error is only logged.
                        if (isResumed) {
                            SystemUiHelper.showErrorDialogWithTitle(
                                getString(
                                    R.string.walletPassAddFailedTitle,
                                    Placeholder.withWalletName(getString(ResourceIds.Strings.messageText))
                                ),
                                it.message,
                                childFragmentManager
                            )
                        }
                    }
                }
            )
            .addTo(disposables)
    }
}
