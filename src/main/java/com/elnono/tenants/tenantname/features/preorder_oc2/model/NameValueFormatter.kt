/*
 * Formats a note as title, colon, space, content; for example, title Table and content 4 give
 * Table: 4.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import app.preorder.model.OrderNote

internal object NameValueFormatter : (OrderNote) -> CharSequence {
    override fun invoke(it: OrderNote): CharSequence = "${it.title}: ${it.content}"
}
