/*
 * Declares the GraphQL custom scalar OccupationCategoryCode, whose values map to Kotlin String.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class OccupationCategoryCode {
  companion object {
    val type: CustomScalarType = CustomScalarType("OccupationCategoryCode", "kotlin.String")
  }
}
