/*
 * Carries one award line for checkout and lets it pass between Android components as a Parcelable.
 * The seven fields are written in a fixed order and read back in that same order.
 */
package app.checkout2

import android.os.Parcel
import android.os.Parcelable

data class CheckoutAward(
	val id: String,
	val awardId: String,
	val description: String,
	val quantity: Int,
	val value: Double,
	val taxToAdd: Double,
	val totalValue: Double,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(
		out: Parcel,
		flags: Int,
	) {
		out.writeString(this.id)
		out.writeString(this.awardId)
		out.writeString(this.description)
		out.writeInt(this.quantity)
		out.writeDouble(this.value)
		out.writeDouble(this.taxToAdd)
		out.writeDouble(this.totalValue)
	}

	companion object CREATOR : Parcelable.Creator<CheckoutAward> {
		override fun createFromParcel(parcel: Parcel): CheckoutAward {
			// Reads must follow writeToParcel's order exactly; the !! makes a null string in the
			// parcel throw an exception instead of producing an award.
			return CheckoutAward(
				id = parcel.readString()!!,
				awardId = parcel.readString()!!,
				description = parcel.readString()!!,
				quantity = parcel.readInt(),
				value = parcel.readDouble(),
				taxToAdd = parcel.readDouble(),
				totalValue = parcel.readDouble(),
			)
		}

		override fun newArray(size: Int): Array<CheckoutAward?> {
			return arrayOfNulls(size)
		}
	}
}
