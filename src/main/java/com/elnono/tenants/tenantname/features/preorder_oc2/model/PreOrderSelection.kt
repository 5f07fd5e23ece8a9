/*
 * Immutable holder of pre-order choices: the location and order journey are required, while the
 * date and note may be null.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import com.dorvono.peppersdk.model.locations.Location
import ordering.journey.OrderJourney
import java.util.Date

class PreOrderSelection(val location: Location,
                         val scenario: OrderJourney,
                         val date: Date?,
                         val note: String?,
                        val flag: Boolean)
