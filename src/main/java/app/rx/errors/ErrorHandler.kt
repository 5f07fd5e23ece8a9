/*
 * Turns failures of Rx Completable and Single streams into app errors, reports them on the event
 * bus and retries the stream when the user asks. The instance transformers run wrapError on each
 * failure, then showError posts an event, then retryWhen with retryHandler waits on the subjects
 * the wrapped error carries. An emission on the retry subject resubscribes the upstream, and an
 * error on the cancel subject ends the stream with RetryCanceledException. Every subscription also
 * starts and stops GlobalScopes. Companion helpers tie a Dialog to a subscription's lifetime or
 * push a Boolean or an in-flight count to a progress subject.
 */
package app.rx.errors

import org.greenrobot.eventbus.EventBus
import android.app.Dialog
import android.util.Pair
import org.reactivestreams.Publisher
import com.elnono.base.data.errors.NoInternetException
import com.elnono.base.data.errors.RetryCanceledException
import com.elnono.base.data.errors.ServerConnectionException
import com.dorvono.peppersdk.model.error.HttpError
import com.dorvono.peppersdk.utils.OperationUtils
import pepper.results.PepperResults as AppEvents
import app.globals.GlobalScopes
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.EOFException
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import com.elnono.tenants.tenantname.R
import app.inject.factory.ContextResources

/**
 * Centralized handler for:
 * - detecting & categorizing common error types,
 * - wrapping certain errors with retry handlers,
 * - posting error events and showing dialogs / progress,
 * - applying transformations for Completable and Single flows.
 *
 * The class provides Rx transformers to attach with `compose()` from call-sites.
 */
@Singleton
class ErrorHandler @Inject constructor(private val eventBus: EventBus, private val resourceManager: ContextResources) {

    /**
     * Wrap [throwable] with retry/cancel handlers when the error supports retrying, or convert it to a
     * stable app-specific error (e.g., NoInternetException/ServerConnectionException).
     *
     * @param throwable original throwable
     * @param retryable when true, the returned error may contain retry/cancel actions
     * @return throwable possibly copied/wrapped with retry/cancel handlers
     */
    private fun wrapError(throwable: Throwable, retryable: Boolean): Throwable
    {
        var processedThrowable = throwable
        // The subjects are lazy, so they are only created in the branches that attach triggers.
        // Each call to wrapError builds fresh ones, so every failure gets its own retry and cancel
        // channel.
        val retryTrigger = lazy { PublishSubject.create<Any>() }
        // Cancel signals through onError rather than onNext, so the merged trigger stream in
        // retryHandler fails and the retry loop ends instead of resubscribing.
        val cancelTrigger = lazy { PublishSubject.create<Any>() }

        when {
            // EOFException is not treated as a lost connection
            throwable is IOException && throwable !is EOFException -> {
                throwable.printStackTrace()
                // The retryable flag only selects which of the two no-internet message variants
                // the user sees.
                val message: String =
                    if (retryable) resourceManager.getString(R.string.noInternetRetryMessage)
                    else resourceManager.getString(R.string.noInternetMessage)
                // Each trigger pairs a Runnable for the UI to call with the subject retryHandler
                // listens to. When retryable is false both are null, so showError posts nothing
                // and retryHandler passes the error downstream.
                val localRetryTrigger =
                    if (retryable) Runnable { retryTrigger.value.onNext("") } to retryTrigger.value else null
                // Cancel fails the stream with RetryCanceledException that wraps a new
                // NoInternetException with the same message, not the original IOException.
                val localCancelTrigger =
                    if (retryable) Runnable { cancelTrigger.value.onError(RetryCanceledException(message, NoInternetException(message))) } to
                        cancelTrigger.value else null
                processedThrowable = NoInternetException(message, localRetryTrigger, localCancelTrigger)
            }
            // Statuses 502, 503 and 504 become ServerConnectionException without triggers, so no
            // event is posted and the stream fails without a retry. This branch is checked before
            // isRetryableError, so these statuses never get handlers copied onto them.
            throwable is HttpError && (throwable.statusCode == 504 || throwable.statusCode == 503 || throwable.statusCode == 502) -> {
                processedThrowable =
                    ServerConnectionException(resourceManager.getString(R.string.serverErrorMessage))
            }
            // This branch ignores the retryable flag. The copied error's retry Runnable emits on
            // the retry subject, and its cancel Runnable fails the cancel subject, using
            // unknownErrorMessage when the original has no message. The !! requires the copy to be
            // non-null.
            OperationUtils.isRetryableError(throwable) -> {
                // Copy the old error in order to include the corresponding handlers.
                processedThrowable =
                    OperationUtils.copyErrorWithHandlers(throwable,
                            Pair.create(Runnable { retryTrigger.value.onNext("") }, retryTrigger.value),
                            Pair.create(Runnable { cancelTrigger.value.onError(RetryCanceledException(throwable.message ?: resourceManager.getString(R.string.unknownErrorMessage), throwable)) }, cancelTrigger.value))!!
            }
            else -> {}
        }

        // Errors that match no branch, EOFException included, are returned unchanged.
        return processedThrowable
    }

