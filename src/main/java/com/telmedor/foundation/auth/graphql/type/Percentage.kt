/*
 * Declares the Percentage custom scalar, mapped to java.math.BigDecimal; only the companion is
 * usable because the constructor is private.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class Percentage private constructor() {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Percentage", "java.math.BigDecimal")
  }
}
