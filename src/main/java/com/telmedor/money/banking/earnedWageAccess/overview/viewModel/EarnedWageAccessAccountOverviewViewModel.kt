/*
 * Loads and publishes the data for an earned wage access account overview screen. Each load
 * fetches the repayment account, the offering and the product onboarding status in parallel, then
 * fetches the account's recent transactions and maps everything into one UI model on
 * overviewDetails, while overviewState moves from LoadingOverviewInfo to Idle or
 * OverviewLoadFailure. Apart from loading, consume keeps the amount from an advance-success event
 * in successfulAdvanceAmount until clearAdvanceAmount resets it. updateDirectDepositAmount patches
 * only the deposit field of whatever model is current.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallenex.broadcast.ClairEvent
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.model.asError
import com.telmedor.foundation.model.convert
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerRepaymentAccount
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOffering
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingProductOnboardingStatus
import com.telmedor.money.banking.domain.entities.transactions.GeneralTransaction
import com.telmedor.money.banking.domain.useCase.accounts.GetRepaymentAccountUseCase
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCase
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.banking.domain.useCase.transactions.GetRecentTransactionsUseCase
import com.telmedor.money.banking.earnedWageAccess.overview.model.EarnedWageAccessAccountInfoUI
import com.telmedor.money.banking.earnedWageAccess.overview.model.EarnedWageAccessAccountTransaction
import com.telmedor.money.banking.earnedWageAccess.overview.model.EarnedWageAccessAccountTransactionsSectionUI
import com.telmedor.money.banking.earnedWageAccess.overview.model.EarnedWageAccessOverviewState
import com.telmedor.money.banking.earnedWageAccess.overview.model.EarnedWageAccessOverviewUI
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EarnedWageAccessAccountOverviewViewModel @Inject constructor(
    private val getEWAOffering: GetEarnedWageAccessOfferingUseCase,
    private val getAccountDetails: GetRepaymentAccountUseCase,
    private val getRecentTransactions: GetRecentTransactionsUseCase,
    private val getBankingProductsStatus: GetBankingProductOnboardingStatusUseCase,
) : ViewModel() {

    companion object {
        val TAG: String = EarnedWageAccessAccountOverviewViewModel::class.java.simpleName
        /**
         * Placeholder for money fields before the first load, and for the deposit amount when the
         * account has no deposit setting.
         */
        private const val EMPTY_USD_STRING = "$0.00"
        private const val MAX_NUMBER_OF_TRANSACTIONS = 3
        /**
         * With 4 or more transactions the section shows 2 and offers view all; with 3 or fewer it
         * shows up to 3.
         */
        private const val TRANSACTIONS_VIEW_ALL_AVAILABLE_COUNT = 4
    }

    /**
     * Shown until a load succeeds: empty identifiers, zero amounts, no URLs, and the move money
     * button visible.
     */
    private val defaultOverviewUI = EarnedWageAccessOverviewUI(
        EarnedWageAccessAccountInfoUI("", EMPTY_USD_STRING, EMPTY_USD_STRING, EMPTY_USD_STRING, "", "", ""),
        EarnedWageAccessAccountTransactionsSectionUI(false, listOf()),
        null,
        null,
        true
    )

    /**
     * Starts as Idle, so collectors see Idle briefly before init's load sets LoadingOverviewInfo.
     */
    private val _overviewState: MutableStateFlow<EarnedWageAccessOverviewState> =
        MutableStateFlow(EarnedWageAccessOverviewState.Idle)
    val overviewState: StateFlow<EarnedWageAccessOverviewState> = _overviewState.asStateFlow()

    /**
     * Only a fully successful load replaces this value, so a failed reload leaves the previous
     * details in place.
     */
    private val _overviewDetails: MutableStateFlow<EarnedWageAccessOverviewUI> =
        MutableStateFlow(defaultOverviewUI)

    val overviewDetails: StateFlow<EarnedWageAccessOverviewUI> = _overviewDetails.asStateFlow()

    /**
     * Null means there is no advance amount to show.
     */
    private val successfulEarnedWageAdvanceAmount: MutableStateFlow<String?> = MutableStateFlow(null)
    val successfulAdvanceAmount: StateFlow<String?> = successfulEarnedWageAdvanceAmount.asStateFlow()

    init {
        // Loading starts on creation; each later call launches a separate coroutine, and earlier
        // ones are not cancelled here.
        getOverviewDetails()
    }

    /**
     * Returns null only for an AdvanceSuccess with no amount, and Unit otherwise, including for
     * every other event type.
     */
    fun consume(event: ClairEvent): Unit? {
        if (event is ClairEvent.AdvanceSuccess) {
            return event.amount?.let {
                successfulEarnedWageAdvanceAmount.value = it
            }
        }
        return Unit
    }

    /**
     * Resets the amount so a screen collecting it does not show the same advance again.
     */
    fun clearAdvanceAmount() {
        successfulEarnedWageAdvanceAmount.value = null
    }

    fun updateDirectDepositAmount(newAmount: Double) {
        // update retries against the latest value, so a concurrent write to other fields is not
        // lost; the next successful load replaces this with the account's own deposit setting.
        _overviewDetails.update { currentState ->
            currentState.copy(
                accountInfoUI = currentState.accountInfoUI.copy(
                    directDepositAmount = newAmount.currencyUSDString()
                )
            )
        }
    }

    fun getOverviewDetails() = viewModelScope.launch {
        // These initial values will be shown to customer while overviewDetails for the overview screen is being loaded.
        _overviewState.value = EarnedWageAccessOverviewState.LoadingOverviewInfo
        // The three calls run concurrently, and awaitAll hands back a list typed to their common
        // supertype, which is why the casts below are needed.
        val (accountDetails, ewaOffering, bankingProductStatus) = awaitAll(
            async { getAccountDetails(queryAsync = true) },
            async { getEWAOffering() },
            async { getBankingProductsStatus() }
        )

        // These casts restore the call result types; generic arguments are not checked at runtime.
        accountDetails as RepoResult<ConsumerBankingCustomerRepaymentAccount?>
        ewaOffering as RepoResult<EarnedWageAccessOffering>
        bankingProductStatus as Result<ConsumerBankingProductOnboardingStatus>

        val account = accountDetails.asComplete
        val offering = ewaOffering.asComplete
        // A failed status result or a null status counts as not enrolled, which hides the move
        // money button, but it does not fail the load.
        val isEnrolled = bankingProductStatus.getOrNull()
            ?.spendingOnboardingStatus == ConsumerBankingCustomerOnboardingStatus.ENROLLED

        // Both the account and the offering are required; each one that failed is logged on its
        // own before returning.
        if (account == null || offering == null) {
            _overviewState.value = EarnedWageAccessOverviewState.OverviewLoadFailure
            accountDetails.asError?.let { error ->
                Log.notifyException(
                    DeveloperThrowable(
                        message = "Failed to load account details",
                        cause = error
                    ),
                    Log.Severity.ERROR,
                    null
                )
            }
            ewaOffering.asError?.let { error ->
                Log.notifyException(
                    DeveloperThrowable(
                        message = "Failed to load EWA offering",
                        cause = error
                    ),
                    Log.Severity.ERROR,
                    null
                )
            }
            return@launch
        }

        // Runs only after the account call, because it needs the account id.
        val recentTransactions =
            getRecentTransactions(account.id)
                .convert { transactions ->
                    transactions.transactions.map {
                        // A null description becomes empty, and category is set only for a
                        // GeneralTransaction; other transaction types get null.
                        EarnedWageAccessAccountTransaction(
                            transactionId = it.transactionId,
                            description = it.description.orEmpty(),
                            amount = it.amount.currencyUSDString(),
                            runningAccountBalance =
                                it.runningAccountBalance.currencyUSDString(),
                            isCredit = it.isCredit,
                            transactionStatus = it.transactionStatus,
                            category = (it as? GeneralTransaction)?.category,
                            availableDate = it.availableDate,
                            createdDate = it.createdDate,
                            voidedDate = it.voidedDate,
                            settledDate = it.settledDate
                        )
                    }
                }
        val transactionDetails = recentTransactions.asComplete

        if (transactionDetails != null) {
            // With at least 4 transactions, show 2 and offer "view all"; otherwise show up to 3.
            val showViewAll = transactionDetails.size >= TRANSACTIONS_VIEW_ALL_AVAILABLE_COUNT
            // For example, 5 transactions give showViewAll true and take(2); 2 transactions give
            // take(3), which returns both.
            val numberOfTransactionsToDisplay =
                if (showViewAll) MAX_NUMBER_OF_TRANSACTIONS - 1 else MAX_NUMBER_OF_TRANSACTIONS

            // Applied to the already-mapped list, so every transaction is converted even though
            // only a few are shown.
            val transactions = transactionDetails.take(numberOfTransactionsToDisplay)
            val availableBalance = account.availableBalance.currencyUSDString()
            val accountBalance = account.accountBalance.currencyUSDString()
            val depositAmount =
                account.depositAmountSetting?.currencyUSDString() ?: EMPTY_USD_STRING
            // Missing account identifiers become empty strings rather than null.
            val accountNumberLast4 = account.accountNumberLast4 ?: ""
            val accountNumber = account.accountNumber ?: ""
            val routingNumber = account.routingNumber ?: ""

            val accountInfoUI = EarnedWageAccessAccountInfoUI(
                accountId = account.id,
                availableBalance = availableBalance,
                accountBalance = accountBalance,
                directDepositAmount = depositAmount,
                routingNumber = routingNumber,
                accountNumber = accountNumber,
                accountNumberLast4 = accountNumberLast4,
            )
            val transactionsUI = EarnedWageAccessAccountTransactionsSectionUI(showViewAll, transactions)

            val overviewUI = EarnedWageAccessOverviewUI(
                accountInfoUI = accountInfoUI,
                transactionsUI = transactionsUI,
                onDemandPayFAQUrl = offering.clairEmbeddedWidgetFaqUrl,
                clairWidgetUrl = offering.embeddedWidgetUrl,
                showMoveMoneyButton = isEnrolled
            )

            // Details are published before the state returns to Idle, so a collector that reacts
            // to Idle already sees the new model.
            _overviewDetails.value = overviewUI
            _overviewState.value = EarnedWageAccessOverviewState.Idle
        } else {
            // Failed transactions fail the whole screen even though the account and offering
            // loaded, and the details keep their previous value.
            _overviewState.value = EarnedWageAccessOverviewState.OverviewLoadFailure
            Log.notifyException(
                DeveloperThrowable("Failed to load transactions", recentTransactions.asError),
                Log.Severity.ERROR,
                null
            )
        }
    }
}
