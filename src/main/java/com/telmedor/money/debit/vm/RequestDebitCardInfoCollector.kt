/*
 * Turns each debit overview query result into an optional card UI model for a downstream
 * collector, and posts related values to the view model's LiveData fields along the way. The view
 * model's handleResource unwraps the resource. When it yields data, the collector posts the ATM
 * and fee support URLs, the employee name, a link token and spending insights, and then builds the
 * card model from the debit account. These values are posted before the emit.
 */
package com.telmedor.money.debit.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.banking.domain.entities.roundUpSavings.RoundUpSavingsStatus
import com.telmedor.money.data.service.DebitOverviewQuery
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.telmedor.money.debit.model.DebitCardInfoUI
import com.telmedor.money.debit.model.autoFundDollarAmount
import com.telmedor.money.debit.model.fraudContactNumber
import com.telmedor.money.debit.model.isAutoFundSetup
import com.telmedor.money.debit.model.isPaidByCheck
import com.telmedor.money.debit.model.toCardInfoUI
import com.telmedor.money.debit.model.spending.spendingInsightsUI
import kotlinx.coroutines.flow.FlowCollector

internal class RequestDebitCardInfoCollector(
    private val downstream: FlowCollector<DebitCardInfoUI?>,
    private val viewModel: GustoDebitViewModel,
) : FlowCollector<RepoResource<DebitOverviewQuery.Data>> {

    override suspend fun emit(value: RepoResource<DebitOverviewQuery.Data>) {
        val debitCardInfoUI = with(viewModel) { value.handleResource() }?.let { data ->
            val status = data.consumerBankingCustomer?.roundUpSavings?.status
            // A missing round-up status stays null, so the card gets no round-up state rather than
            // a default one.
            val roundUpSavingsStatus = if (status == null) {
                null
            } else {
                RoundUpSavingsStatus(status.pauseReason, status.type)
            }

            // postValue allows these updates from the collecting coroutine off the main thread;
            // LiveData delivers the values later on the main thread.
            viewModel._atmLocatorUrl.postValue(data.consumerBankingProgram.atmLocatorUrl)
            viewModel._debitFeeSupportUrl.postValue(data.consumerBankingProgram.debitFeeSupportUrl)
            // Only posted when a name exists, so a missing name leaves the earlier value in place.
            data.employee?.preferredFullName?.let(viewModel._employeeName::postValue)

            // A pending external account's link token takes precedence over the customer's own token
            val pendingAccount = data.consumerBankingCustomer?.pendingExternalAccounts?.firstOrNull()
            // With no pending account and no customer token, nothing is posted and the previous
            // token remains.
            if (pendingAccount == null) {
                data.consumerBankingCustomer?.plaidLinkToken?.token?.let { linkToken ->
                    viewModel._plaidLinkToken.postValue(linkToken)
                }
            } else {
                // Only the first pending account is consulted.
                pendingAccount
                    .plaidLinkToken
                    .token
                    .let { linkToken ->
                        viewModel._plaidLinkToken.postValue(linkToken)
                    }
            }

            data.spendingInsightsUI?.let { spendingInsightsUI ->
                viewModel._spendingInsights.postValue(spendingInsightsUI)
            }

            // A null customer or account, or an account that isn't the debit variant, yields a
            // null card model.
            data.consumerBankingCustomer?.account?.onDebitAccount?.let {
                // These flags read value.payload with their own defaults: auto-fund false and
                // paid-by-check true when absent. For example, one pending account that is manual
                // and pending makes both hasLinkedAccount and requiresAccountVerification true.
                it.toCardInfoUI(
                    context = viewModel.app.applicationContext,
                    nickname = data.consumerBankingCustomer?.account?.nickname.orEmpty(),
                    isAutoFundSetup = value.payload?.let(DebitOverviewQuery.Data::isAutoFundSetup)
                        ?: false,
                    isPaidByCheck = value.payload?.isPaidByCheck() ?: true,
                    autoFundDollarAmount = value.payload?.autoFundDollarAmount,
                    fraudContactNumber = value.payload?.fraudContactNumber,
                    hasLinkedAccount = value.payload?.consumerBankingCustomer
                        ?.pendingExternalAccounts
                        ?.isNotEmpty() == true ||
                        value.payload?.consumerBankingCustomer
                            ?.verifiedExternalAccounts
                            ?.isNotEmpty() == true,
                    requiresAccountVerification = value.payload
                        ?.consumerBankingCustomer
                        ?.pendingExternalAccounts
                        ?.any {
                            // Only manual verifications still pending need action; any other type
                            // or status does not count.
                            it.plaidVerificationType == PlaidVerificationType.MANUAL &&
                                it.verificationStatus == PendingExternalAccountVerificationStatus.PENDING
                        } == true,
                    showCardVirtualizationInsightCard = value.payload?.consumerBankingCustomer
                        ?.showCardVirtualizationCardOnDebitDashboard
                        ?: false,
                    totalRoundUpAmountForCurrentMonth = value.payload?.consumerBankingCustomer
                        ?.roundUpSavings
                        ?.totalRoundUpsForCurrentMonth,
                    roundUpStatus = roundUpSavingsStatus,
                )
            }
        }

        // Null is emitted too, so downstream can clear a stale card.
        downstream.emit(debitCardInfoUI)
    }
}
