/*
 * Contract for fetching the employee's payment-eligible accounts as a list.
 */
package com.telmedor.externalaccount.usecase

import com.telmedor.externalaccount.model.PaymentEligibleAccount

interface GetEmployeePaymentMethodsUseCase {
    suspend operator fun invoke(): Result<List<PaymentEligibleAccount>>
}
