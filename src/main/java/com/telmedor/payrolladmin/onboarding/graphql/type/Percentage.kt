/*
 * Declares the Percentage scalar, mapped to java.math.BigDecimal, unlike the Double-backed Decimal
 * and USDollars.
 */
package com.telmedor.payrolladmin.onboarding.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Percentage {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Percentage",
      "java.math.BigDecimal"
    )
  }
}
