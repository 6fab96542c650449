/*
 * Declares the RemoveBudgetForCategoryPayload GraphQL object type, which lists no interfaces. Its
 * companion is the builder factory that data-building code uses to produce maps of this type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RemoveBudgetForCategoryPayload {
  companion object : BuilderFactory<RemoveBudgetForCategoryPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("RemoveBudgetForCategoryPayload")
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): RemoveBudgetForCategoryPayloadBuilder = RemoveBudgetForCategoryPayloadBuilder(customScalarAdapters)}}
