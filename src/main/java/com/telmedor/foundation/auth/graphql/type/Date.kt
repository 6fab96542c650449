/*
 * Declares the GraphQL Date scalar, whose values map to Kotlin String.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class Date {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Date", "kotlin.String")
  }
}
