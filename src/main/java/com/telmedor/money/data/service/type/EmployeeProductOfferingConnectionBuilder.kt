/*
 * Builds a product offering connection map whose only settable field is nodes, kept in the
 * inherited field map and wrapped into the map by build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.EmployeeProductOffering_ResponseAdapter

@DataBuilderDsl
class EmployeeProductOfferingConnectionBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<EmployeeProductOfferingConnectionMap>(customScalarAdapters) {
  /**
   * The adapter chain allows both a null list and null elements, so null and listOf(DEBIT, null)
   * are both accepted.
   */
  var nodes: List<EmployeeProductOffering?>? by BuilderProperty(EmployeeProductOffering_ResponseAdapter.nullable().list().nullable())

  init {
    // Fixes the type name on construction, before any caller block runs.
    __typename = "EmployeeProductOfferingConnection"
  }

  override fun build(): EmployeeProductOfferingConnectionMap =
      EmployeeProductOfferingConnectionMap(__fields)
}
