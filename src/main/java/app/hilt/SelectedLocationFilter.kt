/*
 * Names one chosen tag by its group id and tag id, as a parcelable.
 */
package app.hilt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedLocationFilter(
    val tagGroupId: String,
    val tagId: String
) : Parcelable
