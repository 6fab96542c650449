/*
 * Declares the ISO8601Date custom scalar, mapped to a Kotlin String.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

class ISO8601Date {
  companion object {
    val type: CustomScalarType = CustomScalarType("ISO8601Date", "kotlin.String")
  }
}
