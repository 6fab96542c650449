/*
 * Declares the Hour custom scalar and maps its values to Kotlin Int.
 */
package com.telmedor.retirement.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Hour {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "Hour",
        className = "kotlin.Int"
    )
  }
}
