/*
 * Declares the USDollars scalar and maps it to Kotlin Double, so amounts are held as
 * floating-point values.
 */
package com.telmedor.retirement.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class USDollars {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "USDollars",
        className = "kotlin.Double"
    )
  }
}
