/*
 * Declares the Date scalar, which is carried in Kotlin as kotlin.String.
 */
package com.telmedor.payrolladmin.onboarding.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Date {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Date",
      "kotlin.String"
    )
  }
}
