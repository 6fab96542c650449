/*
 * Pairs an untyped data payload with a required OcrProvider value; neither field has a default.
 */
package com.telmedor.money.data.service.type

data class ReceiptOcrDataInput(
  val `data`: Any,
  val ocrProvider: OcrProvider
)
