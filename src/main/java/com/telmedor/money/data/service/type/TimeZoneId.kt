/*
 * Declares the GraphQL custom scalar TimeZoneId, whose Kotlin type is kotlin.Any.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

public class TimeZoneId {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("TimeZoneId", "kotlin.Any")
  }
}
