/*
 * Holds the arguments for creating a member expense as a GraphQL input object, with amount,
 * companyMemberId and purchaseDate required.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

/**
 * A field left at Optional.Absent is omitted from the request, while Optional.Present(null) sends
 * an explicit null.
 */
data class CreateMemberExpenseInput(
	val amount: Double,
	val categoryRateUuid: Optional<String?> = Optional.Absent,
	val categoryUuid: Optional<String?> = Optional.Absent,
	val companyMemberId: String,
	val currency: Optional<CurrencyCode?> = Optional.Absent,
	val description: Optional<String?> = Optional.Absent,
	val expenseVendor: Optional<ExpenseVendorInput?> = Optional.Absent,
	val fileId: Optional<String?> = Optional.Absent,
	val purchaseDate: String,
	val rateAmount: Optional<Double?> = Optional.Absent,
	val receiptOcrData: Optional<ReceiptOcrDataInput?> = Optional.Absent,
)
