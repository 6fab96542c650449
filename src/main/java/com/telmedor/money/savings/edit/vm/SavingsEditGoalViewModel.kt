/*
 * Backs a savings goal create and edit screen. It loads an existing goal, the edit options and the
 * consumer deposit terms from three repositories, and it submits create or edit requests. Each
 * operation launches on the default dispatcher and marks the request as pending. It then maps
 * every emitted resource to its converted payload or, failing that, its error, and publishes the
 * result to its own StateFlow. The Compose fields hold the user's inputs. fetchGoalDetails
 * prefills some of them, and the create and edit calls read them to build a SavingsConfig.
 */
package com.telmedor.money.savings.edit.vm

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.android.banking.terms.data.BankingDocumentRepository
import com.telmedor.android.vm.ViewModelState
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcaster
import com.telmedor.money.broadcast.financialProducts.WalletStatusChangeType
import com.telmedor.money.savings.analytics.SavingsAnalytics
import com.telmedor.money.savings.edit.model.SavingsConfig
import com.telmedor.money.savings.edit.model.SavingsEditGoalDetailsUI
import com.telmedor.money.savings.edit.model.SavingsEditRepository
import com.telmedor.money.savings.edit.model.SavingsGoalDetailsUI
import com.telmedor.money.savings.edit.model.SavingsTermsDetails
import com.telmedor.money.savings.edit.model.toSavingsEditGoalDetailsUI
import com.telmedor.money.savings.edit.model.toSavingsGoalDetailsUI
import com.telmedor.money.savings.edit.model.toSavingsTermsDetails
import com.telmedor.money.savings.overview.model.SavingsRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class SavingsEditGoalViewModel(
    private val savingsRepo: SavingsRepository,
    private val editRepo: SavingsEditRepository,
    private val docRepo: BankingDocumentRepository,
    val analytics: SavingsAnalytics,
    private val dispatchers: DispatcherProvider,
    private val actionBroadcaster: WalletActionBroadcaster
) : ViewModel() {

    /**
     * Shared by all five operations. Each start sets a pending state, and each emission replaces
     * it with a fresh ViewModelState carrying only the emitted error. When calls overlap, the last
     * emission decides what the screen shows.
     */
    private val _vmState = MutableStateFlow(ViewModelState())
    val vmState = _vmState.asStateFlow()

    /**
     * Placeholder values until fetchGoalDetails delivers a converted goal.
     */
    private val _savingsGoalDetailsState = MutableStateFlow(SavingsGoalDetailsUI(null, null, null, false))
    val savingsGoalDetailsState = _savingsGoalDetailsState.asStateFlow()

    private val _savingsGoalEditDetailsState = MutableStateFlow(SavingsEditGoalDetailsUI(emptyList(), null, null))
    val savingsGoalEditDetailsState = _savingsGoalEditDetailsState.asStateFlow()

    private val _savingsTermsState = MutableStateFlow(SavingsTermsDetails("", "", null))
    val savingsTermsState = _savingsTermsState.asStateFlow()

    private val _editGoalState = MutableStateFlow(false)
    val editGoalState = _editGoalState.asStateFlow()

    private val _createGoalState = MutableStateFlow(false)
    val createGoalState = _createGoalState.asStateFlow()

    /**
     * Editable inputs read when a request is built. The auto-fund amount is sent only by
     * createSavingsGoal and is never prefilled.
     */
    val selectedAutoFundAmount = mutableStateOf<Double?>(null)
    val selectedNickname = mutableStateOf("")
    val selectedReason = mutableStateOf("")
    val selectedTargetAmount = mutableStateOf<Double?>(null)

    /**
     * Keeps the current pending flag but drops the error.
     */
    fun invalidateError() = _vmState.update { ViewModelState(it.isRequestPending, null) }

    /**
     * Passes false as the repository's second argument. If a resource has neither payload nor
     * error, the mapped value is null, which matches no when branch and clears the error.
     */
    fun fetchGoalDetails(goalId: String) = viewModelScope.launch(dispatchers.default()) {
        _vmState.update { ViewModelState(isRequestPending = true) }
        savingsRepo.getGoalDetails(goalId, false)
            .map { resource -> resource.payload?.toSavingsGoalDetailsUI() ?: resource.error }
            .collect {
                when (it) {
                    is SavingsGoalDetailsUI -> {
                        // The previous value is ignored and replaced outright.
                        _savingsGoalDetailsState.update { data -> it }

                        // Prefill the editable fields with the loaded goal values
                        selectedReason.value = it.reason.orEmpty()
                        // Null goal fields become empty strings so the text inputs never hold
                        // null.
                        selectedNickname.value = it.nickname.orEmpty()
                        selectedTargetAmount.value = it.targetAmount
                    }

                    is Throwable -> analytics.goalLoadFailed(it)
                }
                // Any value that is not a Throwable, including a successful goal, yields a state
                // with a null error.
                _vmState.update { data -> ViewModelState(error = it as? Throwable) }
            }
    }

    /**
     * Follows the same load pattern as fetchGoalDetails, but without prefilling any inputs.
     */
    fun fetchEditGoalDetails() = viewModelScope.launch(dispatchers.default()) {
        _vmState.update { ViewModelState(isRequestPending = true) }
        editRepo.getSavingsEditDetails()
            .map { resource -> resource.payload?.toSavingsEditGoalDetailsUI() ?: resource.error }
            .collect {
                when (it) {
                    is SavingsEditGoalDetailsUI -> _savingsGoalEditDetailsState.update { data -> it }
                    is Throwable -> analytics.goalReasonsFailed(it)
                }
                _vmState.update { data -> ViewModelState(error = it as? Throwable) }
            }
    }

    /**
     * Keeps only the first document whose slug equals CONSUMER_DEPOSIT. If a payload arrives
     * without such a document, the value falls back to resource.error, which may be null.
     */
    fun fetchTerms() = viewModelScope.launch(dispatchers.default()) {
        _vmState.update { ViewModelState(isRequestPending = true) }
        docRepo.fetchTermsAndAgreementDocuments()
            .map { resource ->
                resource.payload?.firstOrNull { it.slug == CONSUMER_DEPOSIT }?.toSavingsTermsDetails()
                    ?: resource.error
            }
            .collect {
                // Only success is handled here. Unlike the other loads, a failure is not reported
                // to analytics and appears only through vmState.
                when (it) {
                    is SavingsTermsDetails -> _savingsTermsState.update { data -> it }
                }
                _vmState.update { data -> ViewModelState(error = it as? Throwable) }
            }
    }

    fun createSavingsGoal() = viewModelScope.launch(dispatchers.default()) {
        _vmState.update { ViewModelState(isRequestPending = true) }
        editRepo.createSavingAccount(
            config = SavingsConfig(
                autoSavingsAmount = selectedAutoFundAmount.value,
                nickname = selectedNickname.value,
                reason = selectedReason.value,
                targetAmount = selectedTargetAmount.value
            )
        ).map { resource -> resource.payload ?: resource.error?.also { analytics.createGoalFailed(it) } }
            .collect {
                // The payload must be exactly true: false, null or an error skips the broadcast.
                if ((it as? Boolean) == true) {
                    actionBroadcaster.broadcastStatusChange(WalletStatusChangeType.CREATED_SAVINGS_GOAL)
                }
                // Set to false for anything but a true payload, so observers cannot tell an error
                // from a false result by this flow alone.
                _createGoalState.update { data ->
                    (it as? Boolean) == true
                }
                // A failed creation was already reported to analytics in the map step above.
                _vmState.update { data -> ViewModelState(error = it as? Throwable) }
            }
    }

    /**
     * Sends the goal id as accountId and leaves out the auto-fund amount.
     */
    fun editSavingsGoal(goalId: String) = viewModelScope.launch(dispatchers.default()) {
        _vmState.update { ViewModelState(isRequestPending = true) }
        editRepo.editSavingAccount(
            config = SavingsConfig(
                accountId = goalId,
                nickname = selectedNickname.value,
                reason = selectedReason.value,
                targetAmount = selectedTargetAmount.value
            )
        ).map { resource -> resource.payload ?: resource.error?.also { analytics.editGoalLoadFailed(it) } }
            .collect {
                // Unlike creation, a successful edit broadcasts no status change.
                _editGoalState.update { data ->
                    (it as? Boolean) == true
                }
                _vmState.update { data -> ViewModelState(error = it as? Throwable) }
            }
    }

    companion object {
        /**
         * Slug that fetchTerms matches against the fetched terms documents.
         */
        private const val CONSUMER_DEPOSIT = "consumer-deposit-agreement"
    }
}
