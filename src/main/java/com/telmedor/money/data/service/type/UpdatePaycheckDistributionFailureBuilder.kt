/*
 * Collects fields for an UpdatePaycheckDistributionFailure: errors is a non-null list stored in
 * __fields under "errors", init presets __typename before any caller code runs, and build wraps
 * the fields in UpdatePaycheckDistributionFailureMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UpdatePaycheckDistributionFailureBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<UpdatePaycheckDistributionFailureMap>(customScalarAdapters) {
  var errors: List<UserErrorMap> by __fields

  init {
    __typename = "UpdatePaycheckDistributionFailure"
  }

  override fun build(): UpdatePaycheckDistributionFailureMap =
      UpdatePaycheckDistributionFailureMap(__fields)
}
