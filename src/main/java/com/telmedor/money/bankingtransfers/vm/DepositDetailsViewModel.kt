/*
 * Builds the deposit form state and the deposit review state from Compose state held by a shared
 * BankingTransfersViewModel. Each state read is turned into a flow with snapshotFlow, the flows
 * are combined, and the result is exposed as a StateFlow that runs only while it has subscribers.
 * Three private error flags also feed the form state: validateContinue sets them, and two
 * collectors started in init clear or recompute them as the amount and selections change.
 * maxAmount is derived on demand from the delivery type, the selected source account and the
 * program's daily deposit maximum, and both validation paths check the amount against it.
 */
package com.telmedor.money.bankingtransfers.vm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.nextBusinessDay
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingInternalAccount
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.bankingtransfers.interfaces.TransferAccount
import com.telmedor.money.bankingtransfers.model.AccountWithBalance
import com.telmedor.money.bankingtransfers.model.BankingTransferProgramValuesPayload
import com.telmedor.money.bankingtransfers.model.ExternalTransferAccounts
import com.telmedor.money.bankingtransfers.model.InstantAccountsSuccessPayload
import com.telmedor.money.bankingtransfers.model.RequestState
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType
import com.telmedor.money.bankingtransfers.view.v2.helpers.exceedsMaxAmount
import com.telmedor.money.bankingtransfers.view.v2.helpers.getAchTransferEstimateLowerValue
import com.telmedor.money.bankingtransfers.view.v2.helpers.getAchTransferEstimateUpperValue
import com.telmedor.money.bankingtransfers.view.v2.helpers.getAchTransferLimits
import com.telmedor.money.bankingtransfers.view.v2.helpers.getDepositMaxAmount
import com.telmedor.money.bankingtransfers.view.v2.helpers.getEntryAccount
import com.telmedor.money.bankingtransfers.view.v2.helpers.getSelectedSourceAccountForDeposit
import com.telmedor.money.bankingtransfers.view.v2.screens.DepositDetailsUIState
import com.telmedor.money.bankingtransfers.view.v2.screens.DepositReviewUIState
import com.telmedor.money.bankingtransfers.vm.util.combine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * Holds no account or amount data of its own: every value is read from, or written through to, the
 * BankingTransfersViewModel passed in, so that object must outlive this one.
 */
