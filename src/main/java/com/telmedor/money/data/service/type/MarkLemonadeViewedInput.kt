/*
 * Input value that holds one required, non-null product.
 */
package com.telmedor.money.data.service.type

public data class MarkLemonadeViewedInput(
  public val product: LemonadeProduct,
)
