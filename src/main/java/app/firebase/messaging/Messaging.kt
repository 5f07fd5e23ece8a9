/*
 * Gives a shortcut to the FirebaseMessaging singleton and a helper that builds a RemoteMessage
 * from a builder lambda.
 */
package app.firebase.messaging

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage

/**
 * Each read calls getInstance again, so nothing is cached here.
 */
val p7.b_2.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()

@Deprecated("Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.", ReplaceWith(""))
inline fun buildMessage(to: String, init: RemoteMessage.Builder.() -> Unit): RemoteMessage {
    // The init block runs on the builder addressed to the given recipient before build is called.
    return RemoteMessage.Builder(to).apply(init).build()
}
