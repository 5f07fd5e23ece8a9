/*
 * Receives these triples and shows the count on the badge button inside the menu item's action
 * view.
 */
package app.locations

import android.view.MenuItem
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton
import kotlinx.coroutines.flow.FlowCollector

object FlowMenuOwnerActionItem : FlowCollector<Triple<Boolean, Int, MenuItem?>> {

    /**
     * The Boolean is unused; a null item, action view or badge button skips the update.
     */
    override suspend fun emit(pairBounds: Triple<Boolean, Int, MenuItem?>) {
        val menuItem = pairBounds.third
        val count = pairBounds.second
        menuItem?.actionView?.findViewById<BadgeIconButton>(R.id.badgeButton)
            ?.setBadgeCount(count)
    }
}
