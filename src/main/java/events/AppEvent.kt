package events

import app.model.SectionType

/** Something the user did in the app that other screens may follow. */
sealed class AppEvent {
    /** A section of the home screen was opened. */
    data class SectionOpened(val section: SectionType) : AppEvent()
}
