/*
 * Declares the schema's Date custom scalar and maps its values to Kotlin String.
 */
package com.telmedor.retirement.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Date {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "Date",
        className = "kotlin.String"
    )
  }
}
