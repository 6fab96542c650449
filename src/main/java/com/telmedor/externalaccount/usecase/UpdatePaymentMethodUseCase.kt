/*
 * Declares the contract for replacing the bank details of an existing payment method, found by its
 * id, returning the updated account or a failure.
 */
package com.telmedor.externalaccount.usecase

import com.telmedor.externalaccount.model.ManualEntryBankAccountType
import com.telmedor.externalaccount.model.PaymentEligibleAccount

interface UpdatePaymentMethodUseCase {
    suspend operator fun invoke(
        paymentMethodId: String,
        routingNumber: String,
        accountNumber: String,
        accountNickname: String,
        accountType: ManualEntryBankAccountType,
    ): Result<PaymentEligibleAccount>
}
