/*
 * Declares the GraphQL Decimal scalar, whose values map to Kotlin Double.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class Decimal {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Decimal", "kotlin.Double")
  }
}
