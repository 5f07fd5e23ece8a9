/*
 * Product model that can be passed around both as Java Serializable and as Android Parcelable.
 * writeToParcel writes every field in a fixed order. Nullable values and lists are preceded by a
 * 0/1 presence flag, and lists also carry a size. CustomisableProductCreator reads the fields back
 * in exactly that order, so the two must always be edited together. Nested sub-products and
 * nutrition entries go through their own parcel code, while SDK model types use writeSerializable.
 * equals only compares ids, modifiers and sub-products, and hashCode uses only the two ids.
 */
package app.menu2

import android.os.Parcel
import android.os.Parcelable
import app.disposable.hasSameElements as hasSameElementsList
import app.preorder.model.productPrice
import com.dorvono.peppersdk.model.menu.Allergen
import com.dorvono.peppersdk.model.menu.ProductDynamicImageConfig
import com.dorvono.peppersdk.model.menu.ProductModifier
import com.dorvono.peppersdk.model.menu.ProductRecommendation
import com.dorvono.peppersdk.model.menu.TagCategory
import java.io.Serializable
import java.util.Objects

data class CustomisableProduct(
    val productId: String,
    val title: String,
    val categoryId: String,
    val categoryTitle: String,
    val basePrice: Double?,
    val shortDescription: String?,
    val longDescription: String?,
    val imageUrl: String?,
    val isAvailable: Boolean,
    val sort: Int,
    val nutritionalInformation: List<NutritionInfo>?,
    val tags: List<TagCategory>?,
    val modifiers: List<ProductModifier>?,
    val groupId: String?,
    val groupName: String?,
    val groupDefault: Boolean?,
    val prepTimePadding: Int?,
    val recommendations: List<ProductRecommendation>?,
    val subProducts: List<CustomisableProduct>?,
    val allergens: List<Allergen>?,
    val listingImageUrl: String?,
    val listingBackgroundImageUrl: String?,
    val listingBackgroundColor: Int,
    val listingTextColor: Int,
    val dynamicImageConfig: ProductDynamicImageConfig?,
    ) : Serializable, Parcelable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomisableProduct> = CustomisableProductCreator()
    }

    /**
     * The write order here is the wire format: adding, removing or reordering a field without
     * mirroring it in createFromParcel shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        out.writeString(title)
        out.writeString(categoryId)
        out.writeString(categoryTitle)
        // Presence flag pattern: a null basePrice writes a single 0, while 2.5 writes 1 followed
        // by 2.5.
        if (basePrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(basePrice)
        }
        out.writeString(shortDescription)
        out.writeString(longDescription)
        out.writeString(imageUrl)
        out.writeInt(if (isAvailable) 1 else 0)
        out.writeInt(sort)
        // Lists write flag, size, then elements, so null and empty stay distinct: null writes 0,
        // an empty list writes 1, 0, and two entries write 1, 2 and then both entries.
        if (nutritionalInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(nutritionalInformation.size)
            // Each NutritionInfo writes itself and is read back through NutritionInfo.CREATOR, so
            // its own format must stay in step too.
            nutritionalInformation.forEach { it.writeToParcel(out, flags) }
        }
        if (tags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tags.size)
            // Each tag is written as a separate serialized object and cast back from
            // readSerializable on the read side.
            tags.forEach { out.writeSerializable(it) }
        }
        if (modifiers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(modifiers.size)
            modifiers.forEach { out.writeSerializable(it) }
        }
        out.writeString(groupId)
        out.writeString(groupName)
        // Tri-state Boolean: null writes 0, true writes 1, 1 and false writes 1, 0.
        if (groupDefault == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (groupDefault) 1 else 0)
        }
        if (prepTimePadding == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(prepTimePadding)
        }
        if (recommendations == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(recommendations.size)
            recommendations.forEach { out.writeSerializable(it) }
        }
        if (subProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subProducts.size)
            // Sub-products recurse into this same method, nesting their whole layout inline.
            // createFromParcel recurses through CREATOR to read them.
            subProducts.forEach { it.writeToParcel(out, flags) }
        }
        if (allergens == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(allergens.size)
            allergens.forEach { out.writeSerializable(it) }
        }
        out.writeString(listingImageUrl)
        out.writeString(listingBackgroundImageUrl)
        out.writeInt(listingBackgroundColor)
        out.writeInt(listingTextColor)
        // No presence flag here; writeSerializable accepts null itself, and the read side casts to
        // a nullable type.
        out.writeSerializable(dynamicImageConfig)
    }


    /**
     * True when any description or image URL is non-blank, or tags or allergens are non-empty.
     * With selectedOnly, nutrition only counts if a nutrient is highlighted; otherwise any
     * nutrition entry counts. Example: a product whose only content is unhighlighted nutrition
     * info gives true for false and false for true.
     */
    fun hasOptions(selectedOnly: Boolean) =
        !shortDescription.isNullOrBlank()
            || !longDescription.isNullOrBlank()
            || !imageUrl.isNullOrBlank()
            || (if (selectedOnly) hasSelectedOption() else !nutritionalInformation.isNullOrEmpty())
            || !tags.isNullOrEmpty()
            || !allergens.isNullOrEmpty()

    /**
     * Adds modifiers, sub-products and a positive prep-time padding to hasOptions. A null padding
     * is treated as 0, so null or 0 adds nothing, while 5 makes this true.
     */
    fun hasContent(selectedOnly: Boolean = false) =
        hasOptions(selectedOnly)
            || !modifiers.isNullOrEmpty()
            || !subProducts.isNullOrEmpty()
            || (prepTimePadding ?: 0) > 0

    /**
     * A null nutrition list yields false. Only an isHighlighted that is exactly true counts; null
     * and false are treated alike.
     */
    fun hasSelectedOption() =
        nutritionalInformation?.any { it.nutrientsInfo.any { it2 -> it2.isHighlighted == true } }
            ?: false

    /**
     * Two null lists match, and a null list never matches an empty one. When both are present, the
     * comparison is delegated to hasSameElements from app.disposable.
     */
    fun matchesModifiers(others: List<ProductModifier>?) = when {
        modifiers != null && others != null -> modifiers.hasSameElementsList(others)
        modifiers == null && others == null -> true
        else -> false
    }

    /**
     * Same null rules as matchesModifiers, applied to this product's and the other product's
     * sub-product lists.
     */
    fun matchesSubProducts(other: CustomisableProduct) =
        when {
            subProducts != null && other.subProducts != null -> subProducts.hasSameElementsList(other.subProducts)
            subProducts == null && other.subProducts == null -> true
            else -> false
        }

    // Equality only looks at product and category ids, modifiers and sub-products.
    override fun equals(other: Any?): Boolean {
        // Any non-CustomisableProduct falls back to Any.equals, which is reference identity, so it
        // is never equal. Title, price and the other fields are ignored, so two products with the
        // same ids, modifiers and sub-products are equal even if their other data differs.
        return if (other is CustomisableProduct) {
            other.productId == productId &&
                other.categoryId == categoryId &&
                matchesModifiers(other.modifiers) &&
                matchesSubProducts(other)
        } else super.equals(other)
    }

    /**
     * Built only from the ids that equals also requires, so equal products share a hash. Products
     * that differ only in modifiers or sub-products land in the same bucket.
     */
    override fun hashCode(): Int {
        return Objects.hash(productId, categoryId)
    }

    /**
     * Delegates to the productPrice extension in the preorder model; basePrice alone is not the
     * result.
     */
    fun calculatePrice(): Double {
        return productPrice()
    }


    class CustomisableProductCreator : Parcelable.Creator<CustomisableProduct> {
        /**
         * Reads mirror writeToParcel step for step. The four required strings use !!, so a parcel
         * in a different layout fails with a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): CustomisableProduct {
            val productId: String = parcel.readString()!!
            val title = parcel.readString()!!
            val categoryId = parcel.readString()!!
            val categoryTitle = parcel.readString()!!
            // A flag of 0 means no value follows. Any other flag means a double follows.
            val price: Double? = if (parcel.readInt() == 0) null else {
                parcel.readDouble()
            }
            val shortDescription = parcel.readString()
            val longDescription = parcel.readString()
            val imageUrl = parcel.readString()
            val isAvailable = parcel.readInt() != 0
            val sort = parcel.readInt()
            // The size is read first and the ArrayList is pre-sized with it. A size of 0 yields an
            // empty list, not null.
            val nutritionalInformation: List<NutritionInfo>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val result = ArrayList<NutritionInfo>(size)
                for (i in 0 until size) {
                    result.add(NutritionInfo.CREATOR.createFromParcel(parcel))
                }
                result
            }
            val tags: List<TagCategory>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val result = ArrayList<TagCategory>(size)
                for (i in 0 until size) {
                    // The unchecked cast throws a ClassCastException if the stream is out of step
                    // and a different object is read here.
                    result.add(parcel.readSerializable() as TagCategory)
                }
                result
            }

            val modifiers: List<ProductModifier>? =
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val result = ArrayList<ProductModifier>(size)
                    for (i in 0 until size) {
                        result.add(parcel.readSerializable() as ProductModifier)
                    }
                    result
                }

            val groupId = parcel.readString()
            val groupName = parcel.readString()
            // When the flag is 1, a second int holds the value, and any nonzero value reads as
            // true.
            val groupDefault: Boolean? =
                if (parcel.readInt() == 0) null
                else parcel.readInt() != 0
            // Mirrors the write: 0 gives null, otherwise the next int is the padding.
            val prepTimePadding: Int? =
                if (parcel.readInt() == 0) null
                else parcel.readInt()

            val recommendations: List<ProductRecommendation>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val result = ArrayList<ProductRecommendation>(size)
                for (i in 0 until size) {
                    result.add(parcel.readSerializable() as ProductRecommendation)
                }
                result
            }

            val subProducts: List<CustomisableProduct>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val result = ArrayList<CustomisableProduct>(size)
                for (i in 0 until size) {
                    // Recursion through CREATOR reads each nested product with this same method.
                    result.add(CREATOR.createFromParcel(parcel))
                }
                result
            }
            val allergens: List<Allergen>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val result = ArrayList<Allergen>(size)
                for (i in 0 until size) {
                    result.add(parcel.readSerializable() as Allergen)
                }
                result
            }

            val listingImageUrl = parcel.readString()
            val listingBackgroundImageUrl = parcel.readString()
            val listingBackgroundColor = parcel.readInt()
            val listingTextColor = parcel.readInt()
            // The cast is to a nullable type because the write side stores null directly without a
            // flag.
            val dynamicImageConfig = parcel.readSerializable() as ProductDynamicImageConfig?
            return CustomisableProduct(
                productId,
                title,
                categoryId,
                categoryTitle,
                price,
                shortDescription,
                longDescription,
                imageUrl,
                isAvailable,
                sort,
                nutritionalInformation,
                tags,
                modifiers,
                groupId,
                groupName,
                groupDefault,
                prepTimePadding,
                recommendations,
                subProducts,
                allergens,
                listingImageUrl,
                listingBackgroundImageUrl,
                listingBackgroundColor,
                listingTextColor,
                dynamicImageConfig
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires for
         * array parcelling.
         */
        override fun newArray(size: Int): Array<CustomisableProduct?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Lists every constructor field in declaration order, but labels groupDefault as
     * isGroupDefault.
     */
    override fun toString(): String {
        return "CustomisableProduct(productId=$productId, title=$title, categoryId=$categoryId, categoryTitle=$categoryTitle, basePrice=$basePrice, shortDescription=$shortDescription, longDescription=$longDescription, imageUrl=$imageUrl, isAvailable=$isAvailable, sort=$sort, nutritionalInformation=$nutritionalInformation, tags=$tags, modifiers=$modifiers, groupId=$groupId, groupName=$groupName, isGroupDefault=$groupDefault, prepTimePadding=$prepTimePadding, recommendations=$recommendations, subProducts=$subProducts, allergens=$allergens, listingImageUrl=$listingImageUrl, listingBackgroundImageUrl=$listingBackgroundImageUrl, listingBackgroundColor=$listingBackgroundColor, listingTextColor=$listingTextColor, dynamicImageConfig=$dynamicImageConfig)"
    }

}
