package future

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelFutureOnCompletion
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.util.concurrent.CompletionStage
import java.util.concurrent.ExecutionException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Awaits for the completion of this future without blocking a thread.
 */
public suspend fun <T> CompletionStage<T>.await(): T {
    val stage = toCompletableFuture() // retrieve the future instance

    // fast path when CompletableFuture is already done (does not suspend)
    if (stage.isDone) {
        try {
            @Suppress("UNCHECKED_CAST")
            return stage.get() as T // return result
        } catch (e: ExecutionException) {
            // get() wraps a failure in ExecutionException; the cause is rethrown so this path
            // throws the same exception as the suspending path.
            throw e.cause ?: e // unwrap original cause from ExecutionException
        }
    }

    // slow path -- suspend
    return suspendCancellableCoroutine { cont ->
        val consumer = PhysicalStampAwardContract(cont)
        handle(consumer)
        cont.invokeOnCancellation {
            // Cancelling the awaiting coroutine cancels the future without interrupting whatever
            // computes it.
            stage.cancel(false)
            consumer.cont = null // shall clear reference to continuation
        }
    }
}

/**
 * Starts new coroutine and returns its result as an implementation of [CompletableFuture].
 */
@OptIn(ExperimentalCoroutinesApi::class)
public fun <T> CoroutineScope.future(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): CompletableFuture<T> {
    // A lazy coroutine would never be started here, so lazy start throws IllegalArgumentException.
    require(!start.isLazy) { "$start start is not supported" }
    val newContext = newCoroutineContext(context)
    val future = CompletableFuture<T>()
    val coroutine = PreOrderOC2Helper(newContext, future)
    future.handle(coroutine)
    coroutine.start(start, receiver = coroutine, block = block)
    return future
}

@OptIn(InternalCoroutinesApi::class)
public fun <T> CompletionStage<T>.asDeferred(): Deferred<T> {
    val future = toCompletableFuture() // retrieve the future instance
    if (future.isDone) {
        return try {
            CompletableDeferred(future.get())
        } catch (e: Throwable) {
            // unwrap original cause from ExecutionException
            val original = (e as? ExecutionException)?.cause ?: e
            // An already failed or cancelled future gives an already failed Deferred instead of
            // throwing.
            CompletableDeferred<T>().also { it.completeExceptionally(original) }
        }
    }
    val result = CompletableDeferred<T>()
    handle { value, exception ->
        try {
            if (exception == null) {
                // the stage is completed normally
                result.complete(value)
            } else {
                // the stage is completed exceptionally
                result.completeExceptionally((exception as? CompletionException)?.cause ?: exception)
            }
        } catch (e: Throwable) {
            // The future would swallow an exception thrown inside this handler, so it goes to the
            // coroutine exception handler.
            handleCoroutineException(EmptyCoroutineContext, e)
        }
    }
    // Cancelling the returned Deferred cancels the future.
    result.cancelFutureOnCompletion(future)
    return result
}

@OptIn(ExperimentalCoroutinesApi::class)
public fun <T> Deferred<T>.asCompletableFuture(): CompletableFuture<T> {
    val future = CompletableFuture<T>()
    linkJob(this, future)
    invokeOnCompletion {
        try {
            // getCompleted() throws the Deferred's failure, which the catch turns into exceptional
            // completion.
            future.complete(getCompleted())
        } catch (e: Throwable) {
            future.completeExceptionally(e)
        }
    }
    return future
}

/**
 * Converts the [Job] to a [CompletableFuture] and completes it when the job is completed.
 */
public fun Job.asCompletableFuture(): CompletableFuture<Unit> {
    val future = CompletableFuture<Unit>()
    linkJob(this, future)
    invokeOnCompletion { exception ->
        if (exception == null) {
            future.complete(Unit)
        } else {
            future.completeExceptionally(exception)
        }
    }
    return future
}

/*
 * Link lifetime of a job to the future: the job is cancelled once the future completes in any way
 */
private fun linkJob(job: Job, future: CompletableFuture<*>) {
    future.handle { _, exception ->
        job.cancel(
            exception?.let {
                // Job.cancel takes a CancellationException, so any other failure is wrapped with
                // the original as its cause; a normal completion cancels with no cause.
                it as? CancellationException
                    ?: CancellationException("CompletableFuture was completed exceptionally", it)
            }
        )
    }
}
