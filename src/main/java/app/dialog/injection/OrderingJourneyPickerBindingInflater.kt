/*
 * Wraps the ordering journey picker binding's inflate call in a reusable function object with the
 * (LayoutInflater, ViewGroup?, Boolean) shape of the bindingInflater properties.
 */
package app.dialog.injection

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogOrderingJourneyPickerBinding

object OrderingJourneyPickerBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogOrderingJourneyPickerBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogOrderingJourneyPickerBinding =
        DialogOrderingJourneyPickerBinding.inflate(p1, p2, p3)
}
