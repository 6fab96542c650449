/*
 * Backs a money transfer details screen and its review screen by turning Compose snapshot state
 * held on a shared BankingTransfersViewModel into two StateFlows. Each input is read through
 * snapshotFlow and combined with four local error flags: uiState yields loading flags, account
 * labels, delivery text and whether Continue is enabled, while reviewUIState yields fee, net
 * amount and ACH arrival estimates. The zero-amount and select-account flags are raised only by
 * validateContinue. The max-amount and fee flags are raised both there and by an init collector
 * that recomputes them as the amount, delivery type, accounts or program values change. All
 * collection runs in viewModelScope.
 */
package com.telmedor.money.bankingtransfers.vm

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.nextBusinessDay
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingInternalAccount
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.bankingtransfers.errors.BankingTransferThrowable
import com.telmedor.money.bankingtransfers.interfaces.TransferAccount
import com.telmedor.money.bankingtransfers.model.BankingTransferProgramValuesPayload
import com.telmedor.money.bankingtransfers.model.ExternalTransferAccounts
import com.telmedor.money.bankingtransfers.model.InstantAccountsSuccessPayload
import com.telmedor.money.bankingtransfers.model.RequestState
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType
import com.telmedor.money.bankingtransfers.view.v2.helpers.convertEntryAccountToTransferAccount
import com.telmedor.money.bankingtransfers.view.v2.helpers.exceedsMaxAmount
import com.telmedor.money.bankingtransfers.view.v2.helpers.getAchTransferEstimateLowerValue
import com.telmedor.money.bankingtransfers.view.v2.helpers.getAchTransferEstimateUpperValue
import com.telmedor.money.bankingtransfers.view.v2.helpers.getAchTransferLimits
import com.telmedor.money.bankingtransfers.view.v2.helpers.getEntryAccount
import com.telmedor.money.bankingtransfers.view.v2.helpers.getAmountReceivedAfterFees
import com.telmedor.money.bankingtransfers.view.v2.helpers.getFeeAppliedDisplay
import com.telmedor.money.bankingtransfers.view.v2.helpers.getInstantTransferLimitsAndFees
import com.telmedor.money.bankingtransfers.view.v2.helpers.getSelectedDestinationAccountForTransfer
import com.telmedor.money.bankingtransfers.view.v2.helpers.getTransferMaxAmount
import com.telmedor.money.bankingtransfers.view.v2.helpers.isFeeAppliedToSelectedAccount
import com.telmedor.money.bankingtransfers.view.v2.screens.TransferDetailsUIState
import com.telmedor.money.bankingtransfers.view.v2.screens.TransferReviewUIState
import com.telmedor.money.bankingtransfers.vm.extensions.getFeeExceedsTransferAmount
import com.telmedor.money.bankingtransfers.vm.util.combine
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * Keeps no transfer data of its own; accounts, amount, delivery type and request states are all
 * read from bankingTransfersViewModel on demand.
 */
