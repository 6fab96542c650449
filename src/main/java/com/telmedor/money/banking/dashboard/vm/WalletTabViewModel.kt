/*
 * Holds the wallet tab's screen state as Compose state and StateFlows: insight cards, the premium
 * offering, a debit account id, one-shot success values and the current deeplink resolution.
 * Broadcast events arrive through the two consume overloads. These set one-shot values and start
 * an insight refresh. The UI reads each one-shot value, then resets it through clearSuccessAlert,
 * clearEarnedWageAdvanceAmount or deeplinkHandled. All loading runs in viewModelScope, and most of
 * it uses the io dispatcher.
 */
package com.telmedor.money.banking.dashboard.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallenex.broadcast.ClairEvent
import com.telmedor.android.navigation.model.SubLevelNavDestination
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.dashboard.model.SuccessAlertType
import com.telmedor.money.banking.domain.BankingAlert
import com.telmedor.money.banking.domain.entities.deeplink.WalletDeeplinkResolution
import com.telmedor.money.banking.domain.entities.premium.PremiumCustomerOffering
import com.telmedor.money.banking.domain.useCase.AlertConfirmationUseCase
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCase
import com.telmedor.money.banking.domain.useCase.deeplink.WalletDeeplinkResolverUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCase
import com.telmedor.money.broadcast.financialProducts.WalletStatusChangeType
import com.telmedor.money.insights.model.BaseInsightCard
import com.telmedor.money.insights.usecase.EmployeeInsightsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WalletTabViewModel @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val bankAccountsUseCase: ConsumerBankingAccountsUseCase,
    private val insightsUseCase: EmployeeInsightsUseCase,
    private val alertConfirmationUseCase: AlertConfirmationUseCase,
    private val resolveWalletDeeplink: WalletDeeplinkResolverUseCase,
    private val getPremium: GetPremiumCustomerOfferingUseCase,
) : ViewModel() {
    /**
     * Holds the id of the first debit account loaded by getGustoDebitAccountId. It stays null
     * until that load finishes, and is null when the result is not Complete or the list is empty
     * or null.
     */
    var gustoDebitAccountId by mutableStateOf<String?>(null)
        private set
    /**
     * Exposed as a MutableState, so callers can also write it. A successful fetch replaces the
     * whole list, and a failed fetch keeps the previous list.
     */
    val walletInsights = mutableStateOf<List<BaseInsightCard>>(emptyList())

    // Last result of the premium offering request (null until it completes)
    private var getPremiumOfferingStatusResult by mutableStateOf<Result<*>?>(null)

    // Store customer offering separately (only populated on success)
    var premiumCustomerOffering by mutableStateOf<PremiumCustomerOffering?>(null)

    // Deeplink resolution flow — set for each value resolveWalletDeeplink emits, cleared by deeplinkHandled.
    private val _deeplinkResolution = MutableStateFlow<WalletDeeplinkResolution?>(null)
    val deeplinkResolution: StateFlow<WalletDeeplinkResolution?> = _deeplinkResolution.asStateFlow()

    /**
     * Holds the amount from the latest AdvanceSuccess event until clearEarnedWageAdvanceAmount
     * resets it to null.
     */
    private val _successfulEarnedWageAdvanceAmount = MutableStateFlow<String?>(null)
    val successfulEarnedWageAdvanceAmount: StateFlow<String?> = _successfulEarnedWageAdvanceAmount.asStateFlow()

    /**
     * A StateFlow keeps only the latest value and skips equal ones. Setting ADD_CARD twice without
     * clearSuccessAlert in between therefore gives collectors a single emission.
     */
    private val _successAlertType = MutableStateFlow<SuccessAlertType?>(null)

    val successAlertType: StateFlow<SuccessAlertType?> = _successAlertType.asStateFlow()

    /**
     * Only Close and AdvanceSuccess trigger a refresh, and AdvanceSuccess also records its amount.
     * Every other event is ignored.
     */
    fun consume(event: ClairEvent) {
        when (event) {
            is ClairEvent.Close -> {
                // When closing the sheet, update the insights.
                fetchWalletInsights()
            }
            is ClairEvent.AdvanceSuccess -> {
                _successfulEarnedWageAdvanceAmount.value = event.amount
                fetchWalletInsights() // Refresh insights after advance
            }
            else -> Unit
        }
    }

    /**
     * Each of the two handled change types maps to one success alert plus a refresh. Every other
     * change type does nothing, not even a refresh.
     */
    fun consume(changeType: WalletStatusChangeType) {
        when (changeType) {
            WalletStatusChangeType.EXTERNAL_DEBIT_CARD_ADDED -> {
                _successAlertType.value = SuccessAlertType.ADD_CARD
                fetchWalletInsights()
            }

            WalletStatusChangeType.EXTERNAL_ACCOUNT_LINKED -> {
                _successAlertType.value = SuccessAlertType.LINK_ACCOUNT
                fetchWalletInsights()
            }

            else -> {}
        }
    }

    fun clearSuccessAlert() {
        _successAlertType.value = null
    }

    fun clearEarnedWageAdvanceAmount() {
        _successfulEarnedWageAdvanceAmount.value = null
    }

    /**
     * Runs on viewModelScope's default dispatcher and returns the Job. Failures are only logged.
     */
    fun fetchWalletInsights() = viewModelScope.launch {
        val insightsResult = insightsUseCase.getWalletDashboardInsights()

        insightsResult.onSuccess {
            walletInsights.value = it
        }.onFailure {
            Log.e(
                TAG,
                "Error fetching incite insights: $it"
            )
        }
    }

    /**
     * The card is removed locally only when the use case returns a non-null empty result; null or
     * non-empty results leave the list untouched. Example: with cards [a, b, c], dismissing b with
     * an empty result shows [a, c]. The refetch is started before that assignment, and when it
     * completes it replaces [a, c] with the server list.
     */
    fun dismissInsight(id: String) = viewModelScope.launch(dispatchers.io()) {
        val countResult = insightsUseCase.dismissInsight(id)

        countResult.onSuccess {
            // Clear insights immediately
            if (it?.isEmpty() == true) {
                val remaining = walletInsights.value.filterNot { card -> card.id == id }
                // Refetch to ensure fresh data
                fetchWalletInsights()
                walletInsights.value = remaining
            }
        }.onFailure {
            Log.e(
                TAG,
                "Error dismissing Wallet insight: $id"
            )
        }
    }

    /**
     * Uses the same local-removal-then-refetch pattern as dismissInsight, with the same
     * empty-result condition.
     */
    fun actOnInsight(id: String) = viewModelScope.launch(dispatchers.io()) {
        val countResult = insightsUseCase.actOnInsight(id)

        countResult.onSuccess {
            // Clear insights immediately
            if (it?.isEmpty() == true) {
                val remaining = walletInsights.value.filterNot { card -> card.id == id }
                // Refetch to ensure fresh data
                fetchWalletInsights()
                walletInsights.value = remaining
            }
        }.onFailure {
            Log.e(
                TAG,
                "Error acting on Wallet insight: $id"
            )
        }
    }

    /**
     * Fire-and-forget: the confirmation's result is not checked, and it is keyed by the alert's
     * category alone.
     */
    fun confirmAlertHasBeenShown(alert: BankingAlert) = viewModelScope.launch(dispatchers.io()) {
        alertConfirmationUseCase.confirmAlertHasBeenShown(alert.category)
    }

    /**
     * On failure, getOrNull sets premiumCustomerOffering to null, overwriting any offering loaded
     * earlier. The raw Result is kept privately either way.
     */
    fun getPremiumEnrollmentStatus() = viewModelScope.launch(dispatchers.io()) {
        getPremium().also {
            premiumCustomerOffering = it.getOrNull()
            getPremiumOfferingStatusResult = it
        }
    }

    /**
     * Every non-Complete RepoResult yields null, which also clears an id loaded by an earlier
     * call.
     */
    fun getGustoDebitAccountId() = viewModelScope.launch(dispatchers.io()) {
        gustoDebitAccountId = when (val accountResult = bankAccountsUseCase.getDebitAccounts()) {
            is RepoResult.Complete -> {
                accountResult.data?.firstOrNull()?.id
            }

            else -> {
                null
            }
        }
    }

    /** Clears the current deeplink resolution once it has been handled. */
    fun deeplinkHandled() {
        _deeplinkResolution.value = null
    }

    /**
     * Resolves [destination] via [resolveWalletDeeplink] and publishes every emitted
     * resolution to [deeplinkResolution].
     */
    fun resolve(destination: SubLevelNavDestination) = viewModelScope.launch {
        // Each call launches its own collector, so overlapping calls can interleave their writes.
        // Because StateFlow skips equal values, a resolution equal to the current one is only
        // re-delivered after deeplinkHandled resets it to null.
        resolveWalletDeeplink(destination).collect { resolution ->
            _deeplinkResolution.value = resolution
        }
    }

    companion object {
        /**
         * Tag passed to Log.e by the insight fetch, dismiss and act failure paths.
         */
        private const val TAG = "WalletTabViewModel"
    }
}
