package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The `Float` scalar type represents signed double-precision fractional
 * values as specified by IEEE 754.
 */
public class GraphQLFloat {
  public companion object {
    /**
     * Mapped to Double rather than Float to keep full double precision.
     */
    public val type: CustomScalarType = CustomScalarType(
      name = "Float",
      className = "kotlin.Double"
    )
  }
}
