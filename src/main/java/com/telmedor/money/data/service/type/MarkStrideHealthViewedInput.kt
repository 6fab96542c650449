package com.telmedor.money.data.service.type

/**
 * product is non-null, so every input names exactly one product.
 */
data class MarkStrideHealthViewedInput(
  /**
   * The product to mark as viewed.
   */
  val product: StrideHealthProduct,
)
