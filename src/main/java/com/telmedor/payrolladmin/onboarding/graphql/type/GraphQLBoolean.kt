/*
 * Declares the schema's Boolean scalar, mapped to kotlin.Boolean, as used by isOnboarding and
 * completed.
 */
package com.telmedor.payrolladmin.onboarding.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Boolean",
      "kotlin.Boolean"
    )
  }
}
