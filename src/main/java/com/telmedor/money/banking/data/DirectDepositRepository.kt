/*
 * Declares the suspend contract for direct deposit setup. It covers reading the percent paycheck
 * split status, sending an entire paycheck or a custom amount to an account, and creating or
 * updating a manually entered bank account as an employee payment method. Results come back in two
 * wrappers. The status and custom-amount calls return RepoResource, while the entire-paycheck and
 * payment-method mutations return Kotlin Result, so callers unwrap each method's outcome according
 * to its type.
 */
package com.telmedor.money.banking.data

import com.telmedor.externalaccount.model.ManualEntryBankAccountType
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.banking.domain.entities.directDeposit.DirectDepositCustomAmountPayload
import com.telmedor.money.data.service.AddEmployeePaymentMethodMutation
import com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation
import com.telmedor.money.data.service.UpdateEmployeePaymentMethodMutation

interface DirectDepositRepository {
    suspend fun fetchPercentPaycheckSplitStatus(
        accountId: String
    ): RepoResource<Boolean>

    suspend fun setupDirectDepositEntirePaycheck(
        accountId: String
    ): Result<SendEntirePaycheckToAccountMutation.Data>

    suspend fun setupDirectDepositCustomAmount(
        accountId: String,
        amount: Double
    ): RepoResource<DirectDepositCustomAmountPayload>

    suspend fun createManualEntryPaymentMethod(
        employeeId: String,
        routingNumber: String,
        accountNumber: String,
        accountNickname: String?,
        accountType: ManualEntryBankAccountType
    ): Result<AddEmployeePaymentMethodMutation.Data>

    /**
     * accountNickname is nullable when creating a payment method but non-null here, so every
     * update must supply a nickname value.
     */
    suspend fun updateManualEntryPaymentMethod(
        paymentMethodId: String,
        routingNumber: String,
        accountNumber: String,
        accountNickname: String,
        accountType: ManualEntryBankAccountType
    ): Result<UpdateEmployeePaymentMethodMutation.Data>
}
