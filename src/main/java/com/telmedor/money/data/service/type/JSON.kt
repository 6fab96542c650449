/*
 * Declares the GraphQL scalar JSON, represented in Kotlin as kotlin.Any.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

class JSON {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "JSON", 
      "kotlin.Any"
    )
  }
}
