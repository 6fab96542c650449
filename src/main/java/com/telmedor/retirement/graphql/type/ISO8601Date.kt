/*
 * Declares the ISO8601Date scalar and maps it to plain Kotlin String rather than to a date class.
 */
package com.telmedor.retirement.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class ISO8601Date {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "ISO8601Date",
        className = "kotlin.String"
    )
  }
}
