/*
 * Collects the fields of a ViewEmployeeDashboardModalPayload in the shared field map, then wraps
 * them in the payload map type on build. The errors list is the only field it can set.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class ViewEmployeeDashboardModalPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ViewEmployeeDashboardModalPayloadMap>(customScalarAdapters) {
  public var errors: List<UserErrorMap>? by `__fields`

  init {
    // Set when the builder is created, so every built map carries this type name even if errors is
    // never assigned.
    `__typename` = "ViewEmployeeDashboardModalPayload"
  }

  public override fun build(): ViewEmployeeDashboardModalPayloadMap =
      ViewEmployeeDashboardModalPayloadMap(`__fields`)
}
