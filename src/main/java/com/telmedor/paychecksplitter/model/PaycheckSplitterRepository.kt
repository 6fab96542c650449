/*
 * Declares the data operations the paycheck splitter needs: reading accounts, offerings and member
 * accounts, adding a bank account by routing and account number, and changing how pay is divided
 * by amount, by percent or by distribution. Results come in three shapes, RepoResource, Result, or
 * a Flow of RepoResource, and callers must unwrap each one in its own way.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.externalaccount.model.PaymentEligibleAccount
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.PaycheckSplitConfigurationQuery
import com.telmedor.money.data.service.PaycheckSplitterAccountsQuery
import com.telmedor.money.data.service.PaycheckSplitterMemberAccountsQuery
import com.telmedor.money.data.service.type.UpdatePaycheckDistributionInput
import com.telmedor.money.data.service.type.UpdateWalletPaycheckSplitByAmountInput
import com.telmedor.money.data.service.type.UpdateWalletPaycheckSplitByPercentInput
import com.telmedor.paychecksplitter.view.AccountType

import kotlinx.coroutines.flow.Flow

interface PaycheckSplitterRepository {
    suspend fun getBankAccountsAndOfferings(): RepoResource<PaycheckSplitterAccountsQuery.User?>

    fun getBankAccounts(): Flow<RepoResource<GetBankAccountsResponseWrapper>>

    /**
     * Takes the same inputs as createManualEntryAccount but reports through a Flow whose payload
     * is a Boolean rather than the created account.
     */
    fun createManualEntryAccountFlow(
        routingNumber: String,
        accountNumber: String,
        accountType: AccountType,
        displayName: String,
    ): Flow<RepoResource<Boolean>>

    suspend fun createManualEntryAccount(
        routingNumber: String,
        accountNumber: String,
        accountType: AccountType,
        displayName: String,
    ): Result<PaymentEligibleAccount>

    /**
     * Differs from createManualEntryAccount only in also taking a companyMemberId.
     */
    suspend fun createMemberPaymentMethod(
        companyMemberId: String,
        routingNumber: String,
        accountNumber: String,
        accountType: AccountType,
        displayName: String,
    ): Result<PaymentEligibleAccount>

    /**
     * Both split updates return configuration query data rather than the mutation's own data.
     */
    suspend fun updatePaycheckSplitByAmount(
        input: UpdateWalletPaycheckSplitByAmountInput,
    ): RepoResource<PaycheckSplitConfigurationQuery.Data>

    suspend fun updatePaycheckSplitByPercent(
        input: UpdateWalletPaycheckSplitByPercentInput,
    ): RepoResource<PaycheckSplitConfigurationQuery.Data>

    suspend fun getMemberAccounts(): Result<PaycheckSplitterMemberAccountsQuery.Member>

    suspend fun updatePaycheckDistribution(input: UpdatePaycheckDistributionInput): Result<Unit>
}
