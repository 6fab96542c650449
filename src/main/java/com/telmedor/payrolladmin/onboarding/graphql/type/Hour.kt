/*
 * Declares the Hour scalar, which is mapped to kotlin.Int without a range check.
 */
package com.telmedor.payrolladmin.onboarding.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Hour {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Hour",
      "kotlin.Int"
    )
  }
}
