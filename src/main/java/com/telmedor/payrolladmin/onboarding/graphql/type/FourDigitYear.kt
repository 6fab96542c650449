/*
 * Declares the FourDigitYear scalar, mapped to kotlin.Int with no range enforced here.
 */
package com.telmedor.payrolladmin.onboarding.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class FourDigitYear {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "FourDigitYear",
      "kotlin.Int"
    )
  }
}
