/*
 * Declares the ISO8601DateTime scalar, which is mapped to the Joda-Time DateTime class rather than
 * to a String.
 */
package com.telmedor.payrolladmin.onboarding.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class ISO8601DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "ISO8601DateTime",
      "org.joda.time.DateTime"
    )
  }
}
