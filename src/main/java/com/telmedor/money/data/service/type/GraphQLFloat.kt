package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Float maps to kotlin.Double, not kotlin.Float, to keep double precision.
 */
class GraphQLFloat {
  companion object {
    /**
     * The `Float` scalar type represents signed double-precision fractional
     * values as specified by IEEE 754.
     */
    val type: CustomScalarType = CustomScalarType(
      "Float",
      "kotlin.Double"
    )
  }
}
