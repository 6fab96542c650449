package com.telmedor.money.data.service.type

/**
 * Its only field is required and non-null, with no default value.
 */
data class RemoveInstantPayDebitCardInput(
	/**
	 * The debit card id
	 */
	val debitCardId: String,
)
