/*
 * Receives push messages and routes each one either to the in-app event bus or to a system
 * notification. onMessageReceived reads the text and the type from the data payload, then checks
 * whether an activity is resumed. If one is, publishMessage posts a PepperResults.Notification on
 * the main thread for the visible screen. Otherwise showNotification builds a notification whose
 * tap opens BootActivity with the message and type as extras. onNewToken hands each refreshed
 * token to FcmTokenManager.
 */
package com.elnono.tenants.tenantname.services.fcm

import android.app.PendingIntent
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import dagger.hilt.android.AndroidEntryPoint
import com.google.firebase.messaging.RemoteMessage
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity
import app.inject.factory.ConfigDataManager
import org.greenrobot.eventbus.EventBus
import app.fcm.hilt.BaseFcmService
import javax.inject.Inject
import analytics.FcmTokenManager
import analytics.DataStore as NotificationsManager
import menu.NotificationType
import pepper.results.PepperResults
import app.pepper.helper.PepperSdkHelper as SdkHelper
import app.rx.errors.SystemUtils
import java.util.UUID

@AndroidEntryPoint
class PepperFcmService : BaseFcmService() {

    /**
     * Hilt fills these fields when the service is created, before any message or token callback
     * runs.
     */
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var storageHelper: PepperStorageHelper
    @Inject lateinit var sdkHelper: SdkHelper
    @Inject lateinit var notificationsManager: NotificationsManager
    @Inject lateinit var fcmTokenManager: FcmTokenManager
    @Inject lateinit var configDataManager: ConfigDataManager

    override fun onMessageReceived(message: RemoteMessage) {
        // A payload without a "message" entry is dropped silently, so no event and no notification
        // are produced.
        val messageText = message.data["message"] as String? ?: return

        val pepperType = message.data["pepper-type"] as String?
        val notificationType = NotificationType.fromValue(pepperType)

        // Firebase delivers messages off the main thread, so the event is posted through the main
        // looper for subscribers that touch the UI.
        if (SystemUtils.isActivityResumed) {
            Handler(Looper.getMainLooper()).post {
                publishMessage(messageText, notificationType)
            }
        } else {
            showNotification(messageText, notificationType)
        }
    }

    private fun publishMessage(message: String, type: NotificationType) {
        eventBus.post(
            PepperResults.Notification(
                message = message,
                notificationType = type,
            ),
        )
    }

    fun showNotification(notificationMessage: String, pepperType: NotificationType) {
        val intent = Intent(this, BootActivity::class.java)
        // CLEAR_TOP brings an existing BootActivity to the front instead of stacking a new one,
        // and NEW_TASK is needed because a service has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("notificationMessage", notificationMessage)
        intent.putExtra("pepper-type", pepperType as Parcelable)
        // A random id per call keeps each notification separate instead of replacing the previous
        // one. Because the request code is always 0 and FLAG_UPDATE_CURRENT is set, all
        // notifications share one PendingIntent, whose extras are replaced by the latest call.
        notificationsManager.showNotification(
            id = UUID.randomUUID().hashCode(),
            channel = configDataManager.notificationChannelId(),
            title = notificationMessage,
            pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ),
            cancelable = true,
            priority = NotificationsManager.Priority.DEFAULT
        )
    }

    override fun onNewToken(token: String) {
        fcmTokenManager.updateToken(token)
    }
}
