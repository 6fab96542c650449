/*
 * Declares the OccupationCategoryCode custom scalar and maps its codes to plain Kotlin String
 * values.
 */
package com.telmedor.retirement.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class OccupationCategoryCode {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "OccupationCategoryCode",
        className = "kotlin.String"
    )
  }
}
