/*
 * Decides which deposit-allocation path the spending onboarding should take and saves a percentage
 * pay split, publishing both outcomes as StateFlows for the UI to observe.
 * determineNavigationScenario loads wallet accounts and the paid-by-check flag, caches the debit
 * and first manual-entry account, and maps the account mix to a DepositFlowNavigationScenario.
 * savePercentageBasedSplit moves the split state from Loading to Success or Error. The UI then
 * calls the matching consume method to return the state to Idle.
 */
package com.telmedor.money.banking.onboarding.spending.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase
import com.telmedor.foundation.model.combine
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import com.telmedor.money.banking.domain.entities.GenericMutationState
import com.telmedor.money.banking.domain.entities.accounts.wallet.WalletBankAccount
import com.telmedor.money.banking.domain.entities.accounts.wallet.debitAccount
import com.telmedor.money.banking.domain.entities.accounts.wallet.goalAccounts
import com.telmedor.money.banking.domain.entities.accounts.wallet.manualEntryAccounts
import com.telmedor.money.banking.domain.useCase.accounts.GetWalletBankAccountsUseCase
import com.telmedor.money.banking.domain.useCase.employee.ApplyPercentagePaySplitUseCase
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class SpendingOnboardingDepositAllocationFlowViewModelImpl @Inject constructor(
    private val getWalletBankAccounts: GetWalletBankAccountsUseCase,
    private val getEmployeeIsPaidByCheck: GetEmployeeIsPaidByCheckUseCase,
    private val applyPercentageSplit: ApplyPercentagePaySplitUseCase,
) : ViewModel(),
    SpendingOnboardingDepositAllocationFlowViewModel {

    /**
     * Starts as Unknown, becomes LoadingRequiredData when determineNavigationScenario runs, then
     * ends as a resolved scenario or RequiredDataLoadError.
     */
    private val _navigationScenario =
        MutableStateFlow<DepositFlowNavigationScenario>(DepositFlowNavigationScenario.Unknown)
    override val navigationScenario: StateFlow<DepositFlowNavigationScenario> =
        _navigationScenario.asStateFlow()

    /**
     * Stays null until the combine lambda in determineNavigationScenario runs, and also stays null
     * when the wallet has no debit account.
     */
    private val _internalDebitAccount = MutableStateFlow<WalletBankAccount.Debit?>(
        value = null,
    )
    override val internalDebitAccount: StateFlow<WalletBankAccount.Debit?> =
        _internalDebitAccount.asStateFlow()

    private val _manualEntryAccount = MutableStateFlow<WalletBankAccount.ManualEntry?>(
        value = null,
    )
    override val manualEntryAccount: StateFlow<WalletBankAccount.ManualEntry?> =
        _manualEntryAccount.asStateFlow()

    private val _percentageBasedSplitState =
        MutableStateFlow<GenericMutationState>(GenericMutationState.Idle)
    override val percentageBasedSplitState: StateFlow<GenericMutationState> =
        _percentageBasedSplitState.asStateFlow()

    /**
     * Called from inside the combine lambda, so both cached accounts are refreshed before the
     * scenario is published. Only the first manual-entry account is kept, even when there are
     * several.
     */
    private fun extractAccountDetails(bankAccounts: List<WalletBankAccount>) {
        _internalDebitAccount.value = bankAccounts.debitAccount
        _manualEntryAccount.value = bankAccounts.manualEntryAccounts.firstOrNull()
    }

    override fun consumePaySplitSuccess() {
        // The reset only happens from Success, so a late consume call cannot wipe a Loading or
        // Error state that has replaced it.
        if (_percentageBasedSplitState.value == GenericMutationState.Success) {
            _percentageBasedSplitState.value = GenericMutationState.Idle
        }
    }

    override fun consumePaySplitFailure() {
        if (_percentageBasedSplitState.value == GenericMutationState.Error) {
            _percentageBasedSplitState.value = GenericMutationState.Idle
        }
    }
    override fun determineNavigationScenario() {
        viewModelScope.launch {
            _navigationScenario.value = DepositFlowNavigationScenario.LoadingRequiredData

            // Both use cases are called one after the other before their results are merged. The
            // scenario is decided only from the merged value.
            val wallet = getWalletBankAccounts()
            val employeePaidByCheck = getEmployeeIsPaidByCheck()

            val result =
                combine(wallet, employeePaidByCheck) { bankAccounts, employeeIsPaidByCheck ->
                    extractAccountDetails(bankAccounts)

                    val internalDebitAccount = bankAccounts.debitAccount
                    val manualEntryAccounts = bankAccounts.manualEntryAccounts
                    val goalAccounts = bankAccounts.goalAccounts

                    // Without an internal (wallet) debit account the flow is skipped
                    if (internalDebitAccount == null) {
                        DepositFlowNavigationScenario.SkipFlowNoInternalDebitAccount
                    } else if (employeeIsPaidByCheck.isPaidByCheck) {
                        DepositFlowNavigationScenario.SkipFlowPaidByCheckUser
                    } else {
                        // With one manual-entry account and no goal accounts, the external
                        // percentage screen is used. With one manual-entry account plus any goal
                        // account, or with two or more manual-entry accounts, the paycheck
                        // splitter is used instead.
                        when (manualEntryAccounts.size) {
                            // Without any external accounts the flow is skipped
                            0 -> DepositFlowNavigationScenario.SkipFlowNoManualEntryAccountsPresent
                            1 -> {
                                if (goalAccounts.isNotEmpty()) {
                                    DepositFlowNavigationScenario.ShowPaycheckSplitterWhenOtherAmountSelected
                                } else {
                                    DepositFlowNavigationScenario.ShowExternalPercentageScreenWhenOtherAmountSelected
                                }
                            }
                            else -> DepositFlowNavigationScenario.ShowPaycheckSplitterWhenOtherAmountSelected
                        }
                    }
                }

            // Missing-debit and missing-manual-account skips are reported as non-fatal errors but
            // are still published. The paid-by-check skip is published without a report.
            result.fold(
                onSuccess = { resolvedScenario ->
                    val unexpectedAccountStructure =
                        resolvedScenario ==
                            DepositFlowNavigationScenario.SkipFlowNoInternalDebitAccount ||
                            resolvedScenario ==
                            DepositFlowNavigationScenario.SkipFlowNoManualEntryAccountsPresent

                    if (unexpectedAccountStructure) {
                        Log.notifyException(
                            throwable = IllegalStateException("Account expectations unmet."),
                            severity = Log.Severity.ERROR,
                            message = "Non-fatal: Unexpected result. Investigate if seen. ${resolvedScenario.javaClass.simpleName}",
                        )
                    }

                    _navigationScenario.value = resolvedScenario
                },
                onFailure = { error ->
                    Log.notifyException(
                        throwable = error,
                        severity = Log.Severity.ERROR,
                        message = "Unable to determine navigation scenario for user"
                    )
                    _navigationScenario.value = DepositFlowNavigationScenario.RequiredDataLoadError
                },
            )
        }
    }

    override fun savePercentageBasedSplit(accounts: List<AccountReceivingPayPercentage>) {
        viewModelScope.launch {
            _percentageBasedSplitState.value = GenericMutationState.Loading

            // Each account's percentage is keyed by account ID. If two entries share an ID,
            // associate keeps the later one.
            val errors = applyPercentageSplit(
                distributions = accounts.associate { account ->
                    account.accountId to BigDecimal(account.currentPercentReceived)
                },
            ).onFailure { error ->
                Log.notifyException(
                    throwable = error,
                    severity = Log.Severity.ERROR,
                    message = "Error applying percentage split",
                )
                _percentageBasedSplitState.value = GenericMutationState.Error
                // Leaving the coroutine here means getOrThrow only runs on a successful result, so
                // a failure sets Error without throwing.
                return@launch
            }.getOrThrow()

            // A successful call that still returns errors is treated as Error, but it is only
            // written to the debug log rather than reported as an exception.
            if (errors.isNotEmpty()) {
                Log.d(
                    message = "Error applying percentage split: $errors",
                    tag = TAG,
                )
                _percentageBasedSplitState.value = GenericMutationState.Error
            } else {
                _percentageBasedSplitState.value = GenericMutationState.Success
            }
        }
    }

    companion object {
        private val TAG =
            "SpendingOnboardingDepositAllocationFlowViewModelImpl"
    }
}
