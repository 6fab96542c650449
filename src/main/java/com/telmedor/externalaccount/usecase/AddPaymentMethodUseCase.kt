/*
 * Declares the contract for adding an employee's manually entered bank account as a payment
 * method, returning the saved account or a failure.
 */
package com.telmedor.externalaccount.usecase

import com.telmedor.externalaccount.model.ManualEntryBankAccountType
import com.telmedor.externalaccount.model.PaymentEligibleAccount

interface AddPaymentMethodUseCase {
    suspend operator fun invoke(
        employeeId: String,
        routingNumber: String,
        accountNumber: String,
        accountNickname: String,
        accountType: ManualEntryBankAccountType,
    ): Result<PaymentEligibleAccount>
}
