package com.elnono.tenants.tenantname.features.bill.main

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.bill.BillSplitByItemFragment
import app.viewbill.ViewBillFragment
import bill.checkout.BillCheckoutFragment
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import ordering.journey.OrderJourney

/**
 * Shows the bill screen's inner screens in its content area: the bill stays added underneath, and
 * checkout or the item split is laid over it until the bill is shown again.
 */
class BillRouter(private val activity: BillMainActivity) {
    private val fragmentManager get() = activity.supportFragmentManager

    fun onBillMainLoaded() {
        fragmentManager.beginTransaction()
            .replace(R.id.contentLayout, ViewBillFragment.newInstance(), VIEW_BILL)
            .commitAllowingStateLoss()
    }

    fun onMainShown() = showOverBill(null, null)

    fun onCheckoutShown() = showOverBill(BillCheckoutFragment.newInstance(), BillCheckoutFragment.TAG)

    fun onSplitByItemShown() = showOverBill(BillSplitByItemFragment.newInstance(), SPLIT_BY_ITEM)

    /**
     * Orders more onto the tab: the order-to-table session (the ordering screens take no TAB journey) adds its basket
     * to the tab's order.
     */
    fun navigate(locationId: String, tableId: String?, orderId: String) {
        activity.startActivity(PreOrderOC2Activity.newIntent(activity, OrderJourney.ORDER_TO_TABLE, locationId, tableId, null, orderId))
    }

    fun showRestErrorDialog(dialog: DialogFragment) {
        if (!fragmentManager.isStateSaved) dialog.show(fragmentManager, dialog.javaClass.simpleName)
    }

    private fun showOverBill(fragment: Fragment?, tag: String?) {
        val transaction = fragmentManager.beginTransaction()
        listOf(BillCheckoutFragment.TAG, SPLIT_BY_ITEM).mapNotNull(fragmentManager::findFragmentByTag).forEach(transaction::remove)
        val bill = fragmentManager.findFragmentByTag(VIEW_BILL)
        if (fragment == null) {
            bill?.let(transaction::show)
        } else {
            bill?.let(transaction::hide)
            transaction.add(R.id.contentLayout, fragment, tag)
        }
        transaction.commitAllowingStateLoss()
    }

    private companion object {
        const val VIEW_BILL = "ViewBillFragment"
        const val SPLIT_BY_ITEM = "BillSplitByItemFragment"
    }
}