class TransferDetailsViewModel(
    private val bankingTransfersViewModel: BankingTransfersViewModel,
) : ViewModel() {

    /**
     * Set true only by validateContinue when the amount is exactly 0.0, and cleared by the amount
     * collector once a positive amount arrives. These flags sit above init because initializers
     * and init blocks run in source order and the init coroutines read them.
     */
    private val showZeroAmountError = MutableStateFlow(false)
    /**
     * Set true only by validateContinue when no destination name is shown; cleared when either
     * selected account becomes non-null.
     */
    private val showSelectAccountError = MutableStateFlow(false)
    /**
     * Recomputed on every amount-related change by the init collector and also raised by
     * validateContinue.
     */
    private val showFeeExceedsAmountError = MutableStateFlow(false)
    private val hasExceedsMaxError = MutableStateFlow(false)

    init {
        // Clears the account selection error as soon as any destination account is chosen
        viewModelScope.launch {
            // snapshotFlow emits the current value when collected and again whenever the read
            // state changes to an unequal value, so combine gets both first values at once.
            val instantAccount =
                snapshotFlow<TransferAccount?> { bankingTransfersViewModel.selectedInstantTransferAccount.value }
            val achAccount =
                snapshotFlow<TransferAccount?> { bankingTransfersViewModel.selectedAchTransferAccount.value }
            // Only clears the flag and never sets it, so deselecting an account afterwards leaves
            // the error hidden until the next validateContinue.
            combine(instantAccount, achAccount, ::Pair).collect { (instant, ach) ->
                if (instant != null || ach != null) {
                    showSelectAccountError.value = false
                }
            }
        }

        // Keeps the amount related errors in sync with the selected amount
        viewModelScope.launch {
            // Only the amount is used. The other four flows are there so the checks below re-run
            // when delivery type, instant account, entry account or program values change, even if
            // the amount stays the same; maxAmount, for one, reads entryAccountState.
            combine(
                snapshotFlow { bankingTransfersViewModel.selectedTransferAmount.value },
                snapshotFlow { bankingTransfersViewModel.deliveryType.value },
                snapshotFlow { bankingTransfersViewModel.selectedInstantTransferAccount.value },
                snapshotFlow { bankingTransfersViewModel.entryAccountState.value },
                snapshotFlow { bankingTransfersViewModel.programValueState.value },
            ) { amount, _, _, _, _ ->
                amount
            }.collect { amount ->
                if (amount > 0 && showZeroAmountError.value) {
                    // Clears but never raises this error; e.g. after Continue with 0.0, typing 25
                    // hides it.
                    showZeroAmountError.value = false
                }
                // maxAmount is a getter, so this compares against the entry account state as it is
                // at this emission.
                val exceedsMax = exceedsMaxAmount(amount, maxAmount)
                // Writes only on a change in the result, so the flag tracks the latest amount in
                // both directions.
                if (hasExceedsMaxError.value != exceedsMax) {
                    hasExceedsMaxError.value = exceedsMax
                }
                // An amount of 0 always clears the fee error, so it never shows alongside the
                // zero-amount case.
                val feeExceeds = amount > 0 &&
                    bankingTransfersViewModel.getFeeExceedsTransferAmount()
                if (showFeeExceedsAmountError.value != feeExceeds) {
                    showFeeExceedsAmountError.value = feeExceeds
                }
            }
        }
    }

    /**
     * Any change among these eleven inputs rebuilds the whole state through
     * computeTransferDetailsUIState. The error flags are inputs, so writes from validateContinue
     * and init reach the screen. With WhileSubscribed, upstream runs only while collected, and
     * until the first combined emission subscribers see the loading initial value with Continue
     * disabled.
     */
    val uiState: StateFlow<TransferDetailsUIState> = combine(
        snapshotFlow<RepoResult<ConsumerBankingInternalAccount>?> {
            bankingTransfersViewModel.entryAccountState.value
        },
        snapshotFlow<RepoResult<InstantAccountsSuccessPayload>?> {
            bankingTransfersViewModel.instantTransferAccountsState.value
        },
        snapshotFlow<RepoResult<ExternalTransferAccounts>?> {
            bankingTransfersViewModel.achAccountsState.value
        },
        snapshotFlow<RequestState<BankingTransferProgramValuesPayload, BankingTransferThrowable>?> {
            bankingTransfersViewModel.programValueState.value
        },
        snapshotFlow<TransferDeliveryType> {
            bankingTransfersViewModel.deliveryType.value
        },
        snapshotFlow<TransferAccount?> {
            bankingTransfersViewModel.selectedInstantTransferAccount.value
        },
        snapshotFlow<TransferAccount?> {
            bankingTransfersViewModel.selectedAchTransferAccount.value
        },
        showSelectAccountError,
        showZeroAmountError,
        hasExceedsMaxError,
        showFeeExceedsAmountError,
    ) { entryAccountResult, instantResult, achResult, programValueState, deliveryType, instantAccount, achAccount,
        selectAccountError, zeroAmountError, exceedsMaxError, feeExceedsAmountError ->
        computeTransferDetailsUIState(
            entryAccountResult = entryAccountResult,
            instantResult = instantResult,
            achResult = achResult,
            programValueState = programValueState,
            deliveryType = deliveryType,
            instantAccount = instantAccount,
            achAccount = achAccount,
            showSelectAccountError = selectAccountError,
            showZeroAmountError = zeroAmountError,
            hasExceedsMaxError = exceedsMaxError,
            showFeeExceedsAmountError = feeExceedsAmountError,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = TransferDetailsUIState(
            isSourceAccountLoading = true,
            isDestinationAccountLoading = true,
            sourceAccountName = null,
            sourceAccountLastFour = null,
            sourceAccountBalance = null,
            destinationAccountName = null,
            destinationAccountLastFour = null,
            deliveryTimeText = null,
            deliveryType = TransferDeliveryType.INSTANT,
            showZeroAmountError = false,
            showSelectAccountError = false,
            showFeeExceedsAmountError = false,
            hasExceedsMaxError = false,
            isContinueEnabled = false,
        ),
    )

    /**
     * Exposes the shared amount state object itself, so reads here always see the latest value set
     * on bankingTransfersViewModel.
     */
    val selectedAmount = bankingTransfersViewModel.selectedTransferAmount
    /**
     * Builds the review screen from eight inputs. Until the first emission the state shows $0.00,
     * ACH with a 3 to 5 estimate and estimatedArrivalDate left to its default.
     */
    val reviewUIState: StateFlow<TransferReviewUIState> = combine(
        snapshotFlow<RepoResult<ConsumerBankingInternalAccount>?> {
            bankingTransfersViewModel.entryAccountState.value
        },
        snapshotFlow<RequestState<BankingTransferProgramValuesPayload, BankingTransferThrowable>?> {
            bankingTransfersViewModel.programValueState.value
        },
        snapshotFlow<RequestState<Boolean, BankingTransferThrowable>?> {
            bankingTransfersViewModel.transferRequestState.value
        },
        snapshotFlow<TransferDeliveryType> { bankingTransfersViewModel.deliveryType.value },
        snapshotFlow<TransferAccount?> { bankingTransfersViewModel.selectedInstantTransferAccount.value },
        snapshotFlow<TransferAccount?> { bankingTransfersViewModel.selectedAchTransferAccount.value },
        snapshotFlow<String> { bankingTransfersViewModel.selectedAmountDisplay },
        snapshotFlow<Double> { bankingTransfersViewModel.selectedTransferAmount.value },
    ) { entryAccount, programValues, transferState, deliveryType, instantAccount, achAccount, amountDisplay, amount ->
        val entryAccountValue = getEntryAccount(entryAccount)
        // The destination depends on delivery type, so switching type swaps which selected account
        // is shown without clearing either selection.
        val selectedDestinationAccount =
            getSelectedDestinationAccountForTransfer(deliveryType, instantAccount, achAccount)
        val instantTransfer = getInstantTransferLimitsAndFees(programValues)
        val isFeeApplied = isFeeAppliedToSelectedAccount(
            selectedAccount = selectedDestinationAccount,
            instantTransferDetails = instantTransfer,
            deliveryType = deliveryType,
        )
        // The percent is reported only when a fee applies to this account and delivery type;
        // otherwise it is null even if program values define one.
        val feePercentage = if (isFeeApplied) instantTransfer?.fees?.percent else null
        val feeDisplay = getFeeAppliedDisplay(
            selectedAmount = amount,
            willIncurFees = isFeeApplied,
            instantTransferDetails = instantTransfer,
        )
        val totalAmountDisplay = getAmountReceivedAfterFees(
            selectedAmount = amount,
            willIncurFees = isFeeApplied,
            instantTransferDetails = instantTransfer,
        )
        val achTransferLimits = getAchTransferLimits(programValues)
        // Every other state, including null before any request, counts as not in progress.
        val isRequestInFlight = transferState is RequestState.InFlight
        val achLowerValue = getAchTransferEstimateLowerValue(achTransferLimits)
        val achUpperValue = getAchTransferEstimateUpperValue(achTransferLimits)
        // LocalDate.now() is taken at each emission, so the date is the upper estimate in business
        // days from today and only refreshes when some input changes.
        val weekdayString = LocalDate.now().nextBusinessDay(achUpperValue).format("EEE MMM d")

        TransferReviewUIState(
            sourceAccountName = entryAccountValue?.nickname,
            sourceAccountLastFour = entryAccountValue?.accountNumberLast4,
            destinationAccountName = selectedDestinationAccount?.nickname,
            destinationAccountLastFour = selectedDestinationAccount?.accountNumberLast4,
            amountDisplay = amountDisplay,
            deliveryType = deliveryType,
            isFeeApplied = isFeeApplied,
            feePercent = feePercentage,
            feeAppliedDisplay = feeDisplay,
            amountReceivedAfterFees = totalAmountDisplay,
            achEstimateLowerValue = achLowerValue,
            achEstimateUpperValue = achUpperValue,
            estimatedArrivalDate = weekdayString,
            isTransferInProgress = isRequestInFlight,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = TransferReviewUIState(
            sourceAccountName = null,
            sourceAccountLastFour = null,
            destinationAccountName = null,
            destinationAccountLastFour = null,
            amountDisplay = "$0.00",
            deliveryType = TransferDeliveryType.ACH,
            isFeeApplied = false,
            feePercent = null,
            feeAppliedDisplay = null,
            amountReceivedAfterFees = null,
            achEstimateLowerValue = 3,
            achEstimateUpperValue = 5,
            isTransferInProgress = false,
        ),
    )

    /**
     * Recomputed on every read with no caching, so collectors, the balance label and
     * validateContinue all use the current entry account state.
     */
    val maxAmount get() = getTransferMaxAmount(bankingTransfersViewModel.entryAccountState.value)
    val maxAmountDisplay get() = maxAmount.currencyUSDString(true)

    /**
     * Checks run in a fixed order, and only the first failure returns and sets its flag. E.g.
     * amount 50 with maxAmount 30 raises only the exceeds error; the destination check is never
     * reached.
     */
    fun validateContinue(): Boolean {
        val sourceAccount = convertEntryAccountToTransferAccount(
            getEntryAccount(bankingTransfersViewModel.entryAccountState.value))

        // Reads uiState's cached value; if uiState has never been collected this is the initial
        // value, whose destination name is null.
        val accountNickName = uiState.value.destinationAccountName

        val selectedAmount: Double = selectedAmount.value
        return when {
            selectedAmount == 0.0 -> {
                showZeroAmountError.value = true
                false
            }
            // nothing can be transferred without an available balance
            maxAmount == 0.0 -> {
                // Returns false without raising any flag, so the screen gets no error state from
                // this branch.
                false
            }
            selectedAmount > maxAmount -> {
                hasExceedsMaxError.value = true
                false
            }
            selectedAmount > 0 &&
                bankingTransfersViewModel.getFeeExceedsTransferAmount() -> {
                showFeeExceedsAmountError.value = true
                false
            }
            sourceAccount == null -> {
                // Also fails silently, with no flag set, when no source account can be derived
                // from the entry account state.
                false
            }
            accountNickName == null -> {
                showSelectAccountError.value = true
                false
            }
            else -> true
        }
    }

    /**
     * Derives the details state from the given inputs, plus string resources from app and
     * maxAmountDisplay.
     */
    private fun computeTransferDetailsUIState(
        entryAccountResult: RepoResult<ConsumerBankingInternalAccount>?,
        instantResult: RepoResult<InstantAccountsSuccessPayload>?,
        achResult: RepoResult<ExternalTransferAccounts>?,
        programValueState: RequestState<BankingTransferProgramValuesPayload, *>?,
        deliveryType: TransferDeliveryType,
        instantAccount: TransferAccount?,
        achAccount: TransferAccount?,
        showSelectAccountError: Boolean,
        showZeroAmountError: Boolean,
        hasExceedsMaxError: Boolean,
        showFeeExceedsAmountError: Boolean,
    ): TransferDetailsUIState {
        val app = bankingTransfersViewModel.app
        val entryAccountValue = convertEntryAccountToTransferAccount(getEntryAccount(entryAccountResult))
        val selectedDestinationAccount =
            getSelectedDestinationAccountForTransfer(deliveryType, instantAccount, achAccount)

        // Null (not yet loaded) and Loading both count as loading; success and failure both count
        // as loaded.
        val availableBalanceLoading = entryAccountResult == null || entryAccountResult is RepoResult.Loading
        // Only the account list for the current delivery type affects the loading flag; the other
        // list is ignored.
        val destinationAccountsLoading = when (deliveryType) {
            TransferDeliveryType.INSTANT -> instantResult == null || instantResult is RepoResult.Loading
            TransferDeliveryType.ACH -> achResult == null || achResult is RepoResult.Loading
        }
        // Despite the name, this also needs all four error flags false. E.g. both lists loaded but
        // with the zero-amount error showing, Continue stays disabled until a positive amount
        // clears it.
        val allDataLoaded = !showZeroAmountError &&
            !hasExceedsMaxError &&
            !showFeeExceedsAmountError &&
            !showSelectAccountError &&
            !availableBalanceLoading &&
            !destinationAccountsLoading
        val instantTransfer = getInstantTransferLimitsAndFees(programValueState)
        val feePercentage = instantTransfer?.fees?.percent
        // The when has no else branch, so INSTANT and ACH are the only delivery types it must
        // cover.
        val deliveryTypeString = when (deliveryType) {
            TransferDeliveryType.INSTANT -> {
                // With no instant destination selected, the delivery text is null.
                if (selectedDestinationAccount != null) {
                    // The fee text needs both an external account and a known percent; any other
                    // account gets the plain instant text.
                    if (selectedDestinationAccount.isExternalAccount && feePercentage != null) {
                        app.getString(
                            R.string.money_movement_instant_transfer_with_fee,
                            feePercentage,
                        )
                    } else {
                        app.getString(R.string.money_movement_instant_transfer)
                    }
                } else {
                    null
                }
            }
            TransferDeliveryType.ACH -> {
                // The ACH range is built for every state of programValueState, including null,
                // from whatever bounds the helpers return.
                val achLimits = getAchTransferLimits(programValueState)
                val achLowerValue = getAchTransferEstimateLowerValue(achLimits)
                val achUpperValue = getAchTransferEstimateUpperValue(achLimits)
                app.getString(
                    R.string.money_movement_ach_transfer_time,
                    achLowerValue,
                    achUpperValue,
                )
            }
        }

        // Reads entryAccountState through maxAmountDisplay rather than the entryAccountResult
        // parameter; it stays current because that same state is also a combined input.
        val availableBalance =
            app.getString(R.string.money_movement_available_balance, maxAmountDisplay)

        return TransferDetailsUIState(
            isSourceAccountLoading = availableBalanceLoading,
            isDestinationAccountLoading = destinationAccountsLoading,
            sourceAccountName = entryAccountValue?.nickname,
            sourceAccountLastFour = entryAccountValue?.accountNumberLast4,
            sourceAccountBalance = availableBalance,
            destinationAccountName = selectedDestinationAccount?.nickname,
            destinationAccountLastFour = selectedDestinationAccount?.accountNumberLast4,
            deliveryTimeText = deliveryTypeString,
            deliveryType = deliveryType,
            showZeroAmountError = showZeroAmountError,
            showSelectAccountError = showSelectAccountError,
            showFeeExceedsAmountError = showFeeExceedsAmountError,
            hasExceedsMaxError = hasExceedsMaxError,
            isContinueEnabled = allDataLoaded,
        )
    }
}
