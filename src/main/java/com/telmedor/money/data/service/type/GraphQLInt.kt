package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Int maps to kotlin.Int, whose 32-bit range matches the GraphQL range.
 */
class GraphQLInt {
  companion object {
    /**
     * The `Int` scalar type represents non-fractional signed whole numeric values. 
     * Int can represent values between -(2^31) and 2^31 - 1. 
     */
    val type: CustomScalarType = CustomScalarType(
      "Int",
      "kotlin.Int"
    )
  }
}