    /**
     * Display a user-facing error and attach retry/cancel handlers when supported.
     */
    private fun showError(throwable: Throwable)
    {
        // Only the first matching branch posts. Errors matching none, such as
        // ServerConnectionException or untriggered errors, produce no event.
        when {
            // A 401 posts a plain Failure with no retry or cancel action.
            throwable is HttpError && throwable.statusCode == 401 ->
                eventBus.post(AppEvents.Failure(throwable.message, throwable))
            // Both actions must be present here. Calling the posted Runnables emits on the
            // subjects that retryHandler is waiting on.
            throwable is OperationUtils.OperationError && throwable.isRetryable && throwable.retryAction != null && throwable.cancelAction != null ->
                eventBus.post(
                    AppEvents.RetryableError(
                        throwable.message,
                        throwable.retryAction!!.first,
                        throwable.cancelAction?.first
                    )
                )
            // A NoInternetException only has triggers when wrapError ran with retryable true.
            throwable is NoInternetException && throwable.retryTrigger != null ->
                eventBus.post(
                    AppEvents.RetryableError(
                        throwable.message,
                        throwable.retryTrigger!!.first,
                        throwable.cancelTrigger?.first
                    )
                )

            else -> {}
        }
    }

    // ------------------------------------------------
    // Rx operators
    // ------------------------------------------------

    /**
     * Resubscribes the upstream whenever the retry trigger carried by the error emits. A cancel
     * trigger ends the stream with its error; errors without triggers are passed on.
     *
     * See [OperationUtils.isRetryableError] , [OperationUtils.OperationError]
     */
    private fun retryHandler() =
        Function<Flowable<Throwable>, Publisher<*>> { throwableFlowable ->
            throwableFlowable
                .flatMap {
                    // Each error becomes the merge of its retry and cancel subjects, and the
                    // stream waits until one of them fires. An onNext resubscribes the upstream,
                    // and an onError ends the whole stream. An OperationError needs only
                    // retryAction here, so without a cancel subject it can only be retried. Every
                    // other error is rethrown through Flowable.error.
                    when {
                        (it is OperationUtils.OperationError && it.retryAction != null) ->
                            Observable.merge(
                                listOfNotNull(
                                    it.retryAction?.second,
                                    it.cancelAction?.second
                                )
                            ).toFlowable(BackpressureStrategy.LATEST)
                        (it is NoInternetException && it.retryTrigger != null) ->
                            Observable.merge(
                                listOfNotNull(
                                    it.retryTrigger?.second,
                                    it.cancelTrigger?.second
                                )
                            ).toFlowable(BackpressureStrategy.LATEST)
                        else -> Flowable.error(it)
                    }
                }
        }

