/*
 * Polls asynchronous server operations until they finish, then fetches their final result, all as
 * RxJava Singles and SingleTransformers. A source Single of OperationResult passes through
 * chainPolling into awaitResult. awaitResult either fetches at once or polls with the caller's
 * poller and sends each polled status to dispatchResult. Pending and failed statuses become
 * PendingError and OperationError, which recoverFromError turns into another delayed poll, a
 * direct fetch, a timeout or a passed-on error. The count of attempts is handed from call to call
 * as a parameter, so no state is shared between operations.
 */
package com.dorvono.peppersdk.utils;

import android.text.TextUtils;
import android.util.Pair;

import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.error.RestError;


import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import annotation.NonNull;
import annotation.Nullable;

public class OperationUtils {

    /**
     * Starting count for awaitResult. The count falls from 24 and a poll is still made at 0, so
     * one operation gets at most 25 poll requests before the timeout error.
     */
    public static final int MAX_POLL_ATTEMPTS = 24;

    /**
     * Final fetch that returns the finished OperationResult unchanged; pollWith uses it so that
     * pollingTransformer emits the completed operation itself.
     */
    public static final java.util.function.Function<OperationResult, Single<OperationResult>> IDENTITY
            = operationResult -> Single.just(operationResult);

    public static <T> Single<T> awaitResult(
            final OperationResult init,
            final java.util.function.Function<String, Single<OperationResult>> poller,
            final java.util.function.Function<OperationResult, Single<T>> finalResultFetch,
            final int remainingAttempts
    ) {
        // Fetches straight away only when init is DONE and has a non-empty result id; a DONE
        // result without one, or any other status, leads to a poll by operation id. Errors from
        // this immediate fetch are not routed to recoverFromError.
        if (init.getStatusEnum() == OperationResult.OperationStatus.DONE
                && !TextUtils.isEmpty(init.getResultId())) {
            return finalResultFetch.apply(init);
        } else {
            // delay holds back the poll's success by init's ETA rather than postponing the
            // request, and onErrorResumeNext catches errors from the poll, from dispatchResult and
            // from finalResultFetch alike, handing them to recoverFromError with the current
            // count.
            return poller
                    .apply(init.getId())
                    .delay(init.getEtaMs(), TimeUnit.MILLISECONDS)
                    .flatMap(resultMapper(finalResultFetch))
                    .onErrorResumeNext(
                            error -> recoverFromError(
                                    remainingAttempts,
                                    poller,
                                    finalResultFetch,
                                    error
                            )
                    );
        }
    }

    public static <T> Single<T> chainPolling(
            Single<OperationResult> first,
            final java.util.function.Function<String, Single<OperationResult>> poller,
            final java.util.function.Function<OperationResult, Single<T>> finalResultFetch
    ) {
        // Waits for first to emit, then starts polling with the full MAX_POLL_ATTEMPTS; an error
        // from first itself reaches the subscriber without any recovery.
        return first.flatMap(operationResult -> startPolling(
                poller,
                finalResultFetch,
                operationResult
        ));
    }

    /**
     * Awaits the async operation and emits its completed result
     */
    public static SingleTransformer<OperationResult, OperationResult> pollingTransformer(
            final java.util.function.Function<String, Single<OperationResult>> poller
    ) {
        return single -> pollWith(poller, single);
    }

    /**
     * Chains some resource fetch after awaiting async operation complete
     */
    public static <T> SingleTransformer<OperationResult, T> chainTransformer(
            final java.util.function.Function<String, Single<OperationResult>> poller,
            final java.util.function.Function<String, Single<T>> orderResultFetch
    ) {
        // orderResultFetch is wrapped by mapResult, so it receives the result id string rather
        // than the OperationResult that pollingTransformer emits.
        return single -> pollAndMap(poller, orderResultFetch, single);
    }

    public static <T> Function<OperationResult, SingleSource<? extends T>> resultMapper(
            final java.util.function.Function<OperationResult, Single<T>> finalResultFetch
    ) {
        // Wraps dispatchResult as an RxJava Function so that awaitResult can use it in flatMap.
        return result -> dispatchResult(finalResultFetch, result);
    }

