package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Maps the GraphQL Boolean scalar name to kotlin.Boolean for Apollo.
 */
class GraphQLBoolean {
  companion object {
    /**
     * The `Boolean` scalar type represents `true` or `false`.
     */
    val type: CustomScalarType = CustomScalarType(
      "Boolean",
      "kotlin.Boolean"
    )
  }
}
