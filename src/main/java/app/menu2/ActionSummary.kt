/*
 * Serializable data class that pairs a source Action with its id, image resource, title,
 * description and clickable flag.
 */
package app.menu2

import com.dorvono.peppersdk.model.events.Action
import java.io.Serializable

data class ActionSummary(
            val actionId: String,
            val imageResource: Int,
            val title: String,
            val description: String,
            val isClickable: Boolean,
            val source: Action
        ) : Serializable {

}
