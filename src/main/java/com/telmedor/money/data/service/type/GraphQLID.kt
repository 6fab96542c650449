package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * ID maps to kotlin.String even though integer input is accepted, so an ID of 4 is handled as
 * text.
 */
class GraphQLID {
  companion object {
    /**
     * The `ID` scalar type represents a unique identifier, often used to 
     * refetch an object or as key for a cache. The ID type appears in a JSON 
     * response as a String; however, it is not intended to be human-readable. 
     * When expected as an input type, any string (such as `"4"`) or integer 
     * (such as `4`) input value will be accepted as an ID.
     */
    val type: CustomScalarType = CustomScalarType(
      "ID",
      "kotlin.String"
    )
  }
}
