/*
 * Declares the schema's Int scalar, which is mapped to kotlin.Int for Kotlin values.
 */
package com.telmedor.payrolladmin.onboarding.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Int",
      "kotlin.Int"
    )
  }
}
