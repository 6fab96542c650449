/*
 * Holds the arguments of an expense update as an Apollo input object. expenseUuid is required, and
 * every other field defaults to Optional.Absent, so only the values a caller sets are sent.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

/**
 * Optional.Present(null) sends an explicit null for a field, while Optional.Absent leaves the
 * field out.
 */
data class UpdateMemberExpenseInput(
  val amount: Optional<Double?> = Optional.Absent,
  val categoryRateUuid: Optional<String?> = Optional.Absent,
  val categoryUuid: Optional<String?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val expenseUuid: String,
  val expenseVendor: Optional<ExpenseVendorInput?> = Optional.Absent,
  val fileId: Optional<String?> = Optional.Absent,
  val purchaseDate: Optional<String?> = Optional.Absent,
  val rateAmount: Optional<Double?> = Optional.Absent,
  val receiptOcrData: Optional<ReceiptOcrDataInput?> = Optional.Absent,
  val shouldDeleteFile: Optional<Boolean?> = Optional.Absent,
)
