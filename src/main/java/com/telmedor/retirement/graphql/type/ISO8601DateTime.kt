/*
 * Declares the ISO8601DateTime scalar and maps it to the Joda-Time DateTime class, unlike
 * ISO8601Date, which maps to String.
 */
package com.telmedor.retirement.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class ISO8601DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "ISO8601DateTime",
        className = "org.joda.time.DateTime"
    )
  }
}
