/*
 * Declares the OccupationCategoryCode scalar, whose values are carried as plain Kotlin String.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class OccupationCategoryCode {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("OccupationCategoryCode", "kotlin.String")
  }
}
