/*
 * Declares the FourDigitYear GraphQL custom scalar, carried as a Kotlin Int.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

class FourDigitYear {
  companion object {
    val type: CustomScalarType = CustomScalarType("FourDigitYear", "kotlin.Int")
  }
}
