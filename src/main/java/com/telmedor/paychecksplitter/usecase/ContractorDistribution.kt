/*
 * Carries one payment method's account number, amount as text, and integer priority.
 */
package com.telmedor.paychecksplitter.usecase

data class ContractorDistribution(
    val paymentMethodId: String,
    val accountNumber: String,
    val amount: String,
    val priority: Int,
)
