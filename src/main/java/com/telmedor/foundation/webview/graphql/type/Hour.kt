/*
 * Declares the GraphQL custom scalar Hour and records kotlin.Int as its Kotlin class.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class Hour {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "Hour",
      className = "kotlin.Int"
    )
  }
}
