/*
 * Collects a table number, check number or password in a dialog fragment before an order starts,
 * and passes the outcome to its caller through resultMaybe. onCreate reads a Location and an
 * OrderMode from the arguments and hands them to the presenter. It then forwards the first value
 * from presenter.orderResultSubject into resultSubject and dismisses the dialog. initViews sends
 * field edits and submits to the presenter and subscribes to its streams for mode, submit state,
 * loading and retrieval mode; those streams drive the texts, visibility, animation and focus.
 * onDestroy completes resultSubject, so a caller whose dialog closed without a result still gets a
 * terminal event.
 */
package com.elnono.tenants.tenantname.features.start_order.start.main

import android.os.Build
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.ToggleOnceDelegate
import app.disposable.addDebouncedTextListener
import app.disposable.addTextChangedCallback
import app.disposable.hideKeyboard
import app.disposable.isVisibleView
import app.disposable.setVisible
import app.disposable.showKeyboard
import app.disposable.subscribeOnMainNext as subscribeObservableOnMainNext
import app.disposable.subscribeOnMainWithCallbacks as subscribeSingleOnMainWithCallbacks
import startorder.hilt.HiltFragment as DialogViewBinding
import results.OrderResult as StartOrderResult
import app.util2.SystemUiHelper
import com.elnono.tenants.tenantname.R.string as StringResources
import com.elnono.tenants.tenantname.databinding.DialogStartOrderInputBinding
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogContract.OrderMode
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.settings.PayAtTableSettings.RetrievalMode
import dialog.CustomDialog
import dialog.DialogType
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.MaybeSubject
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class StartOrderInputDialog :
    DialogViewBinding<StartOrderInputDialogContract.StartOrderInputView, StartOrderInputDialogContract.StartOrderInputPresenter, DialogStartOrderInputBinding>(),
    StartOrderInputDialogContract.StartOrderInputView {

    private val screenName: String = "StartOrderInputDialog"
    /**
     * Holds at most one result; once onSuccess is called, the onComplete from onDestroy has no
     * effect, so a caller sees either one value or an empty completion.
     */
    private val resultSubject = MaybeSubject.create<StartOrderResult>()
    /**
     * Read in updateLoadingState to choose between the unanimated path that focuses at once and
     * the animated path that focuses after a delay.
     */
    private val firstStateChange by ToggleOnceDelegate(true)
    override val screenTitle: String
        get() = screenName

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogStartOrderInputBinding
        get() = DialogStartOrderInputBinding::inflate

    override val mvpView: StartOrderInputDialog = this

    /**
     * Exposed only as a Maybe, so callers can subscribe but cannot push values into the subject.
     */
    val resultMaybe: Maybe<out StartOrderResult>
        get() = resultSubject

    override fun initViews() {
        uiDecorator.styleTitle(binding.footer)
        uiDecorator.styleEditText(binding.tableNumberEt)
        uiDecorator.styleInputLayout(binding.tableNumberLayout)
        uiDecorator.styleEditText(binding.checkNumberEt)
        uiDecorator.styleInputLayout(binding.checkNumberLayout)
        uiDecorator.styleBodyText(binding.inputLayoutsDividerTv)
        uiDecorator.styleButton(binding.submitButton)


        // Typing in one field clears the other, so at most one of the two holds text. The cleared
        // field's own callback then sees empty text, and the isNotEmpty check stops it from
        // clearing back.
        binding.tableNumberEt.addTextChangedCallback { presenter.updateTableNumber(it)
            if (it.isNotEmpty()) {
                binding.checkNumberEt.setText(null)
            }

        }
        binding.checkNumberEt.addTextChangedCallback { presenter.updateCheckNumber(it)
            if (it.isNotEmpty()) {
                binding.tableNumberEt.setText(null)
            }
        }
        // The keyboard's Done action submits as the button does.
        binding.tableNumberEt.addDebouncedTextListener { submit() }
        binding.checkNumberEt.addDebouncedTextListener { submit() }

        binding.submitButton.setOnClickListener { onSubmitClicked(it) }

        addDisposable(presenter.orderModeSubject.subscribeObservableOnMainNext { bindOrderMode(it) })
        // distinctUntilChanged skips repeated equal values, so the button is only restyled when
        // its state flips.
        addDisposable(presenter.getCanStartObservable().distinctUntilChanged().subscribeObservableOnMainNext(this::setSubmitEnabled))

        // A true from the first stream passes through at once, but a false waits 400 ms. switchMap
        // drops a pending timer when a new value arrives. For example, true, then false at 100 ms,
        // then true at 300 ms keeps the loading view without flashing the content. startWith emits
        // false to null first, which shows the progress bar because no retrieval mode is known
        // yet.
        addDisposable(
            Observable.combineLatest(
            presenter.getHasItemsObservable()
                .distinctUntilChanged()
                .switchMap { isLoading ->
                    if (isLoading) Observable.just(isLoading)
                    else Observable.timer(400, TimeUnit.MILLISECONDS).map { isLoading }
                },
            presenter.getPayAtTableObservable()
        ) { isLoading, retrievalBy ->
            isLoading to retrievalBy.valueOrNull()
        }
            .startWith(false to null)
            .subscribeObservableOnMainNext { (isLoading, retrievalBy) ->
                updateLoadingState(isLoading, retrievalBy)
            }
        )
    }

    override fun showError(error: String?, isFatal: Boolean) {
        // Only a fatal error closes this dialog, and only when the error dialog's listener fires;
        // a null message falls back to the default text.
        val dismissListener: View.OnClickListener? = if (isFatal) View.OnClickListener { onErrorDismissed(it) } else null
        val message = error ?: getString(StringResources.defaultErrorMessage)
        SystemUiHelper.showErrorDialog(message, childFragmentManager, dismissListener)
    }

    override fun showSimpleError(error: String?) {
        showErrorDialog(
            error ?: getString(StringResources.defaultErrorMessage)
        )
    }

    override fun confirmOttLocation(locationName: String): Single<Boolean> {
        // When the fragment is not both resumed and added, the method answers false without
        // asking. Otherwise the Single shows the prompt on the main thread and emits the user's
        // choice.
        return if (isResumed && isAdded) {
            Single.create<Boolean> { emitter -> showConfirmDialog(locationName, emitter) }
                .subscribeOn(AndroidSchedulers.mainThread())
        } else {
            Single.just(false)
        }
    }

    override fun showRestError(message: String, menuUrl: String) {
        // Button two opens menuUrl through navigationCallback.
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_REST_ERROR, message)
        dialog.buttonTwoText = getString(StringResources.menuButtonText)
        dialog.setButtonTwoClickListener { onMenuClicked(menuUrl, it) }
        SystemUiHelper.showDialogSafely(dialog, childFragmentManager)
    }

    override fun showRetryError(message: String?, retry: (() -> Unit)?) {
        // The retry lambda goes to presenter.ensurePaymentMethod rather than being invoked here;
        // button two gets its text but no listener in this method.
        CustomDialog.newInstance(DialogType.DIALOG_REST_ERROR, message)
            .also { dialog ->
                dialog.buttonOneText = getString(StringResources.retryButtonText)
                dialog.setButtonOneClickListener { onRetryClicked(retry, it) }
                dialog.buttonTwoText = getString(StringResources.cancelButtonText)
                SystemUiHelper.showDialogSafely(dialog, childFragmentManager)
            }
    }

    private fun bindOrderMode(mode: OrderMode) {
        // OTT uses no hint on the check field; modes other than OTT and PAT leave the texts as
        // they were.
        when(mode) {
            OrderMode.OTT -> {
                binding.footer.setText(StringResources.ottFooterText)
                binding.tableNumberLayout.hint = getString(StringResources.ottPasswordHint)
                binding.checkNumberLayout.hint = null
                binding.submitButton.setText(StringResources.ottSubmitText)
            }
            OrderMode.PAT ->  {
                binding.footer.setText(StringResources.patFooterText)
                binding.tableNumberLayout.hint = getString(StringResources.patPasswordHint)
                binding.checkNumberLayout.hint = getString(StringResources.patEmailHint)
                binding.submitButton.setText(StringResources.patSubmitText)
            }
            else -> {
            }
        }
    }

    /**
     * On the first-pass branch there is no transition, and focus is requested at the end, after
     * visibility is set, when not loading. Later calls end any running transition and animate the
     * changes over 200 ms. They also post focus 300 ms later so it lands after the animation.
     */
    private fun updateLoadingState(isLoading: Boolean, retrievalBy: RetrievalMode?) {
        var shouldFocus = false
        if (!firstStateChange) {
            TransitionManager.endTransitions(view?.parent as ViewGroup)
            TransitionManager.beginDelayedTransition(
                view?.parent as ViewGroup,
                AutoTransition().setDuration(200)
            )

            if (!isLoading) {
                binding.root.postDelayed(this::focusEmptyFieldLater, 300)
            }
        } else {
            shouldFocus = !isLoading
        }

        // With a null mode the progress bar stays up and the content hidden, whatever isLoading
        // is. (false, TABLE) shows only the table field; (false, BOTH) shows both fields with the
        // divider between them.
        binding.progressBar.setVisible(isLoading || retrievalBy == null)
        binding.contentContainer.setVisible(!isLoading && retrievalBy != null)
        binding.tableNumberLayout.setVisible(
            retrievalBy == RetrievalMode.TABLE ||
                    retrievalBy == RetrievalMode.BOTH
        )
        binding.checkNumberLayout.setVisible(
            retrievalBy == RetrievalMode.CHECK ||
                    retrievalBy == RetrievalMode.BOTH
        )



        binding.inputLayoutsDividerTv.setVisible(retrievalBy == RetrievalMode.BOTH)
        // The user cannot cancel the dialog while loading.
        isCancelable = !isLoading

        if (shouldFocus) {
            focusEmptyField()
        }
    }

    // Focuses the input field when it is the only one shown and opens the keyboard
    private fun focusEmptyField() {
        // The delayed call from updateLoadingState may run after the fragment has left its host,
        // so it stops here.
        if (!isAdded) return
        if (!binding.contentContainer.isVisibleView()) return
        // When both fields are shown, neither is focused.
        if (binding.tableNumberLayout.isVisibleView() &&
            !binding.checkNumberLayout.isVisibleView()
        ) {
            binding.tableNumberEt.requestFocus()
            binding.tableNumberEt.showKeyboard()
        } else if (binding.checkNumberLayout.isVisibleView() &&
            !binding.tableNumberLayout.isVisibleView()
        ) {
            binding.checkNumberEt.requestFocus()
            binding.checkNumberEt.showKeyboard()
        }
    }

    private fun focusEmptyFieldLater() {
        focusEmptyField()
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        // The button is dimmed to 0.6 alpha as well as disabled, so the state is visible.
        binding.submitButton.alpha = if (enabled) 1f else 0.6f
        binding.submitButton.isEnabled = enabled
    }

    private fun submit() {
        presenter.startOrder()
        binding.root.hideKeyboard()
    }

    // Button Click Callbacks
    private fun onSubmitClicked(v: View) {
        submit()
    }

    private fun onMenuClicked(url: String, it: View) {
        navigationCallback.openUrl(url)
    }

    private fun onErrorDismissed(it: View) {
        dismissAllowingStateLoss()
    }

    private fun onRetryClicked(onRetry: (() -> Unit)?, it: View) {
        presenter.ensurePaymentMethod(onRetry)
    }

    /**
     * Button one emits true and button two emits false. Disposing the Single dismisses the prompt
     * through setCancellable. The prompt cannot be cancelled, so the user must pick one of the
     * buttons.
     */
    private fun showConfirmDialog(locationName: String, emitter: SingleEmitter<Boolean>) {
        CustomDialog.newInstance(
            DialogType.DIALOG_CONFIRM_OTT_START,
            getString(StringResources.confirmOttStartMessage,
                locationName)
        ).also { dialog ->
            dialog.setButtonOneClickListener {
                onConfirmClicked(
                    emitter,
                    it
                )
            }

            dialog.setButtonTwoClickListener {
                onCancelClicked(
                    emitter,
                    it
                )
            }

            emitter.setCancellable { dismissDialog(dialog) }
            dialog.isCancelable = false
            SystemUiHelper.showDialogSafely(dialog, childFragmentManager)
        }
    }

    private fun onConfirmClicked(emitter: SingleEmitter<Boolean>, it: View) {
        emitter.onSuccess(true)
    }

    private fun onCancelClicked(emitter: SingleEmitter<Boolean>, it: View) {
        emitter.onSuccess(false)
    }

    private fun dismissDialog(dialog: CustomDialog) {
        // The prompt may never have been added or may already be gone when the Single is disposed,
        // so it is dismissed only while added.
        if (dialog.isAdded) dialog.dismissAllowingStateLoss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // On API 34 and above the typed getSerializable overload is used; older versions use a
        // safe cast, which yields null for a wrong type.
        val location = if (Build.VERSION.SDK_INT >= 34) {
            args.getSerializable(LOCATION_KEY, Location::class.java)
        } else {
            args.getSerializable(LOCATION_KEY) as? Location
        }
        val orderMode = BundleCompat.getParcelable(requireArguments(), ORDER_MODE_KEY, OrderMode::class.java)
        // A missing or unreadable location or mode closes the dialog without any result, so
        // resultSubject only completes in onDestroy.
        when {
            location != null && orderMode != null -> {
                presenter.setOrderModeAndLocation(orderMode, location)
                presenter.observeLocation()
                // The first order result is passed to the caller before dismissing; an error is
                // only printed and the dialog stays open.
                addDisposable(
                    presenter.orderResultSubject.subscribeSingleOnMainWithCallbacks(
                        onSuccess = {
                            resultSubject.onSuccess(it)
                            dismissAllowingStateLoss()
                        },
                        onError = { it.printStackTrace() }
                    )
                )
            }

            else -> {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroy() {
        // Completing before super.onDestroy ends the Maybe for callers whose dialog closed without
        // a result.
        resultSubject.onComplete()
        super.onDestroy()
    }
    companion object {
        const val LOCATION_KEY = "location"
        const val ORDER_MODE_KEY = "orderMode"

        /**
         * onCreate reads location as a Serializable and orderMode as a Parcelable, so each key
         * must stay paired with that type.
         */
        fun newInstance(
            location: Location,
            orderMode: OrderMode
        ): StartOrderInputDialog {
            return StartOrderInputDialog().apply {
                arguments = bundleOf(
                    LOCATION_KEY to location,
                    ORDER_MODE_KEY to orderMode
                )
            }
        }
    }
}
