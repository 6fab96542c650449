/*
 * Runs a bank-linking screen that turns user actions into view-state updates and one-shot
 * navigation events. A successful Plaid Link result is stored in the SavedStateHandle, and the
 * user is sent to a step-up screen. When the step-up reports completion, the stored data is read
 * back and passed to the upsert use case. The stored data is cleared on upsert success, upsert
 * failure or step-up cancellation. While it is present, new Plaid launches are ignored. Every
 * failure either navigates Back or shows an error state, depending on the launchPlaidDirectly flag
 * carried by the action.
 */
package com.telmedor.plaid.view.addbankaccount.scenario.paychecksplitter

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.plaid.analytics.ConnectBankAccountCatalog
import com.telmedor.plaid.domain.error.PlaidError
import com.telmedor.plaid.domain.model.BankAccountVerifyType
import com.telmedor.plaid.domain.model.MemberPaymentMethodOfPlaidAccount
import com.telmedor.plaid.domain.model.PlaidFailReason
import com.telmedor.plaid.domain.usecase.UpsertPlaidPaymentMethodUseCase
import com.telmedor.plaid.view.addbankaccount.AddBankAccountOptionSelectionViewModel
import com.telmedor.plaid.view.addbankaccount.action.AddBankOptionSelectionScreenUserAction
import com.telmedor.plaid.view.addbankaccount.navigation.AddBankAccountOptionSelectionNavigation
import com.telmedor.plaid.view.addbankaccount.viewstate.AddBankAccountOptionSelectionViewState
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkResult
import com.plaid.link.result.LinkSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The SavedStateHandle holds the pending Plaid data between the Link result and the step-up
 * outcome, so that data survives process recreation in a way a plain field would not.
 */