    /**
     * Signals a still pending operation and carries the polled result, so that recoverFromError
     * can wait for its ETA and poll its id again; status 200 and the operation's error message go
     * to RestError.
     */
    public static class PendingError extends RestError {

        public final OperationResult result;

        public PendingError(OperationResult operation) {
            super(200, operation.getErrorMessage());
            this.result = operation;
        }
    }

    /**
     * Failure of an operation that ended with ERROR status. It keeps the result, the retryable
     * flag, a nextUrl that dispatchResult fills with the result id, and optional retry and cancel
     * handlers, each a Runnable paired with a PublishSubject.
     */
    public static class OperationError extends RestError {

        @NonNull
        public final OperationResult result;

        public final boolean retryable;

        public final String nextUrl;

        @Nullable
        public final Pair<Runnable, PublishSubject<?>> retryAction;

        @Nullable
        public final Pair<Runnable, PublishSubject<?>> cancelAction;


        /**
         * Form without retry or cancel handlers, which dispatchResult uses.
         */
        public OperationError(
                @NonNull OperationResult result,
                String msg,
                String errorCode,
                boolean retryable,
                String nextUrl,
                @Nullable Map<String, Object> errorData
        ) {
            this(result, msg, errorCode, retryable, nextUrl, null, null, errorData);
        }

        /**
         * Form without error data, which reaches RestError as null.
         */
        public OperationError(
                @NonNull OperationResult result,
                String msg,
                String errorCode,
                boolean retryable,
                String nextUrl,
                @Nullable Pair<Runnable, PublishSubject<?>> retryAction,
                @Nullable Pair<Runnable, PublishSubject<?>> cancelAction
        ) {
            this(result, msg, errorCode, retryable, nextUrl, retryAction, cancelAction, null);
        }

        public OperationError(
                @NonNull OperationResult result,
                String msg,
                String errorCode,
                boolean retryable,
                String nextUrl,
                @Nullable Pair<Runnable, PublishSubject<?>> retryAction,
                @Nullable Pair<Runnable, PublishSubject<?>> cancelAction,
                @Nullable Map<String, Object> errorData
        ) {
            // Status 200 as for PendingError; the message, code and error data are handed to
            // RestError.
            super(200, msg, errorCode, errorData);
            this.result = result;
            this.retryable = retryable;
            this.nextUrl = nextUrl;
            this.retryAction = retryAction;
            this.cancelAction = cancelAction;
        }

        @Nullable
        public Pair<Runnable, PublishSubject<?>> getCancelAction() {
            return cancelAction;
        }

        @NonNull
        public OperationResult getResult() {
            return result;
        }

        public String getNextUrl() {
            return nextUrl;
        }

        @Nullable
        public Pair<Runnable, PublishSubject<?>> getRetryAction() {
            return retryAction;
        }

        public boolean isRetryable() {
            return retryable;
        }
    }

    /**
     * True only for an OperationError with its retryable flag set; a PendingError or any other
     * throwable gives false.
     */
    public static boolean isRetryableError(Throwable throwable) {
        return (throwable instanceof OperationError)
                && ((OperationError) throwable).isRetryable();
    }

    /**
     * Raw-typed start used by chainPolling, which runs awaitResult on the first emitted result
     * with MAX_POLL_ATTEMPTS.
     */
    public static SingleSource startPolling(
            java.util.function.Function poller,
            java.util.function.Function finalResultFetch,
            OperationResult operationResult
    ) throws Exception {
        return OperationUtils.awaitResult(
                operationResult,
                poller,
                finalResultFetch,
                MAX_POLL_ATTEMPTS
        );
    }

    /**
     * Polls again with one attempt fewer; for example, recoverFromError at 3 remaining calls
     * awaitResult with 2.
     */
    public static SingleSource retryPoll(
            OperationResult result,
            java.util.function.Function poller,
            java.util.function.Function finalResultFetch,
            int attempts,
            Long timeStamp
    ) throws Exception {
        return OperationUtils.awaitResult(
                result,
                poller,
                finalResultFetch,
                attempts - 1
        );
    }