    /**
     * Apply standard retry and error handling for Completable flows. If [retryable] is true the
     * wrapped error will include retry/cancel handlers.
     */
    private fun applyCompletable(
        retryable: Boolean,
        upstream: Completable
    ) =
        upstream
            .doOnSubscribe { GlobalScopes.INSTANCE.start() }
            .doAfterTerminate { GlobalScopes.INSTANCE.stop() }
            .onErrorResumeNext { throwable -> Completable.error(wrapError(throwable, retryable)) }
            .doOnError { error -> showError(error) }
            .retryWhen(retryHandler())

    /**
     * Apply standard retry and error handling for Single flows.
     */
    private fun <T> applySingle(
        retryable: Boolean,
        upstream: Single<T>
    ) =
        upstream
            .doOnSubscribe { GlobalScopes.INSTANCE.start() }
            .doAfterTerminate { GlobalScopes.INSTANCE.stop() }
            .onErrorResumeNext(Function { throwable: Throwable -> Single.error<T>(wrapError(throwable, retryable)) })
            .doOnError { showError(it) }
            .retryWhen(retryHandler())

    @JvmOverloads
    fun completableTransformer(retryable: Boolean = false) =
        CompletableTransformer { upstream ->
            this@ErrorHandler.applyCompletable(retryable, upstream)
        }

    /**
     * Convenience helpers to obtain transformers (by-pass or dialog based).
     */
    fun dialogCompletableTransformer(dialog: Dialog?): CompletableTransformer {
        // A null dialog yields a pass-through transformer.
        return completableWithDialog(dialog)
    }

    /**
     * T is taken from the call site. The transformer never changes the item type, only the error
     * and retry behaviour.
     */
    @JvmOverloads
    fun <T> singleTransformer(retryable: Boolean = false) =
        SingleTransformer<T, T> { upstream ->
            this@ErrorHandler.applySingle(retryable, upstream)
        }

    fun <T> dialogSingleTransformer(dialog: Dialog?): SingleTransformer<T, T> {
        // A null dialog leaves the Single untouched.
        return singleWithDialog(dialog)
    }

    // ------------------------------------------------
    // Progress helpers
    // ------------------------------------------------

    fun progressCompletable(progressSubject: Subject<Boolean>): CompletableTransformer =
        completableWithProgress(progressSubject)

    /**
     * Use this variant when several streams share one indicator, since it counts overlapping
     * operations instead of toggling.
     */
    fun progressCompletableCount(progressSubject: BehaviorSubject<Int>): CompletableTransformer =
        completableWithProgressCount(progressSubject)

    fun <T> progressSingleCount(progressSubject: BehaviorSubject<Int>): SingleTransformer<T, T> =
        singleWithProgressCount(progressSubject)

    fun <T> progressSingle(progressSubject: Subject<Boolean>): SingleTransformer<T, T> =
        singleWithProgress(progressSubject)

    /**
     * The companion helpers use no injected dependencies, so they can be composed without an
     * ErrorHandler instance.
     */
    companion object {

        // ------------------------------------------------
        // Dialog + progress helpers
        // ------------------------------------------------

        private fun applyDialogCompletable(
            dialog: Dialog,
            upstream: Completable
        ) =
            upstream
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable ->
                    if (!dialog.isShowing) {
                        // The listener is only set when this subscription is the one that shows
                        // the dialog. If the dialog is already showing, neither step runs, but
                        // doFinally still dismisses it when this stream ends or is disposed.
                        dialog.setOnDismissListener {
                            // A user dismissal disposes the subscription. doFinally then runs and
                            // calls dismiss on the already dismissed dialog.
                            disposable.dispose()
                        }
                        // observeOn moves only the terminal signals, so dismiss after them runs on
                        // the main thread; after dispose it runs on the disposing thread. show runs
                        // on whichever thread subscribes, so subscribe on the main thread.
                        dialog.show()
                    }
                }
                .doFinally { dialog.dismiss() }

