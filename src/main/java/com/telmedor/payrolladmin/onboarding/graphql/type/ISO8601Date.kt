/*
 * Declares the ISO8601Date scalar, which is kept as a kotlin.String rather than a parsed date.
 */
package com.telmedor.payrolladmin.onboarding.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class ISO8601Date {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "ISO8601Date",
      "kotlin.String"
    )
  }
}
