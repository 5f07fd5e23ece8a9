/*
 * Registers an autofill callback with the AutofillManager for the injected activity and
 * unregisters it when that activity's lifecycle reaches onDestroy. The manager and the callback
 * are created lazily, so nothing is looked up until registerAutofillCallback runs.
 */
package analytics

import android.view.autofill.AutofillManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity
import scopes.PerDialog

@PerDialog
class AutofillCallbackHelper @Inject constructor(
    private val activity: AppCompatActivity,
) {

    /**
     * Null when the system service is unavailable; the safe calls then skip both register and
     * unregister.
     */
    private val autofillManager: AutofillManager? by lazy {
        activity.getSystemService(AutofillManager::class.java)
    }

    private val callback: AutofillManager.AutofillCallback? by lazy {
        AutofillCallbackImpl()
    }

    fun registerAutofillCallback() {
        callback?.let { callback ->
            autofillManager?.registerCallback(callback)
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    autofillManager?.unregisterCallback(callback)
                }
            })
        }
    }

    private class AutofillCallbackImpl : AutofillManager.AutofillCallback()
}
