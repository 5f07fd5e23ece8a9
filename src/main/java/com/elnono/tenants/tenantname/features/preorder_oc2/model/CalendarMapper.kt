/*
 * Extracts the start Calendar from an optional TimeSlot.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import app.disposable.Optional
import java.util.Calendar

internal object CalendarMapper : (Optional<*>) -> Optional<Calendar> {
    /**
     * An empty option, or a slot with no start, passes null to Optional.of; a present value that
     * is not a TimeSlot throws ClassCastException.
     */
    override fun invoke(option: Optional<*>): Optional<Calendar> =
        Optional.of((option.valueOrNull() as TimeSlot?)?.start)
}
