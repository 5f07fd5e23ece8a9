/*
 * A function object that builds a new NotificationChannel from the given id and name, with
 * importance taken from the channel config.
 */
package analytics

import android.app.NotificationChannel

class NotificationChannelFactory(private val channelId: String,
                                 private val channelName: String,
                                 private val channelConfig: DataStore.ChannelConfig) : () -> NotificationChannel {
    override fun invoke(): NotificationChannel {
        return NotificationChannel(channelId, channelName, channelConfig.importance())
    }
}
