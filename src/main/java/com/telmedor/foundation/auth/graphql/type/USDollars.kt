package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * A value, in dollars, denoted by the United States.
 * */
class USDollars {
  companion object {
    /**
     * Values of this scalar are typed as kotlin.Double in Kotlin code.
     */
    val type: CustomScalarType = CustomScalarType(
      name = "USDollars",
      className = "kotlin.Double"
    )
  }
}
