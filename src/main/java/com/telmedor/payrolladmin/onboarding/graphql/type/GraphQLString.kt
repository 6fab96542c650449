/*
 * Declares the schema's String scalar, mapped to kotlin.String, as used by the non-null slug
 * field.
 */
package com.telmedor.payrolladmin.onboarding.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "String",
      "kotlin.String"
    )
  }
}