    // Pending operations are polled again after their ETA until the attempts run out
    public static SingleSource recoverFromError(
            int remainingAttempts,
            java.util.function.Function poller,
            java.util.function.Function finalResultFetch,
            Throwable error
    ) throws Exception {
        // The timer waits pending.result's ETA, then awaitResult polls that same result's id and
        // delays the reply by the same ETA again, so each retry waits about twice the ETA plus the
        // request time.
        if (error instanceof PendingError && remainingAttempts >= 1) {
            PendingError pending = (PendingError) error;
            return Single.timer(pending.result.getEtaMs(), TimeUnit.MILLISECONDS)
                    .flatMap(timeStamp -> retryPoll(
                            pending.result,
                            poller,
                            finalResultFetch,
                            remainingAttempts,
                            timeStamp
                    ));
        } else if ((error instanceof OperationError)) {
            OperationError err = (OperationError) error;
            // For these two error codes the result goes to finalResultFetch instead of failing, so
            // the subscriber receives a fetched value.
            if (TextUtils.equals(err.getErrorCode(), "E-ORD-0900")
                    || TextUtils.equals(err.getErrorCode(), "E-ORD-0901")
            ) {
                return (SingleSource) finalResultFetch.apply(err.getResult());
            }
        }

        // With no attempts left, a still pending operation fails with this generic timeout; any
        // other error, including network failures and other operation errors, is passed on.
        if (remainingAttempts == 0 && error instanceof PendingError) {
            return Single.error(
                    new RuntimeException("Operation Timeout\nSorry we couldn't get a response from the server")
            );
        } else {
            return Single.error(error);
        }
    }

    public static SingleSource pollWith(
            java.util.function.Function poller,
            Single single
    ) {
        // Body of pollingTransformer, which polls with IDENTITY so that the completed
        // OperationResult is what gets emitted.
        return chainPolling(single, poller, IDENTITY);
    }

    public static Single mapResult(
            java.util.function.Function finalResultFetcher,
            OperationResult result
    ) {
        // Only the result id is passed. A DONE result without one is raised as pending, so it is
        // polled again like in awaitResult.
        if (TextUtils.isEmpty(result.getResultId())) {
            return Single.error(new PendingError(result));
        }
        return (Single) finalResultFetcher.apply(result.getResultId());
    }

    public static SingleSource pollAndMap(
            java.util.function.Function poller,
            java.util.function.Function finalResultFetcher,
            Single single
    ) {
        // Body of chainTransformer: the caller's fetch runs through mapResult, so it only ever
        // gets a non-empty result id.
        return chainPolling(
                single,
                poller,
                opResult -> mapResult(finalResultFetcher, opResult)
        );
    }

    public static SingleSource dispatchResult(
            java.util.function.Function finalResultFetch,
            OperationResult result
    ) throws Exception {
        // Maps one polled status to the next step. DONE fetches. PENDING and ERROR become errors
        // that onErrorResumeNext in awaitResult hands to recoverFromError. Any other status fails
        // with IllegalArgumentException.
        switch (result.getStatusEnum()) {
            case DONE:
                return (SingleSource) finalResultFetch.apply(result);
            case PENDING:
                return Single.error(new PendingError(result));
            case ERROR:
                // The result id fills nextUrl, and the message, code, retryable flag and error
                // data all come from the result.
                return Single.error(new OperationError(
                        result,
                        result.getErrorMessage(),
                        result.getErrorCode(),
                        result.isRetryable(),
                        result.getResultId(),
                        result.getErrorData()
                ));
            default:
                return Single.error(new IllegalArgumentException("Something went wrong"));
        }
    }

    public static Throwable copyErrorWithHandlers(
            Throwable throwable,
            @Nullable Pair<Runnable, PublishSubject<?>> retryAction,
            @Nullable Pair<Runnable, PublishSubject<?>> cancelAction
    ) {
        // Only a retryable OperationError gets the new handlers; any other throwable comes back as
        // the same instance, so the return value can always be rethrown in place of the input.
        if (OperationUtils.isRetryableError(throwable)) {
            OperationError err = (OperationError) throwable;
            // The copy keeps message, code, nextUrl and the result's error data.
            return new OperationUtils.OperationError(
                    err.getResult(),
                    throwable.getMessage(),
                    err.getErrorCode(),
                    err.isRetryable(),
                    err.getNextUrl(),
                    retryAction,
                    cancelAction,
                    err.getResult().getErrorData()
            );
        } else return throwable;
    }

}
