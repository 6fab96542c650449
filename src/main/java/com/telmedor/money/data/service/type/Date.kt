/*
 * Declares the Date custom scalar, mapped to kotlin.String, so its values stay plain strings.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

public class Date {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "Date",
      className = "kotlin.String"
    )
  }
}
