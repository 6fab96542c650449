package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The `ID` scalar type represents a unique identifier, often used to
 * refetch an object or as key for a cache. The ID type appears in a JSON
 * response as a String; however, it is not intended to be human-readable.
 * When expected as an input type, any string (such as `"4"`) or integer
 * (such as `4`) input value will be accepted as an ID.
 */
public class GraphQLID {
  public companion object {
    /**
     * Mapped to String even though integer input is accepted, since IDs appear as strings in
     * responses.
     */
    public val type: CustomScalarType = CustomScalarType(
      name = "ID",
      className = "kotlin.String"
    )
  }
}
