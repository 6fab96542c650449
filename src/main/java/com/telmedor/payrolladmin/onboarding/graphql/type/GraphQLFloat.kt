/*
 * Declares the schema's Float scalar, which is mapped to kotlin.Double for Kotlin values.
 */
package com.telmedor.payrolladmin.onboarding.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Float",
      "kotlin.Double"
    )
  }
}
