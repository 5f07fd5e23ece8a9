/*
 * Maps each scenario source to its order journey: OTT to ORDER_TO_TABLE and PREORDER to PREORDER.
 * The when is an expression, so adding a source without a branch fails to compile.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import app.dialog.injection.ScenarioHolder
import ordering.journey.OrderJourney

internal object ScenarioTypeMapper : (ScenarioHolder.ScenarioSource) -> OrderJourney {
  override fun invoke(it: ScenarioHolder.ScenarioSource) = when (it) {
    ScenarioHolder.ScenarioSource.OTT -> OrderJourney.ORDER_TO_TABLE
    ScenarioHolder.ScenarioSource.PREORDER -> OrderJourney.PREORDER
  }
}
