package tasks

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.Single

/**
 * The task's result as a Single. With an activity, the listener is dropped when the activity stops.
 */
fun <T : Any> Task<T>.toSingle(activity: Activity? = null): Single<T> = Single.create { emitter ->
    val listener = OnCompleteListener<T> { done ->
        if (done.isSuccessful) emitter.onSuccess(done.result) else emitter.tryOnError(done.exception ?: IllegalStateException("Task canceled"))
    }
    if (activity != null) addOnCompleteListener(activity, listener) else addOnCompleteListener(listener)
}
