/*
 * Declares the GraphQL Decimal scalar and maps its values to Kotlin Double.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class Decimal {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "Decimal",
      "kotlin.Double"
    )
  }
}
