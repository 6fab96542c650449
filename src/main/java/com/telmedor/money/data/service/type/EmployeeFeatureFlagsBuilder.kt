/*
 * Builds an EmployeeFeatureFlags map whose only field, androidShowCashReserve, is kept in the
 * field map and wrapped by build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EmployeeFeatureFlagsBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeeFeatureFlagsMap>(customScalarAdapters) {
  override fun build(): EmployeeFeatureFlagsMap =
      EmployeeFeatureFlagsMap(__fields)

  var androidShowCashReserve: Boolean by __fields

  init {
    // Set at construction, before any caller's block runs.
    __typename = "EmployeeFeatureFlags"
  }
}
