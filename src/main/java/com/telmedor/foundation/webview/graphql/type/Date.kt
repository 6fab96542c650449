/*
 * Declares the GraphQL Date scalar and maps its values to Kotlin String.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class Date {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "Date",
      "kotlin.String"
    )
  }
}
