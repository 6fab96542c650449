/*
 * Declares the FourDigitYear custom scalar and maps it to Kotlin Int rather than to a date type.
 */
package com.telmedor.retirement.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class FourDigitYear {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "FourDigitYear",
        className = "kotlin.Int"
    )
  }
}
