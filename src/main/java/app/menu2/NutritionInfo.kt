/*
 * Carries a titled list of nutrient rows as both Serializable and Parcelable. The outer
 * writeToParcel writes the title, then the row count, then each row through the row's own
 * writeToParcel. The creator reads them back in the same order, handing each row to
 * Nutrient.CREATOR, so the writer and reader must change together.
 */
package app.menu2

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class NutritionInfo(
    val title: String,
    val nutrientsInfo: List<Nutrient>
) : Serializable, Parcelable {

    private class NutritionInfoCreator : Parcelable.Creator<NutritionInfo> {
        override fun createFromParcel(parcel: Parcel): NutritionInfo {
            // Reads the title, then exactly as many rows as the count before them; a count of 0
            // gives an empty list. The !! makes a null title throw rather than build an object.
            return NutritionInfo(
                title = parcel.readString()!!,
                nutrientsInfo = arrayListOf<Nutrient>().apply {
                    repeat(parcel.readInt()) {
                        add(Nutrient.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<NutritionInfo?> {
            return arrayOfNulls(size)
        }
    }

    class Nutrient @JvmOverloads constructor(
        val nutrient: String,
        val value: String,
        val highlighted: Boolean? = null,
    ) : Serializable, Parcelable {

        /**
         * Treats an unset flag as false, so callers always get a plain Boolean.
         */
        val isHighlighted: Boolean
            get() = highlighted ?: false

        private class NutrientCreator : Parcelable.Creator<Nutrient> {
            override fun createFromParcel(parcel: Parcel): Nutrient {
                return Nutrient(
                    nutrient = parcel.readString()!!,
                    value = parcel.readString()!!,
                    // A presence flag is followed by the value itself
                    highlighted = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Nutrient?> {
                return arrayOfNulls(size)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the optional flag as one or two ints: null writes a single 0, true writes 1 then
         * 1, and false writes 1 then 0. This is the shape the creator's presence check reads back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(nutrient)
            out.writeString(value)
            val lowlighted = highlighted?.let {
                out.writeInt(1)
                it
            }
            out.writeInt(if(lowlighted == null) 0 else if(lowlighted) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Nutrient> = NutrientCreator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(nutrientsInfo.size)
        nutrientsInfo.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NutritionInfo> = NutritionInfoCreator()
    }
}
