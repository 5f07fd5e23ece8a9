/*
 * Declares an EventBus subclass whose nested classes act as event types, posted and matched by
 * class. Some carry a payload, often nullable, and others such as Loading, Empty or Done are plain
 * markers.
 */
package pepper.results

import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import app.model.SectionType
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.checkin.CheckIn
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.users.User
import menu.NotificationType

class PepperResults : EventBus() {
	class Loading
	class Empty

	/**
	 * Failure extends Throwable, so it can be posted as an event and also thrown or used as a
	 * cause.
	 */
	class Failure(message: String?, cause: Throwable?) : Throwable(message, cause)

	class BitmapResult(val bitmap: Bitmap)
	
	class AwardResult(val award: Award)
	
	class CheckInResult(val checkIn: CheckIn?)
	
	class LocationResult2(val location: Location)
	
	class OrderResult(val order: OrderV4?)
	class PendingOrderResult(val pendingOrder: OrderV4?)
	class CancelledOrderResult(val cancelledOrder: OrderV4?)
	
	class TextResult(val text: String?)
	class Dismissed
	class Refreshing
	class Notification(val message: String, val notificationType: NotificationType)
	class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)
	/**
	 * The SDK Location is fully qualified because android.location.Location is already imported
	 * under that name.
	 */
	class LocationsResult(val locations: List<com.dorvono.peppersdk.model.locations.Location>?)

	class TypeResult(val type: SectionType)

	/**
	 * The arrays follow the Android permission callback: grantResults[i] holds the outcome for
	 * permissions[i].
	 */
	class PermissionResult(val requestCode: Int, val permissions: Array<String>, val grantResults: IntArray)
	
	class Idle
	
	class Done
	class Offline
	
	/**
	 * retryTrigger runs when the user retries, and dismissAction may be null when dismissing needs
	 * no extra work.
	 */
	class RetryableError(val title: String?, val retryTrigger: Runnable, val dismissAction: Runnable?)

	class UserResult(val user: User)
	
	class LoggedIn
	
	class Unknown
}
