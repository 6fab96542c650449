/*
 * Declares the Latitude custom scalar, typed as kotlin.Any on the Kotlin side.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

class Latitude {
  companion object {
    val type: CustomScalarType = CustomScalarType("Latitude", "kotlin.Any")
  }
}
