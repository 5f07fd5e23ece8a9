/*
 * Builds recent order entries from the visible menu sections and past orders via
 * PreOrderOC2Helper.buildRecentOrders.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.dorvono.peppersdk.model.order.OrderV4
import app.preorder.model.MenuCategorySection

/**
 * The count is fixed at construction and is passed to the helper unchanged on every call.
 */
internal class MenuOrdersMerger(private val count: Int) : (List<MenuCategorySection>, List<OrderV4>) -> List<RecentOrder> {
    override fun invoke(visibleMenu: List<MenuCategorySection>, orders: List<OrderV4>): List<RecentOrder> {
        return PreOrderOC2Helper.buildRecentOrders(visibleMenu, orders, count)
    }
}
