/*
 * Builder that collects EmployeeDashboardModal fields into a map and wraps them in an
 * EmployeeDashboardModalMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.EmployeeDashboardModalType_ResponseAdapter

@DataBuilderDsl
class EmployeeDashboardModalBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeeDashboardModalMap>(customScalarAdapters) {
  /**
   * Stored through the enum response adapter, made nullable so that null may be set.
   */
  public var type: EmployeeDashboardModalType? by BuilderProperty(
    EmployeeDashboardModalType_ResponseAdapter.nullable())

  init {
    // Set at construction, so every built map carries this typename even if the block sets nothing
    // else.
    __typename = "EmployeeDashboardModal"
  }

  /**
   * Wraps the builder's current field map, so the result reflects all assignments made before this
   * call.
   */
  override fun build(): EmployeeDashboardModalMap = EmployeeDashboardModalMap(
      __fields,
    )
}
