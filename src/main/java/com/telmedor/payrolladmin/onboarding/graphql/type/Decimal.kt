/*
 * Declares the Decimal scalar, mapped to kotlin.Double, so its values hold floating-point
 * precision.
 */
package com.telmedor.payrolladmin.onboarding.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Decimal {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Decimal",
      "kotlin.Double"
    )
  }
}
