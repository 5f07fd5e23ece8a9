/*
 * Holds a selected menu filter as three Gson-exposed strings and converts it to and from
 * SelectedFilter, mapping each FilterKind to the "allergen" or "tag" constant and back.
 */
package com.elnono.base.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import menu.FilterType as FilterKind
import menu.SelectedFilter

class PersistableMenuFilter(
    @FilterType type: String,
    groupId: String,
    filterId: String
) {
    @SerializedName("type")
    @Expose
    private val type: String = type
    @SerializedName("groupId")
    @Expose
    private val groupId: String = groupId
    @SerializedName("filterId")
    @Expose
    private val filterId: String = filterId


    fun getFilterId(): String {
        return filterId
    }

    fun getGroupId(): String {
        return groupId
    }

    fun getType(): String {
        return type
    }

    companion object {

        fun fromFilter(filter: SelectedFilter): PersistableMenuFilter {
            // With no else branch, this when must cover every FilterKind value, so a new kind will
            // not compile until it is mapped.
            val type = when (filter.type) {
                FilterKind.ALLERGEN -> FilterType.ALLERGEN
                FilterKind.TAG -> FilterType.TAG
            }

            return PersistableMenuFilter(type, filter.groupId, filter.filterId)
        }

        fun PersistableMenuFilter.toFilter(): SelectedFilter {
            // The stored type is a free String, so anything but the two exact constants, such as
            // "Tag", hits the throwing branch.
            val type = when (getType()) {
                FilterType.ALLERGEN -> FilterKind.ALLERGEN
                FilterType.TAG -> FilterKind.TAG
                else -> throw IllegalArgumentException("Unknown Filter Type")
            }

            return SelectedFilter(type, getGroupId(), getFilterId())
        }

        /**
         * Groups the accepted type strings; as an annotation on the constructor parameter, Kotlin
         * does not check values against it.
         */
        internal annotation class FilterType {
            companion object {
                const val ALLERGEN = "allergen"
                const val TAG = "tag"
            }
        }
    }
}
