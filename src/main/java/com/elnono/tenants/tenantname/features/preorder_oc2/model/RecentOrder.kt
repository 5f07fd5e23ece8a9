/*
 * Holds a past order's date and its products with quantities, and moves it across Android Parcels
 * by hand. writeToParcel writes the date as a Serializable, then the item count, then each item.
 * createFromParcel reads those values back in the same order, so the two methods must change
 * together. Each item writes its product through CustomisableProduct's own parcel code, followed
 * by the quantity.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import android.os.Parcel
import android.os.Parcelable
import app.menu2.CustomisableProduct
import java.util.Date

data class RecentOrder(
    val date: Date,
    val products: List<RecentOrderItem>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
        dest.writeInt(products.size)
        // The count goes before the items so the reader knows how many records follow. For
        // example, an order of 3 items writes 3 and then three item records.
        products.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<RecentOrder> {
        override fun createFromParcel(parcel: Parcel): RecentOrder {
            // The cast throws if the value read back is null or is not a Date.
            val date = parcel.readSerializable() as Date
            val itemCount = parcel.readInt()
            val items = mutableListOf<RecentOrderItem>()
            for (i in 0 until itemCount) {
                items.add(RecentOrderItem.CREATOR.createFromParcel(parcel))
            }
            return RecentOrder(date, items)
        }

        override fun newArray(size: Int): Array<RecentOrder?> { return arrayOfNulls(size) }
    }

    data class RecentOrderItem(
        val product: CustomisableProduct,
        val quantity: Int
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            product.writeToParcel(dest, flags)
            dest.writeInt(quantity)
        }

        companion object CREATOR : Parcelable.Creator<RecentOrderItem> {
            override fun createFromParcel(parcel: Parcel): RecentOrderItem {
                // Kotlin evaluates the arguments left to right, so the product is read before the
                // quantity, matching the write order.
                return RecentOrderItem(
                    CustomisableProduct.CREATOR.createFromParcel(parcel),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RecentOrderItem?> { return arrayOfNulls(size) }
        }
    }
}
