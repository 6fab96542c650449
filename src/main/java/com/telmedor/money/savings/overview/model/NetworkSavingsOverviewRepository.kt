/*
 * Fetches savings data through ApolloService and turns it into UI and domain models for the
 * savings overview. The three suspend methods pass a mapping lambda to queryResource, and each
 * lambda throws DataRepositoryError.DataExpectationNotMet when the response has no
 * consumerBankingCustomer, leaving that error to queryResource. The two Flow methods call
 * apolloService.query themselves. They throw OperationError when no data comes back, run that work
 * on the IO dispatcher, and turn any upstream throwable into an ErrorResource. No mutable state is
 * kept, so each call stands alone and calls may come in any order.
 */
package com.telmedor.money.savings.overview.model

import com.telmedor.android.OperationError
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.banking.domain.errors.DataRepositoryError
import com.telmedor.money.banking.util.queryResource
import com.telmedor.money.data.service.GetAutoSavingsInfoQuery
import com.telmedor.money.data.service.GetSavingsAccountDetailsQuery
import com.telmedor.money.data.service.SavingsOverviewAccountInfoQuery
import com.telmedor.money.data.service.SavingsOverviewDetailsQuery
import com.telmedor.money.data.service.SavingsOverviewSummaryQuery
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.telmedor.money.savings.overview.domain.entities.SavingsAccountInfo
import com.telmedor.money.savings.overview.domain.entities.SavingsSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds only the Apollo service and the dispatcher provider, both supplied by the caller.
 */
