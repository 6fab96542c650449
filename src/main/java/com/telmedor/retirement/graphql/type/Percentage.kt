/*
 * Declares the Percentage scalar and maps it to java.math.BigDecimal, unlike Decimal, which maps
 * to Double.
 */
package com.telmedor.retirement.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Percentage {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "Percentage",
        className = "java.math.BigDecimal"
    )
  }
}
