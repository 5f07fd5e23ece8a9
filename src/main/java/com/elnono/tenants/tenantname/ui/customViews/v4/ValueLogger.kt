/*
 * Reports a module secondary action click with the section type as a string; a null section type
 * is sent as the text "null".
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import analytics.AnalyticsManager
import app.model.SectionType

internal class ValueLogger(private val sectionType: SectionType?) : () -> Unit {
  override fun invoke() {
    AnalyticsManager.onModuleSecondaryActionClick(sectionType.toString())
  }
}
