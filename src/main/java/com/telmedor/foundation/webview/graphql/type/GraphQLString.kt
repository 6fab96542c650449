package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The `String` scalar type represents textual data, represented as UTF-8
 * character sequences. The String type is most often used by GraphQL to
 * represent free-form human-readable text.
 */
public class GraphQLString {
  public companion object {
    /**
     * Text values, UTF-8 character sequences in the schema, surface as kotlin.String.
     */
    public val type: CustomScalarType = CustomScalarType(
      name = "String",
      className = "kotlin.String"
    )
  }
}
