package app.locations

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The locations list's animator: rows that only change (a selection mark) are rebound in place
 * rather than cross-faded.
 */
class LocationsItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