class NetworkSavingsOverviewRepository(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
) : SavingsOverviewRepository {

    override suspend fun fetchSavingsOverviewDetails(accountId: String): RepoResource<SavingsOverviewUI?> =
        apolloService.queryResource(SavingsOverviewDetailsQuery(accountId)) { data ->
            val employee = data.employee
            val savingsSummary = data.savings
            val autoSavings = savingsSummary?.autoSavingsInfo
            val consumerBankingCustomer = data.consumerBankingCustomer
            if (consumerBankingCustomer != null) {
                val pendingExternalAccounts = consumerBankingCustomer.pendingAccountsFragment.pendingExternalAccounts
                val verifiedExternalAccounts = consumerBankingCustomer.verifiedAccountsFragment.verifiedExternalAccounts
                // Takes the first pending external account that uses manual Plaid verification and
                // is still PENDING. If none matches, the value is null and so is the token below.
                val hasManualPendingAccountVerification = pendingExternalAccounts.firstOrNull {
                    it.plaidVerificationType == PlaidVerificationType.MANUAL &&
                            it.verificationStatus == PendingExternalAccountVerificationStatus.PENDING
                }
                // This token lets the user return to the manual verification already in progress,
                // not start a new link.
                val linkTokenForExistingAccountIfExist =
                    hasManualPendingAccountVerification?.plaidLinkToken?.token
                // True only when there are no pending accounts of any type or status and the
                // verified list is null or empty. For example, one pending automatic account makes
                // it false.
                val showAddWorkAccountsOption =
                    pendingExternalAccounts.isEmpty() && verifiedExternalAccounts.isNullOrEmpty()

                // Unlike userLinkToken, which belongs to the customer,
                // accountPendingManualVerificationToken comes from the matched pending account.
                SavingsOverviewUI(
                    employeeName = employee?.preferredFullName ?: "",
                    autoSavingsUI = autoSavings?.autoSavingsInfo?.toAutoSavingsUI(),
                    accountDetailsUI = consumerBankingCustomer.account?.savingsAccountDetails?.toSavingsAccountDetailsUI(),
                    userLinkToken = consumerBankingCustomer.plaidLinkToken?.token,
                    accountPendingManualVerificationToken = linkTokenForExistingAccountIfExist,
                    showLinkNewAccountRecommendation = showAddWorkAccountsOption
                )
            } else throw DataRepositoryError.DataExpectationNotMet(mapOf("consumerBankingCustomer" to "null"))

        }

    /**
     * Every field is nullable and passed through unchanged. The goal fields are null when the
     * account has no onGoalAccount data.
     */
    override suspend fun fetchSavingsSummary(accountId: String): RepoResource<SavingsSummary?> =
        apolloService.queryResource(SavingsOverviewSummaryQuery(accountId)) { data ->
            val employee = data.employee
            val consumerBankingCustomer = data.consumerBankingCustomer
            if (consumerBankingCustomer != null) {
                SavingsSummary(
                    employeeName = employee?.preferredFullName,
                    accountBalance = consumerBankingCustomer.account?.accountBalance,
                    availableBalance = consumerBankingCustomer.account?.availableBalance,
                    reason = consumerBankingCustomer.account?.onGoalAccount?.reason,
                    nickname = consumerBankingCustomer.account?.onGoalAccount?.nickname,
                    targetAmount = consumerBankingCustomer.account?.onGoalAccount?.targetAmount
                )
            } else throw DataRepositoryError.DataExpectationNotMet(mapOf("consumerBankingCustomer" to "null"))
        }

    /**
     * A smaller query than the overview: only the balances and the auto-savings mapping, with the
     * same required customer.
     */
    override suspend fun fetchSavingsAccountInfo(accountId: String): RepoResource<SavingsAccountInfo?> =
        apolloService.queryResource(SavingsOverviewAccountInfoQuery(accountId)) { data ->
            val consumerBankingCustomer = data.consumerBankingCustomer
            val savings = data.savings
            val autoSavings = savings?.autoSavingsInfo

            if (consumerBankingCustomer != null) {
                SavingsAccountInfo(
                    accountBalance = consumerBankingCustomer.account?.accountBalance,
                    availableBalance = consumerBankingCustomer.account?.availableBalance,
                    autoSavingsUI = autoSavings?.autoSavingsInfo?.toAutoSavingsUI()
                )
            } else throw DataRepositoryError.DataExpectationNotMet(mapOf("consumerBankingCustomer" to "null"))
        }

    /**
     * The query runs only when the returned cold flow is collected, and again on each new
     * collection.
     */
    override fun fetchAutoSavingsInfo(accountId: String): Flow<RepoResource<GetAutoSavingsInfoQuery.Data?>> {
        return flow<RepoResource<GetAutoSavingsInfoQuery.Data?>> {
            val operation = GetAutoSavingsInfoQuery(accountId)
            // Result carries the status code, the response data and the failure, if any
            val (statusCode, responseData, error) = apolloService.query(operation)
            // Success depends only on data being present. A response that carries both data and an
            // error still emits SuccessResource.
            if (responseData == null) {
                // The message falls back to a fixed text when the error is absent or has no
                // message. The original error is passed on as the last argument.
                throw OperationError(
                    error?.message ?: "Something went wrong while fetching the auto savings info",
                    statusCode,
                    null,
                    error
                )
            }
            emit(SuccessResource(responseData))
        }
            .flowOn(dispatchers.io())
            .catch { throwable -> emit(ErrorResource(throwable)) }
    }

    /**
     * Same pattern as fetchAutoSavingsInfo, for the account details query.
     */
    override fun fetchSavingsAccountDetails(accountId: String): Flow<RepoResource<GetSavingsAccountDetailsQuery.Data?>> {
        return flow<RepoResource<GetSavingsAccountDetailsQuery.Data?>> {
            val operation = GetSavingsAccountDetailsQuery(accountId)
            val (statusCode, responseData, error) = apolloService.query(operation)
            if (responseData == null) {
                throw OperationError(
                    error?.message ?: "Something went wrong while fetching the savings account details",
                    statusCode,
                    null,
                    error
                )
            }
            // Emitted only once the null check has passed, so a success never carries null data.
            emit(SuccessResource(responseData))
        }
            .flowOn(dispatchers.io())
            .catch { throwable -> emit(ErrorResource(throwable)) }
    }
}
