/*
 * Declares the USDollars scalar, mapped to kotlin.Double rather than to BigDecimal as Percentage
 * is.
 */
package com.telmedor.payrolladmin.onboarding.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class USDollars {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "USDollars",
      "kotlin.Double"
    )
  }
}
