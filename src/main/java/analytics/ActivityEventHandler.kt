/*
 * Shows a retry dialog and a version-update screen in response to events posted on an EventBus,
 * but only while the host activity is started. Nothing is received until registerLifecycleObserver
 * attaches the observer. From then on, the handler registers with the bus on each onStart and
 * unregisters on each onStop, so events posted while the activity is stopped never reach it. The
 * retry dialog's two buttons hand control back to the event's retryTrigger and its optional
 * dismissAction.
 */
package analytics

import app.base.BaseActivity
import dialog.CustomDialog
import dialog.DialogType
import pepper.results.PepperResults as AppEvents
import dagger.hilt.android.scopes.ActivityScoped
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

@ActivityScoped
class ActivityEventHandler @Inject constructor(
    private val activity: BaseActivity<*, *, *>,
    private val eventBus: EventBus
) {
    // Define lifecycle observer
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // Registering in onStart and unregistering in onStop keeps the calls paired, so the
            // handler is never registered twice across restarts.
            eventBus.register(this@ActivityEventHandler)
        }

        override fun onStop(owner: LifecycleOwner) {
            eventBus.unregister(this@ActivityEventHandler)
        }
    }
    private fun onPrimaryClick(event: AppEvents.RetryableError, view: View) {
        event.retryTrigger.run()
    }

    private fun onSecondaryClick(event: AppEvents.RetryableError, view: View) {
        event.dismissAction?.run()
    }

    fun registerLifecycleObserver() {
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Shows a non-cancelable dialog that lets the user retry the failed operation
     */
    @Subscribe
    fun onOperationRetryAvailableEvent(event: AppEvents.RetryableError) {
        // A non-null dismissAction selects the cancellable retry type, which has a second action
        // to offer. Without one, the not-cancellable type is used.
        val dialog = if (event.dismissAction != null) {
            CustomDialog.newInstance(DialogType.DIALOG_RETRY_OPERATION, event.title)
        } else {
            CustomDialog.newInstance(DialogType.DIALOG_RETRY_OPERATION_NOT_CANCELLABLE, event.title)
        }
        dialog.setButtonOneClickListener(View.OnClickListener { view -> onPrimaryClick(event, view) })
        // The second button is wired for both types, but it only does something when dismissAction
        // is present.
        dialog.setButtonTwoClickListener(View.OnClickListener { view -> onSecondaryClick(event, view) })
        // This is set for both dialog types, so even the cancellable variant cannot be cancelled
        // outside its buttons.
        dialog.isCancelable = false
        activity.showDialog(dialog)
    }

    @Subscribe
    fun onVersionUpdateRequired(event: AppEvents.Unknown) {
        activity.navigationCallback.showVersionUpdate(null)
    }
}
