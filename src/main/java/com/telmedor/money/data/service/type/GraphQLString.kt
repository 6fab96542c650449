package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The first argument is the GraphQL scalar name and the second is the Kotlin type it maps to.
 */
class GraphQLString {
  companion object {
    /**
     * The `String` scalar type represents textual data, represented as UTF-8 
     * character sequences. The String type is most often used by GraphQL to 
     * represent free-form human-readable text.
     */
    val type: CustomScalarType = CustomScalarType(
      "String",
      "kotlin.String"
    )
  }
}
