/*
 * Posts and cancels the app's notifications through NotificationManagerCompat. Both
 * showNotification overloads funnel into the private show, which on API 26 and above first creates
 * a missing channel and then posts under the caller's id. One overload takes a fixed
 * NotificationType channel, a message and default priority; the other takes any channel id, a
 * title only and a chosen priority.
 */
package analytics

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.inject.factory.ContextResources
import com.elnono.tenants.tenantname.R

/**
 * The app's system notifications: shows each on its channel (created on first use) and cancels them.
 */
class DataStore(private val context: Context, private val resourceManager: ContextResources) {

    /**
     * The enum's id is the notification channel's id.
     */
    enum class NotificationType(val channelId: String) {
        ACTIVE_ORDER_UPDATE("active_order_updates"),
    }

    /**
     * Priority only takes effect below API 26; from there on the channel's importance governs.
     */
    enum class Priority(val value: Int) {
        DEFAULT(NotificationCompat.PRIORITY_DEFAULT),
        HIGH(NotificationCompat.PRIORITY_HIGH),
    }

    private val manager = NotificationManagerCompat.from(context)

    fun showNotification(id: Int, title: String, message: String, pendingIntent: PendingIntent, cancelable: Boolean, type: NotificationType) {
        show(id, type.channelId, title, message, pendingIntent, cancelable, Priority.DEFAULT)
    }

    fun showNotification(id: Int, channel: String, title: String, pendingIntent: PendingIntent, cancelable: Boolean, priority: Priority) {
        show(id, channel, title, null, pendingIntent, cancelable, priority)
    }

    private fun show(id: Int, channel: String, title: String, message: String?, pendingIntent: PendingIntent, cancelable: Boolean, priority: Priority) {
        // A channel is created only if absent, named after the app, so repeated shows reuse it
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channel) == null) {
            manager.createNotificationChannel(
                NotificationChannel(channel, resourceManager.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // The app icon is used unless it is 0, in which case a system icon stands in; auto-cancel
        // lets a tap dismiss the notification when cancelable.
        val notification = NotificationCompat.Builder(context, channel)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_more)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent)
            .setAutoCancel(cancelable)
            .setPriority(priority.value)
            .build()
        // Posting again with the same id replaces the shown notification.
        manager.notify(id, notification)
    }

    /**
     * Removes only the notification with this id.
     */
    fun cancelNotification(id: Int) = manager.cancel(id)

    /**
     * Removes every notification this app has posted.
     */
    fun clear() = manager.cancelAll()
}
