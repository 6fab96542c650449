/*
 * Declares the GraphQL FourDigitYear scalar, whose values map to Kotlin Int values.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class FourDigitYear {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("FourDigitYear", "kotlin.Int")
  }
}
