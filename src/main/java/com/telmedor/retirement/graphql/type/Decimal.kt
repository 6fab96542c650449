/*
 * Declares the Decimal custom scalar and maps its values to Kotlin Double.
 */
package com.telmedor.retirement.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Decimal {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "Decimal",
        className = "kotlin.Double"
    )
  }
}