class PaycheckSplitterAddBankAccountOptionSelectionViewModel @Inject constructor(
    private val upsertPlaidPaymentMethodUseCase: UpsertPlaidPaymentMethodUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), AddBankAccountOptionSelectionViewModel {
    companion object {
        const val TAG = "PaycheckSplitterAddBankAccountOptionSelectionViewModel"
        /**
         * All five keys are written together by savePendingPlaidData and removed together by
         * clearPendingPlaidData. readPendingPlaidData needs only the member, account and token
         * keys to be present.
         */
        const val KEY_MEMBER_ID = "pending_member_id"
        const val KEY_PLAID_ACCOUNT_ID = "pending_plaid_account_id"
        const val KEY_PLAID_INSTITUTION_ID = "pending_plaid_institution_id"
        const val KEY_PLAID_MASKED_ACCOUNT = "pending_plaid_masked_account"
        const val KEY_PLAID_PUBLIC_TOKEN = "pending_plaid_public_token"
    }
    private val analytics = ConnectBankAccountCatalog.require()

    /**
     * Navigation goes through this event holder, while screen state goes through the StateFlow
     * below. Navigation is therefore a stream of commands rather than a value that the screen
     * re-renders.
     */
    private val _navigateDirection = SingleLiveEvent<AddBankAccountOptionSelectionNavigation>()
    internal val navigateDirection: LiveData<AddBankAccountOptionSelectionNavigation> = _navigateDirection

    /**
     * Starts at Initial. DismissError, and the non-direct cancel and exit paths, also return it to
     * Initial.
     */
    private val _addBankAccountOptionSelectionViewState = MutableStateFlow<AddBankAccountOptionSelectionViewState>(
        AddBankAccountOptionSelectionViewState.Initial,
    )
    override val addBankAccountOptionSelectionViewState: StateFlow<AddBankAccountOptionSelectionViewState>
        get() = _addBankAccountOptionSelectionViewState

    /**
     * Single entry point for the screen. Each action either changes state, emits navigation, or
     * both.
     */
    override fun onAddBankOptionSelectionScreenUserAction(action: AddBankOptionSelectionScreenUserAction) {
        when (action) {
            is AddBankOptionSelectionScreenUserAction.LaunchPlaid -> {
                // Plaid is only launched when no step-up is pending
                if (readPendingPlaidData() == null) {
                    // State is set to ConnectingToPlaid before the launch event, so the screen
                    // reflects the connection attempt by the time it navigates.
                    _addBankAccountOptionSelectionViewState.update {
                        AddBankAccountOptionSelectionViewState.ConnectingToPlaid
                    }
                    _navigateDirection.setValue(
                        AddBankAccountOptionSelectionNavigation.LaunchPlaid(
                            plaidToken = action.plaidToken,
                            memberId = action.memberId,
                        ),
                    )
                }
            }
            is AddBankOptionSelectionScreenUserAction.OnPlaidLinkResult ->
                onPlaidResult(action.linkResult, action.memberId, action.launchPlaidDirectly)
            AddBankOptionSelectionScreenUserAction.DismissError -> {
                // Only an error is dismissed. In any other state, such as PendingUpsert, the
                // action is ignored so that in-flight progress is not reset.
                if (addBankAccountOptionSelectionViewState.value is AddBankAccountOptionSelectionViewState.ErrorState) {
                    _addBankAccountOptionSelectionViewState.update {
                        AddBankAccountOptionSelectionViewState.Initial
                    }
                }
            }
            is AddBankOptionSelectionScreenUserAction.StepUpCompleted -> onStepUpCompleted(action.launchPlaidDirectly)
            is AddBankOptionSelectionScreenUserAction.StepUpCancelled -> {
                // Clearing first means a later LaunchPlaid passes the pending-data check and is no
                // longer silently ignored.
                clearPendingPlaidData()
                // Same split as for Link exits and errors: true navigates Back, false returns the
                // screen to Initial.
                if (action.launchPlaidDirectly) {
                    _navigateDirection.setValue(AddBankAccountOptionSelectionNavigation.Back)
                } else {
                    _addBankAccountOptionSelectionViewState.update {
                        AddBankAccountOptionSelectionViewState.Initial
                    }
                }
            }
            AddBankOptionSelectionScreenUserAction.LaunchManualVerify -> _navigateDirection.setValue(
                AddBankAccountOptionSelectionNavigation.LaunchManualVerify,
            )
        }
    }

    /**
     * Handles Link success by stashing the account and starting step-up. A Link success with no
     * accounts is treated as a client-side failure. A Link exit is logged to analytics, then
     * treated as a cancel if it has no error and as a failure if it has one.
     */
    fun onPlaidResult(linkResult: LinkResult, memberId: String, launchPlaidDirectly: Boolean) {
        when (linkResult) {
            is LinkSuccess -> {
                // Only the first returned account is used; any others are ignored.
                val account = linkResult.metadata.accounts.firstOrNull()
                if (account != null) {
                    // A missing institution id or mask is stored as an empty string. The member id
                    // comes from the action, not from Plaid.
                    savePendingPlaidData(
                        memberId = memberId,
                        plaidAccountId = account.id,
                        plaidInstitutionId = linkResult.metadata.institution?.id.orEmpty(),
                        plaidMaskedAccountNumber = account.mask.orEmpty(),
                        plaidPublicToken = linkResult.publicToken,
                    )
                    // The data is saved before the step-up navigation, so onStepUpCompleted can
                    // find it even if the process was recreated in between.
                    _addBankAccountOptionSelectionViewState.update {
                        AddBankAccountOptionSelectionViewState.PendingStepUp
                    }
                    _navigateDirection.setValue(AddBankAccountOptionSelectionNavigation.LaunchStepUp)
                } else {
                    // A fixed exit point and reason code are reported because there is no Plaid
                    // error or institution to report.
                    analytics.customEventPlaidSDKExitedPlaidSDKConnectBankAccount(
                        exit_point = "failed_at_client",
                        institution_id = "",
                        institution_name = "",
                        error_code = PlaidFailReason.LINK_SUCCESS_BUT_NO_ACCOUNT.reason,
                        error_message = "",
                    )
                    onPlaidError(
                        PlaidError("Plaid Link successfully but with no account returned"),
                        launchPlaidDirectly,
                    )
                }
            }
            is LinkExit -> {
                // Every exit is reported. Any null metadata or error field becomes an empty
                // string.
                analytics.customEventPlaidSDKExitedPlaidSDKConnectBankAccount(
                    exit_point = linkResult.metadata.status?.jsonValue.orEmpty(),
                    institution_id = linkResult.metadata.institution?.id.orEmpty(),
                    institution_name = linkResult.metadata.institution?.name.orEmpty(),
                    error_code = linkResult.error?.errorCode?.json.orEmpty(),
                    error_message = linkResult.error?.errorMessage.orEmpty(),
                )
                // An exit without an error is treated as a cancel, not a failure, so nothing is
                // logged as an exception.
                if (linkResult.error == null) {
                    if (launchPlaidDirectly) {
                        _navigateDirection.setValue(AddBankAccountOptionSelectionNavigation.Back)
                    } else {
                        _addBankAccountOptionSelectionViewState.update {
                            AddBankAccountOptionSelectionViewState.Initial
                        }
                    }
                } else {
                    onPlaidError(
                        PlaidError(linkResult.error?.errorMessage),
                        launchPlaidDirectly,
                    )
                }
            }
        }
    }

    /**
     * Completes linking with the data stored before step-up. It must follow onPlaidResult's
     * success path, otherwise readPendingPlaidData returns null.
     */
    private fun onStepUpCompleted(launchPlaidDirectly: Boolean) {
        val plaidData = readPendingPlaidData()
        // Missing data is treated like an upsert failure, except that nothing is cleared and no
        // analytics event is sent.
        if (plaidData == null) {
            onPlaidError(
                PlaidError("Step-up completed but Plaid data was lost"),
                launchPlaidDirectly,
            )
            return
        }
        // The upsert runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch {
            _addBankAccountOptionSelectionViewState.update {
                AddBankAccountOptionSelectionViewState.PendingUpsert
            }
            // Both branches clear the stored data first, so a failed upsert cannot be retried from
            // it; the user must go through Plaid again. The success branch records the selected
            // option as instant Plaid connection.
            upsertPlaidPaymentMethodUseCase.invoke(plaidData).fold(
                onSuccess = {
                    clearPendingPlaidData()
                    analytics.customEventConnectBankAccountCompletedExternalAccountTypeSelectionConnectBankAccount(
                        selected_bank_account_option = BankAccountVerifyType.CONNECT_INSTANTLY_VIA_PLAID.analyticsValue,
                    )
                    _addBankAccountOptionSelectionViewState.update {
                        // UpsertComplete is set before the AfterPlaidLinkSucceed navigation.
                        AddBankAccountOptionSelectionViewState.UpsertComplete
                    }
                    _navigateDirection.setValue(AddBankAccountOptionSelectionNavigation.AfterPlaidLinkSucceed)
                },
                onFailure = { error ->
                    clearPendingPlaidData()
                    analytics.customEventPlaidSDKExitedPlaidSDKConnectBankAccount(
                        exit_point = "failed_at_client",
                        institution_id = "",
                        institution_name = "",
                        error_code = PlaidFailReason.LINK_SUCCESS_BUT_UPSERT_FAILED.reason,
                        error_message = error.message.orEmpty(),
                    )
                    onPlaidError(error, launchPlaidDirectly)
                },
            )
        }
    }

    /**
     * Each value is written under its own key. This replaces any earlier pending data held under
     * the same keys.
     */
    private fun savePendingPlaidData(
        memberId: String,
        plaidAccountId: String,
        plaidInstitutionId: String,
        plaidMaskedAccountNumber: String,
        plaidPublicToken: String,
    ) {
        savedStateHandle[KEY_MEMBER_ID] = memberId
        savedStateHandle[KEY_PLAID_ACCOUNT_ID] = plaidAccountId
        savedStateHandle[KEY_PLAID_INSTITUTION_ID] = plaidInstitutionId
        savedStateHandle[KEY_PLAID_MASKED_ACCOUNT] = plaidMaskedAccountNumber
        savedStateHandle[KEY_PLAID_PUBLIC_TOKEN] = plaidPublicToken
    }

    /**
     * Returns null if the member id, account id or public token is missing. For example, if only
     * the account id is absent, the result is null: LaunchPlaid is then allowed again, and
     * StepUpCompleted takes the error path. A missing institution id or mask becomes an empty
     * string.
     */
    private fun readPendingPlaidData(): MemberPaymentMethodOfPlaidAccount? {
        val memberId = savedStateHandle.get<String>(KEY_MEMBER_ID) ?: return null
        val accountId = savedStateHandle.get<String>(KEY_PLAID_ACCOUNT_ID) ?: return null
        val publicToken = savedStateHandle.get<String>(KEY_PLAID_PUBLIC_TOKEN) ?: return null
        return MemberPaymentMethodOfPlaidAccount(
            memberId = memberId,
            plaidAccountId = accountId,
            plaidInstitutionId = savedStateHandle.get<String>(KEY_PLAID_INSTITUTION_ID).orEmpty(),
            plaidMaskedAccountNumber = savedStateHandle.get<String>(KEY_PLAID_MASKED_ACCOUNT).orEmpty(),
            plaidPublicToken = publicToken,
        )
    }

    /**
     * Removes all five keys, so readPendingPlaidData returns null afterwards.
     */
    private fun clearPendingPlaidData() {
        savedStateHandle.remove<String>(KEY_MEMBER_ID)
        savedStateHandle.remove<String>(KEY_PLAID_ACCOUNT_ID)
        savedStateHandle.remove<String>(KEY_PLAID_INSTITUTION_ID)
        savedStateHandle.remove<String>(KEY_PLAID_MASKED_ACCOUNT)
        savedStateHandle.remove<String>(KEY_PLAID_PUBLIC_TOKEN)
    }

    /**
     * Common failure path: always logs the exception, then applies the same Back-or-state split as
     * cancellations.
     */
    private fun onPlaidError(
        error: Throwable,
        launchPlaidDirectly: Boolean,
    ) {
        Log.notifyException(error, Log.Severity.ERROR, "onPlaidError: ${error.message}")
        if (launchPlaidDirectly) {
            // Unlike the setValue calls elsewhere, postValue can be called from any thread and
            // delivers on the main thread later. If several values are posted before delivery,
            // only the last is seen.
            _navigateDirection.postValue(AddBankAccountOptionSelectionNavigation.Back)
            return
        }
        // A new ErrorState is built on each failure, replacing whatever state was current,
        // including PendingUpsert.
        _addBankAccountOptionSelectionViewState.update {
            AddBankAccountOptionSelectionViewState.ErrorState()
        }
    }
}
