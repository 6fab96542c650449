/*
 * Declares the BigInt custom scalar, mapped to the Kotlin type kotlin.Any.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

public class BigInt {
  public companion object {
    public val type: CustomScalarType =
        CustomScalarType("BigInt", "kotlin.Any")
  }
}
