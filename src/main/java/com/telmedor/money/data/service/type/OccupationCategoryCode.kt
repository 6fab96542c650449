/*
 * Declares the OccupationCategoryCode custom scalar, which maps to kotlin.String on the client.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

public class OccupationCategoryCode {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("OccupationCategoryCode", "kotlin.String")
  }
}
