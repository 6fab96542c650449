package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * A numeric value with decimal data.
 */
class Decimal {
  /**
   * Decimal values arrive as kotlin.Double, so they carry binary floating-point error; for
   * example, 0.1 is not held exactly.
   */
  companion object {
    /**
     * Type for Decimal
     */
    val type: CustomScalarType = CustomScalarType(
      "Decimal",
      "kotlin.Double"
    )
  }
}
