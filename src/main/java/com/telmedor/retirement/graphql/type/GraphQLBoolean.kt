/*
 * Declares the built-in Boolean scalar under the name Boolean and maps it to Kotlin Boolean.
 */
package com.telmedor.retirement.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "Boolean",
        className = "kotlin.Boolean"
    )
  }
}
