/*
 * Backs the deposit-to-spending selection screen by loading its display values and sending a
 * full-paycheck direct deposit to the user's internal spending account. Construction starts two
 * coroutines in viewModelScope. One caches the spending account id, and the other combines
 * disclosure and premium data into uiValues. Sending uses the cached id and reports progress and
 * outcome through the state flow. After handling a success or failure, the screen resets that flow
 * to Idle through the consume calls.
 */
package com.telmedor.money.banking.directDeposit.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telmedor.foundation.model.combine
import com.telmedor.foundation.model.toResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.directDeposit.model.DepositToSpendingSelectionScreenUIValues
import com.telmedor.money.banking.domain.entities.directDeposit.SendEntirePaycheckToAccountPayload
import com.telmedor.money.banking.domain.useCase.GetConsumerBankingDisclosuresUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCase
import com.telmedor.money.banking.domain.useCase.directDeposit.SendFullPaycheckToAccountUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DepositToSpendingSelectionScreenViewModelImpl @Inject constructor(
    private val getDisclosures: GetConsumerBankingDisclosuresUseCase,
    private val getPremium: GetPremiumCustomerOfferingUseCase,
    private val getSpendingAccount: GetInternalSpendingAccountUseCase,
    private val sendFullPaycheckToAccount: SendFullPaycheckToAccountUseCase,
) : ViewModel(), DepositToSpendingSelectionScreenViewModel {
    companion object {
        private val TAG: String = DepositToSpendingSelectionScreenViewModelImpl::class.java.simpleName
    }

    // spending account id for performing deposit
    private var spendingAccountId: String? = null

    /**
     * Stays null until the first successful load; a later load failure keeps the last values in
     * place and only changes state.
     */
    private val _uiValues = MutableStateFlow<DepositToSpendingSelectionScreenUIValues?>(null)
    override val uiValues = _uiValues.asStateFlow()

    private val _state = MutableStateFlow<DepositToSpendingSelectionViewModelState>(DepositToSpendingSelectionViewModelState.Idle)
    override val state: StateFlow<DepositToSpendingSelectionViewModelState> = _state.asStateFlow()

    /**
     * Both fetches run concurrently and may finish in either order, so a send can start before
     * spendingAccountId is set; the send path handles that case.
     */
    init {
        fetchSpendingAccountId()
        fetchUIDetails()
    }

    /**
     * Resets only from DirectDepositUpdateSuccess, so acknowledging an old success cannot wipe a
     * newer state such as UpdatingDirectDeposit; the failure variant below follows the same rule.
     */
    override fun consumeFullPaycheckDepositSuccess() {
        if (_state.value is DepositToSpendingSelectionViewModelState.DirectDepositUpdateSuccess) {
            _state.value = DepositToSpendingSelectionViewModelState.Idle
        }
    }

    override fun consumeFullPaycheckDepositFailure() {
        if (_state.value is DepositToSpendingSelectionViewModelState.DirectDepositUpdateFailed) {
            _state.value = DepositToSpendingSelectionViewModelState.Idle
        }
    }

    /**
     * Fetch the spending account ID
     */
    private fun fetchSpendingAccountId() {
        // A null from toResult is treated as a failure. A success with no account logs an error
        // and stores null, and any failure also stores null, so a refetch can clear an id that was
        // found earlier.
        viewModelScope.launch {
            spendingAccountId = (getSpendingAccount()
                .toResult()
                ?: Result.failure(Exception("Failed to fetch spending account")))
                .fold(
                    onSuccess = { account ->
                        if (account == null) Log.notifyException(
                            IllegalStateException("No spending account for user. Deposit mutation will fail."),
                            Log.Severity.ERROR,
                            "Investigate how user got here."
                        )
                        account?.id
                    },
                    onFailure = { exception ->
                        Log.notifyException(exception, Log.Severity.ERROR, "Error fetching spending account")
                        null
                    }
                )
        }
    }

    /**
     * Moves state to UpdatingDirectDeposit, then to DirectDepositUpdateSuccess only for a Success
     * payload; BankingBridgeErrors, a failed call or a missing account id all yield
     * DirectDepositUpdateFailed. With no cached id it starts a background refetch and fails at
     * once, e.g. a tap before the init fetch finishes fails, while a later tap can succeed.
     */
    override fun sendFullPaycheckToInternalSpendingAccount() {

        viewModelScope.launch {

            // update UI state
            _state.value = DepositToSpendingSelectionViewModelState.UpdatingDirectDeposit

            // get spending account id
            val result = spendingAccountId?.let {
                // send full paycheck to spending account
                sendFullPaycheckToAccount(it)
            } ?: run {
                // attempt to fetch the spending account ID if not present
                fetchSpendingAccountId()

                // return error happened
                Result.failure(IllegalStateException("Internal spending account unavailable"))
            }

            // check if error happened
            result.exceptionOrNull()?.let {
                // Logs failures from both the use case and the missing-id branch;
                // BankingBridgeErrors arrives inside a successful Result, so it is not logged
                // here.
                Log.notifyException(it, Log.Severity.ERROR, "Full paycheck direct deposit failed.")
            }

            // convert result to state
            _state.value = when (result.getOrNull()) {
                is SendEntirePaycheckToAccountPayload.Success -> DepositToSpendingSelectionViewModelState.DirectDepositUpdateSuccess
                is SendEntirePaycheckToAccountPayload.BankingBridgeErrors -> DepositToSpendingSelectionViewModelState.DirectDepositUpdateFailed
                // The call failed; the error was logged above.
                null -> DepositToSpendingSelectionViewModelState.DirectDepositUpdateFailed
            }
        }
    }

    /**
     * Public so the screen can retry after UILoadError; each call sets LoadingUI and ends in
     * either UILoadError or Idle with fresh uiValues.
     */
    override fun fetchUIDetails() {
        viewModelScope.launch {
            // set ui state
            _state.value = DepositToSpendingSelectionViewModelState.LoadingUI

            // Renames fields for the screen, e.g. coreApy becomes standardApy; checkNotNull throws
            // IllegalStateException when premium qualifications are null.
            val data = combine(
                getDisclosures(),
                getPremium(),
            ) { disclosures, premium ->
                DepositToSpendingSelectionScreenUIValues(
                    apyEffectiveDate = disclosures.apyEffectiveDate,
                    standardApy = disclosures.coreApy,
                    premiumApy = disclosures.premiumApy,
                    roundUpSavingsSafeguard = disclosures.roundUpSavingsSafeguardAmount,
                    premiumOfferingQualifications = checkNotNull(premium.qualifications) { "Premium qualifications are null" },
                    premiumHelpCenterUrl = premium.helpCenterUrl,
                )
            }

            // The run block executes only when there is no exception, so getOrThrow below cannot
            // throw.
            data.exceptionOrNull()?.let { error ->
                // error fetching details
                Log.notifyException(error, Log.Severity.ERROR, "Error fetching values required for ui")
                _state.value = DepositToSpendingSelectionViewModelState.UILoadError
            } ?: run {
                // update values, and reset state back to default (i.e., Idle)
                _uiValues.value = data.getOrThrow()
                _state.value = DepositToSpendingSelectionViewModelState.Idle
            }
        }
    }
}