class DepositDetailsViewModel(
    private val bankingTransfersViewModel: BankingTransfersViewModel
) : ViewModel() {

    /**
     * Set only by validateContinue when the amount is exactly zero, and cleared by the amount
     * collector in init once the amount becomes positive.
     */
    private val showZeroAmountError = MutableStateFlow(false)
    /**
     * Set only by validateContinue, and cleared in init as soon as either the instant or the ACH
     * source account becomes non-null.
     */
    private val showSelectAccountError = MutableStateFlow(false)
    /**
     * Unlike the other two flags, this one is both set and cleared live by the amount collector in
     * init, so it tracks the amount as the user types.
     */
    private val hasExceedsMaxError = MutableStateFlow(false)

    /**
     * Recomputed whenever any of the seven shared values changes. Until the first combined
     * emission, collectors see the initial value, which assumes ACH with a 3 to 5 business-day
     * estimate and a zero amount.
     */
    val reviewUIState: StateFlow<DepositReviewUIState> =
        combine(
            snapshotFlow { bankingTransfersViewModel.entryAccountState.value },
            snapshotFlow { bankingTransfersViewModel.deliveryType.value },
            snapshotFlow { bankingTransfersViewModel.selectedInstantTransferAccount.value },
            snapshotFlow { bankingTransfersViewModel.selectedAchTransferAccount.value },
            snapshotFlow { bankingTransfersViewModel.selectedAmountDisplay },
            snapshotFlow { bankingTransfersViewModel.programValueState.value },
            snapshotFlow { bankingTransfersViewModel.transferRequestState.value },
        ) { entryAccountState, deliveryType, instantAccount, achAccount, amountDisplay, programValueState, transferRequestState ->
            val sourceAccount =
                getSelectedSourceAccountForDeposit(deliveryType, instantAccount, achAccount)
            val entryAccount = getEntryAccount(entryAccountState)
            val achTransferLimits = getAchTransferLimits(programValueState)
            val achLowerValue = getAchTransferEstimateLowerValue(achTransferLimits)
            val achUpperValue = getAchTransferEstimateUpperValue(achTransferLimits)
            // Only the InFlight request state marks the transfer as in progress; success, failure
            // and null all leave the button usable.
            val inProgress = transferRequestState is RequestState.InFlight
            // The arrival date is today moved forward by the upper ACH estimate in business days,
            // formatted as abbreviated weekday, month and day of month. It is computed even when
            // the delivery type is INSTANT.
            val formattedExpectedArrivalDay = LocalDate.now().nextBusinessDay(achUpperValue).format("EEE MMM d")
            DepositReviewUIState(
                sourceAccountName = sourceAccount?.nickname,
                sourceAccountLastFour = sourceAccount?.accountNumberLast4,
                destinationAccountName = entryAccount?.nickname,
                destinationAccountLastFour = entryAccount?.accountNumberLast4,
                amountDisplay = amountDisplay,
                deliveryType = deliveryType,
                achEstimateLowerValue = achLowerValue,
                achEstimateUpperValue = achUpperValue,
                estimatedArrivalDate = formattedExpectedArrivalDay,
                isTransferInProgress = inProgress
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = DepositReviewUIState(
                sourceAccountName = null,
                sourceAccountLastFour = null,
                destinationAccountName = null,
                destinationAccountLastFour = null,
                amountDisplay = "\$0.00",
                deliveryType = TransferDeliveryType.ACH,
                achEstimateLowerValue = 3,
                achEstimateUpperValue = 5,
                isTransferInProgress = false,
            )
        )

    /**
     * The three error flags are combined as flows alongside the shared state, so setting any flag
     * rebuilds the form state. The initial value reports both sides loading and Continue disabled
     * until real data arrives.
     */
    val uiState: StateFlow<DepositDetailsUIState> =
        combine(
            snapshotFlow { bankingTransfersViewModel.entryAccountState.value },
            snapshotFlow { bankingTransfersViewModel.instantTransferAccountsState.value },
            snapshotFlow { bankingTransfersViewModel.achAccountsState.value },
            snapshotFlow { bankingTransfersViewModel.programValueState.value },
            snapshotFlow { bankingTransfersViewModel.deliveryType.value },
            snapshotFlow { bankingTransfersViewModel.selectedInstantTransferAccount.value },
            snapshotFlow { bankingTransfersViewModel.selectedAchTransferAccount.value },
            showSelectAccountError,
            showZeroAmountError,
            hasExceedsMaxError
        ) { entryAccountState, instantAccountsState, achAccounts, programValueState, deliveryType,
            instantTransferAccount, achTransferAccount, selectAccountError, zeroAmountError, exceedsMaxError ->
            computeDepositDetailsUIState(
                entryAccountState = entryAccountState,
                instantAccountsState = instantAccountsState,
                achAccounts = achAccounts,
                programValueState = programValueState,
                deliveryType = deliveryType,
                instantTransferAccount = instantTransferAccount,
                achTransferAccount = achTransferAccount,
                showZeroAmountError = zeroAmountError,
                showSelectAccountError = selectAccountError,
                hasExceedsMaxError = exceedsMaxError
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = DepositDetailsUIState(
                isSourceAccountLoading = true,
                isDestinationAccountLoading = true,
                sourceAccountName = null,
                sourceAccountLastFour = null,
                sourceAccountBalance = null,
                deliveryTimeText = null,
                deliveryType = TransferDeliveryType.ACH,
                destinationAccountName = null,
                destinationAccountLastFour = null,
                showZeroAmountError = false,
                showSelectAccountError = false,
                hasExceedsMaxError = false,
                isContinueEnabled = false,
            )
        )

    /**
     * This is the same MutableState object as the shared one, so writes here change the shared
     * amount and trigger the amount collector in init.
     */
    val selectedAmount: MutableState<Double> =
        bankingTransfersViewModel.selectedTransferAmount

    /**
     * Not cached: every read recomputes the limit from the current delivery type, source account
     * and program values, so callers always see the limit for the current selection.
     */
    val maxAmount: Double
        get() {
            val deliveryType = bankingTransfersViewModel.deliveryType.value
            val sourceAccount = getSelectedSourceAccountForDeposit(
                deliveryType,
                bankingTransfersViewModel.selectedInstantTransferAccount.value,
                bankingTransfersViewModel.selectedAchTransferAccount.value
            )
            // Resolves to null whenever the program values are not a Success, for example while
            // they are loading or after they fail; getDepositMaxAmount receives that null.
            val dailyMaxAmount =
                (
                        bankingTransfersViewModel.programValueState.value as? RequestState.Success
                        )?.payload?.achTransferValues?.depositDailyMaxValue
            return getDepositMaxAmount(deliveryType, sourceAccount, dailyMaxAmount)
        }

    /**
     * Reads maxAmount on every access, so the displayed limit follows the current selection.
     */
    val maxAmountDisplay: String?
        get() = maxAmount.currencyUSDString(true)

    /**
     * Maps one snapshot of the combined inputs to a form state. Its only outside reads are string
     * resources from the shared view model's app.
     */
    private fun computeDepositDetailsUIState(
        entryAccountState: RepoResult<ConsumerBankingInternalAccount>?,
        instantAccountsState: RepoResult<InstantAccountsSuccessPayload>?,
        achAccounts: RepoResult<ExternalTransferAccounts>?,
        programValueState: RequestState<BankingTransferProgramValuesPayload, *>?,
        deliveryType: TransferDeliveryType,
        instantTransferAccount: TransferAccount?,
        achTransferAccount: TransferAccount?,
        showZeroAmountError: Boolean,
        showSelectAccountError: Boolean,
        hasExceedsMaxError: Boolean
    ): DepositDetailsUIState {
        val entryAccount = getEntryAccount(entryAccountState)
        val sourceAccount = getSelectedSourceAccountForDeposit(deliveryType, instantTransferAccount, achTransferAccount)

        // For INSTANT, the delivery text appears only once a source account is chosen. For ACH, it
        // is always shown, built from the program's lower and upper business-day estimates, even
        // with no account selected.
        val sourceAccountDescription = when (deliveryType) {
            TransferDeliveryType.INSTANT -> {
                if (sourceAccount != null) {
                    bankingTransfersViewModel.app.getString(R.string.money_movement_instant_transfer)
                } else {
                    null
                }
            }
            TransferDeliveryType.ACH -> {
                val achTransferLimits = getAchTransferLimits(programValueState)
                val achLowerValue = getAchTransferEstimateLowerValue(achTransferLimits)
                val achUpperValue = getAchTransferEstimateUpperValue(achTransferLimits)
                bankingTransfersViewModel.app.getString(
                    R.string.money_movement_ach_transfer_time,
                    achLowerValue,
                    achUpperValue
                )
            }
        }

        // A balance line is shown only for an INSTANT source whose account type carries a balance;
        // ACH sources never show one. If currencyUSDString returns null, the line is omitted.
        val sourceBalance = if (deliveryType == TransferDeliveryType.INSTANT && sourceAccount is AccountWithBalance) {
            val accountBalanceDisplay = sourceAccount.availableBalance.currencyUSDString()
            accountBalanceDisplay?.let {
                bankingTransfersViewModel.app.getString(R.string.money_movement_available_balance, accountBalanceDisplay)
            }
        } else null

        // Only the account list for the current delivery type counts. A null result means nothing
        // has been fetched yet and is treated the same as Loading.
        val isSourceAccountsLoading = when (deliveryType) {
            TransferDeliveryType.INSTANT -> instantAccountsState == null || instantAccountsState is RepoResult.Loading
            TransferDeliveryType.ACH -> achAccounts == null || achAccounts is RepoResult.Loading
        }
        val isEntryAccountsLoading = entryAccountState == null || entryAccountState is RepoResult.Loading
        // Continue depends only on the error flags and loading state, not on the amount or the
        // selection themselves. Because the flags start false, the button is enabled once loading
        // ends; the zero-amount and missing-account checks happen only inside validateContinue.
        val enableReviewButton = !showZeroAmountError && !hasExceedsMaxError && !showSelectAccountError && !isSourceAccountsLoading && !isEntryAccountsLoading
        return DepositDetailsUIState(
            isSourceAccountLoading = isSourceAccountsLoading,
            isDestinationAccountLoading = isEntryAccountsLoading,
            sourceAccountName = sourceAccount?.nickname,
            sourceAccountLastFour = sourceAccount?.accountNumberLast4,
            sourceAccountBalance = sourceBalance,
            deliveryTimeText = sourceAccountDescription,
            deliveryType = deliveryType,
            destinationAccountName = entryAccount?.nickname,
            destinationAccountLastFour = entryAccount?.accountNumberLast4,
            showZeroAmountError = showZeroAmountError,
            showSelectAccountError = showSelectAccountError,
            hasExceedsMaxError = hasExceedsMaxError,
            isContinueEnabled = enableReviewButton
        )
    }

    // Validation on rendered values
    fun validateContinue(): Boolean {
        // amount validation
        if (selectedAmount.value == 0.00) {
            // The checks run in order and stop at the first failure, so a zero amount with no
            // account shows only the zero-amount error. The comparison is exact equality against
            // 0.0.
            showZeroAmountError.value = true
            return false
        } else if (uiState.value.sourceAccountName == null) {
            showSelectAccountError.value = true
            return false
        } else if (maxAmount == 0.00) {
            // A zero limit blocks Continue without setting any flag, so no error message appears.
            return false
        } else if (selectedAmount.value > maxAmount) {
            // For example, an amount of 600.00 against a maxAmount of 500.00 sets the flag, which
            // also disables Continue through uiState.
            hasExceedsMaxError.value = true
            return false
        }
        // A missing destination returns false without setting a flag.
        return uiState.value.destinationAccountName != null
    }

    init {
        // Both collectors run in viewModelScope for the whole life of the view model, not only
        // while the UI subscribes.
        viewModelScope.launch {
            combine(
                snapshotFlow { bankingTransfersViewModel.selectedInstantTransferAccount.value },
                snapshotFlow { bankingTransfersViewModel.selectedAchTransferAccount.value }
            ) { instantAccount, achAccount ->
                instantAccount to achAccount
            }.collect { pair ->
                if (pair.first != null || pair.second != null) {
                    // This collector only clears the flag. Deselecting both accounts does not
                    // bring the error back until validateContinue runs again.
                    showSelectAccountError.value = false
                }
            }
        }

        // Only the amount is used, but the other four flows are combined so the max check reruns
        // whenever the delivery type, either source account or the program values change, since
        // each of these alters maxAmount.
        viewModelScope.launch {
            combine(
                snapshotFlow { bankingTransfersViewModel.selectedTransferAmount.value },
                snapshotFlow { bankingTransfersViewModel.deliveryType.value },
                snapshotFlow { bankingTransfersViewModel.selectedInstantTransferAccount.value },
                snapshotFlow { bankingTransfersViewModel.selectedAchTransferAccount.value },
                snapshotFlow { bankingTransfersViewModel.programValueState.value }
            ) { selectedTransferAmount, _, _, _, _ ->
                selectedTransferAmount
            }.collect {
                // The zero-amount flag is never set here, so entering zero shows no error until
                // the user presses Continue.
                if (it > 0.0 && showZeroAmountError.value) {
                    showZeroAmountError.value = false
                }
                // Compares the current amount with a freshly computed maxAmount, so changing the
                // source account can raise or clear the error without any change to the amount.
                val exceedsMax = exceedsMaxAmount(it, maxAmount)
                // The flag is written only when its value differs. A MutableStateFlow already
                // ignores equal values, so this check only skips the assignment.
                if (hasExceedsMaxError.value != exceedsMax) {
                    hasExceedsMaxError.value = exceedsMax
                }
            }
        }
    }
}