        // This has the same dialog lifecycle as the Completable version, applied to a Single.
        // Success, error and dispose all reach doFinally.
        private fun <T> applyDialogSingle(
            dialog: Dialog,
            upstream: Single<T>
        ) =
            upstream
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable ->
                    if (!dialog.isShowing) {
                        dialog.setOnDismissListener {
                            disposable.dispose()
                        }
                        dialog.show()
                    }
                }
                .doFinally { dialog.dismiss() }

        // This is the Maybe counterpart. An empty completion also reaches doFinally and dismisses
        // the dialog.
        private fun <T> applyDialogMaybe(
            dialog: Dialog,
            upstream: Maybe<T>
        ) =
                upstream
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { disposable ->
                            if (!dialog.isShowing) {
                                dialog.setOnDismissListener {
                                    disposable.dispose()
                                }
                                dialog.show()
                            }
                        }
                        .doFinally { dialog.dismiss() }

        // This variant keeps no count. With two overlapping subscriptions, the first one to
        // terminate already emits false.
        fun completableWithProgress(progressSubject: Subject<Boolean>) =
            CompletableTransformer { upstream ->
                upstream
                        .doOnSubscribe { progressSubject.onNext(true) }
                        .doAfterTerminate { progressSubject.onNext(false) }
            }

        // The value is read, adjusted and re-emitted on each event. For example, on an empty
        // subject two subscriptions give 1 then 2, and one termination gives 1. A decrement on an
        // empty subject emits 0. A dispose without termination skips the decrement.
        fun completableWithProgressCount(progressSubject: BehaviorSubject<Int>) =
            CompletableTransformer { upstream ->
                upstream
                    .doOnSubscribe { progressSubject.onNext((progressSubject.value ?: 0) + 1) }
                    .doAfterTerminate { progressSubject.onNext((progressSubject.value ?: 1) - 1) }
            }

        // The Single counterpart emits true on subscribe and false after success or error, but not
        // on dispose.
        fun <T> singleWithProgress(progressSubject: Subject<Boolean>) =
            SingleTransformer<T, T> { upstream ->
                upstream
                        .doOnSubscribe { progressSubject.onNext(true) }
                        .doAfterTerminate { progressSubject.onNext(false) }
            }

        // This has the same counting as completableWithProgressCount. Each subscribe adds one and
        // each success or error subtracts one.
        fun <T> singleWithProgressCount(progressSubject: BehaviorSubject<Int>) =
            SingleTransformer<T, T> { upstream ->
                upstream
                    .doOnSubscribe { progressSubject.onNext((progressSubject.value ?: 0) + 1) }
                    .doAfterTerminate { progressSubject.onNext((progressSubject.value ?: 1) - 1) }
            }

        fun completableWithDialog(dialog: Dialog?): CompletableTransformer {
            // Returning a transformer in both cases lets callers compose it unconditionally,
            // whether or not they have a dialog.
            return if (dialog != null) {
                CompletableTransformer { upstream -> applyDialogCompletable(dialog, upstream) }
            } else {
                // Without a dialog the upstream is returned as is, with no observeOn switch to the
                // main thread.
                CompletableTransformer { upstream -> upstream }
            }
        }

        // Only the companion offers a Maybe variant. A null dialog again gives a pass-through.
        fun <T> maybeWithDialog(dialog: Dialog?): MaybeTransformer<T, T> {
            return if (dialog != null) {
                MaybeTransformer { upstream -> applyDialogMaybe(dialog, upstream) }
            } else {
                MaybeTransformer { upstream -> upstream }
            }
        }

        // The Single counterpart of completableWithDialog. Only a non-null dialog adds observeOn
        // and the dialog lifecycle.
        fun <T> singleWithDialog(dialog: Dialog?): SingleTransformer<T, T> {
            return if (dialog != null) {
                SingleTransformer { upstream -> applyDialogSingle(dialog, upstream) }
            } else {
                SingleTransformer { upstream -> upstream }
            }
        }
    }
}
