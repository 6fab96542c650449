/*
 * Declares the GraphQL Hour scalar, whose values map to Kotlin Int.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class Hour {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Hour", "kotlin.Int")
  }
}
