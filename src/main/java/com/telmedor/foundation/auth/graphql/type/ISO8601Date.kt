/*
 * Declares the ISO8601Date scalar, whose values are kept as Kotlin String values.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class ISO8601Date {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ISO8601Date", "kotlin.String")
  }
}
