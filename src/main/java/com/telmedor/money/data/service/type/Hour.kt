/*
 * Declares the GraphQL custom scalar Hour, mapped to the Kotlin Int type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

class Hour {
  companion object {
    val type: CustomScalarType = CustomScalarType("Hour", "kotlin.Int")
  }
}
