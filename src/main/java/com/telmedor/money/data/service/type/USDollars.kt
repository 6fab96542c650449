package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * A dollar value represented as a number.
 */
class USDollars {
  companion object {
    /**
     * Amounts are held as Double, so a value like 0.10 is not exact.
     */
    val type: CustomScalarType = CustomScalarType(
            name = "USDollars",
            className = "kotlin.Double"
        )
  }
}
