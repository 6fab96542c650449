/*
 * Declares the schema's ID scalar, which is carried in Kotlin as a kotlin.String.
 */
package com.telmedor.payrolladmin.onboarding.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "ID",
      "kotlin.String"
    )
  }
}
