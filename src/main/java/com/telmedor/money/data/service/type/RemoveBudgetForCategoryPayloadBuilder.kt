/*
 * Collects RemoveBudgetForCategoryPayload fields in the inherited __fields map, and build wraps
 * that same map as the result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class RemoveBudgetForCategoryPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<RemoveBudgetForCategoryPayloadMap>(customScalarAdapters) {
  var errors: List<ConsumerBankingErrorMap>? by __fields

  init {
    // Set at construction, so every built map carries this typename even if errors is never
    // assigned.
    __typename = "RemoveBudgetForCategoryPayload"
  }

  override fun build(): RemoveBudgetForCategoryPayloadMap = RemoveBudgetForCategoryPayloadMap(__fields)
}
