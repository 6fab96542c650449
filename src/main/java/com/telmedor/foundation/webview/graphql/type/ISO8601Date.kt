/*
 * Declares the GraphQL custom scalar ISO8601Date and records kotlin.String as its Kotlin class.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class ISO8601Date {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "ISO8601Date",
      className = "kotlin.String"
    )
  }
}
