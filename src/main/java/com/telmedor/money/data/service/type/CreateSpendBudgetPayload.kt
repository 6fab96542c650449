/*
 * Describes the CreateSpendBudgetPayload object type, and its companion is the builder factory
 * that creates CreateSpendBudgetPayloadBuilder instances bound to the given custom scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CreateSpendBudgetPayload {
  companion object : BuilderFactory<CreateSpendBudgetPayloadBuilder> {
    val type: ObjectType =
        ObjectType.Builder(name = "CreateSpendBudgetPayload").build()

    /**
     * Each call constructs a new builder, so separate builds share no field state.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CreateSpendBudgetPayloadBuilder {
      return CreateSpendBudgetPayloadBuilder(customScalarAdapters)
    }
  }
}
