/*
 * Declares the ISO8601DateTime scalar, whose values map to Joda-Time DateTime objects.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class ISO8601DateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ISO8601DateTime", "org.joda.time.DateTime")
  }
}
