/*
 * Declares the GraphQL custom scalar ISO8601DateTime and records the Joda-Time DateTime class as
 * its Kotlin type.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class ISO8601DateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "ISO8601DateTime",
      className = "org.joda.time.DateTime"
    )
  }
}
