/*
 * Declares the OccupationCategoryCode scalar, carried as a plain kotlin.String with no code
 * validation here.
 */
package com.telmedor.payrolladmin.onboarding.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class OccupationCategoryCode {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "OccupationCategoryCode",
      "kotlin.String"
    )
  }
}
