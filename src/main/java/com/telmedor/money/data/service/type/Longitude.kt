/*
 * Declares the Longitude custom scalar, represented on the Kotlin side as kotlin.Any.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

class Longitude {
  companion object {
    val type = CustomScalarType("Longitude", "kotlin.Any")
  }
}
