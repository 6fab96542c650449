/*
 * Holds Compose state for the round-up savings feature and updates it from three coroutine
 * actions. The fetch loads customer info and a help-center URL in parallel, then spreads the
 * customer info across status, destinations, selection and program totals. Enable and disable flip
 * the shared status at once, call the use case on the io dispatcher, then keep the server's status
 * or restore the earlier one. Each action returns early while its own result is Loading. Enable
 * needs a selected destination, which the fetch sets.
 */
package com.telmedor.money.banking.roundUpSavings.vm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.coroutines.awaitAll
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepositoryImpl
import com.telmedor.money.banking.domain.entities.roundUpSavings.DisableRoundUpSavingsResult
import com.telmedor.money.banking.domain.entities.roundUpSavings.EnableRoundUpSavingsResult
import com.telmedor.money.banking.domain.entities.roundUpSavings.RoundUpSavingsCustomerInfo
import com.telmedor.money.banking.domain.entities.roundUpSavings.RoundUpSavingsStatus
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCase
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.RoundUpSavingsUseCase
import com.telmedor.money.banking.roundUpSavings.analytics.RoundUpSavingsAnalytics
import com.telmedor.money.banking.roundUpSavings.analytics.RoundUpSavingsAnalyticsImpl
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The default program-details use case is built from dispatchers, so that parameter must come
 * first.
 */
class RoundUpSavingsViewModel(
    private val dispatchers: DispatcherProvider,
    private val roundUpSavingsUseCase: RoundUpSavingsUseCase,
    private val bankingProgramDetailsUseCase: ConsumerBankingProgramDetailsUseCase
        = ConsumerBankingProgramDetailsUseCaseImpl(
            ConsumerBankingProgramDetailsRepositoryImpl(
                GustoNetwork.require(),
                dispatchers.io()
            )
        ),
    val analytics: RoundUpSavingsAnalytics = RoundUpSavingsAnalyticsImpl()
): ViewModel() {

    /**
     * Null means never requested, Loading means a request is in flight, and anything else is the
     * last result.
     */
    val roundUpSavingsInfoResult: MutableState<RepoResult<RoundUpSavingsCustomerInfo>?> =
        mutableStateOf(null)
    val enrollResult: MutableState<RepoResult<EnableRoundUpSavingsResult>?> =
        mutableStateOf(null)
    val disableResult: MutableState<RepoResult<DisableRoundUpSavingsResult>?> =
        mutableStateOf(null)
    /**
     * The fetch and both toggles write this status. It stays null until a fetch completes with
     * data.
     */
    val roundUpSavingsStatus: MutableState<RoundUpSavingsStatus?> = mutableStateOf(null)
    val availableDestinations: MutableState<List<RoundUpGoalDestinationUI>?> = mutableStateOf(null)
    val selectedDestination: MutableState<RoundUpGoalDestinationUI?> = mutableStateOf(null)
    val programValues: MutableState<RoundUpSavingsProgramDetailUI?> = mutableStateOf(null)
    val premiumHelpCenterUrl: MutableState<String?> = mutableStateOf(null)

    fun fetchRoundUpSavingsCustomerInfo() = viewModelScope.launch(dispatchers.io()) {
        // Skips a second fetch while one is loading.
        if (roundUpSavingsInfoResult.value is RepoResult.Loading) return@launch

        roundUpSavingsInfoResult.value = RepoResult.Loading

        // Both requests run as child coroutines of this launch. The lambda runs only after both
        // finish.
        awaitAll(
            async {
                roundUpSavingsUseCase.getRoundUpSavingsCustomerInfo()
            },
            async {
                bankingProgramDetailsUseCase.getPremiumHelpCenterUrl()
            }
        ) { customerInfoResult, premiumHelpCenterResult ->
            roundUpSavingsInfoResult.value = customerInfoResult
            // The URL is set only when its request completed, so its failure does not block the
            // customer info.
            premiumHelpCenterUrl.value = (premiumHelpCenterResult as? RepoResult.Complete<String>)?.data

            // On Error, or when data is null, the derived states keep their previous values.
            if (customerInfoResult is RepoResult.Complete) {
                customerInfoResult.data?.let { info ->
                    selectedDestination.value = info.currentSavingsDestination.toDestinationModel()
                    roundUpSavingsStatus.value = info.roundUpSavingsStatus
                    availableDestinations.value = info.availableDestinations
                        ?.mapNotNull { it.toDestinationModel() }
                    programValues.value = RoundUpSavingsProgramDetailUI(
                        info.safeguardAmount,
                        info.lifetimeRoundUpTotal,
                        info.currentMonthRoundUpTotal
                    )
                }
            }
        }
    }

    fun enableRoundUpSavings(): Job = viewModelScope.launch {
        // Without a selected destination nothing happens, and the status is not touched.
        val destinationId = selectedDestination.value?.id

        if (enrollResult.value is RepoResult.Loading || destinationId == null) return@launch

        // Optimistic UI update
        val realStatus = roundUpSavingsStatus.value
        // The status is flipped before the request so the screen shows ENABLED at once.
        // realStatus, captured just above, is what gets restored.
        temporarilySwitchStatusTypeTo(RoundUpSavingsStatusType.ENABLED)

        enrollResult.value = RepoResult.Loading
        // Only the network call moves to io. The state writes around it run on viewModelScope's
        // dispatcher.
        val result = withContext(dispatchers.io()) {
            roundUpSavingsUseCase.enableRoundUpSavings(destinationId)
        }
        enrollResult.value = result

        // A userError restores realStatus. Otherwise the server's success status is used. If
        // realStatus was null, the let yields null and the elvis falls through to success. Any
        // other result leaves the flipped status in place.
        when (result) {
            is RepoResult.Complete -> roundUpSavingsStatus.value =
                result.data.userError?.let { realStatus } ?: result.data.success
            is RepoResult.Error -> roundUpSavingsStatus.value = realStatus
            else -> {}
        }
    }

    /**
     * Mirrors enable but needs no destination.
     */
    fun disableRoundUpSavings(): Job = viewModelScope.launch {
        if (disableResult.value is RepoResult.Loading) return@launch

        // Optimistic UI update
        val realStatus = roundUpSavingsStatus.value
        temporarilySwitchStatusTypeTo(RoundUpSavingsStatusType.DISABLED)

        disableResult.value = RepoResult.Loading
        val result = withContext(dispatchers.io()) {
            roundUpSavingsUseCase.disableRoundUpSavings()
        }
        disableResult.value = result

        // Same rule as enable: if the server returns DISABLED with a userError, the screen returns
        // to the status it had before the tap.
        when (result) {
            is RepoResult.Complete -> roundUpSavingsStatus.value =
                result.data.userError?.let { realStatus } ?: result.data.success
            is RepoResult.Error -> roundUpSavingsStatus.value = realStatus
            else -> {}
        }
    }

    /**
     * copy changes only the type and keeps the other fields. When the status is still null it
     * stays null, so nothing is flipped.
     */
    private fun temporarilySwitchStatusTypeTo(tmpType: RoundUpSavingsStatusType) {
        this@RoundUpSavingsViewModel
            .roundUpSavingsStatus.value =
                this@RoundUpSavingsViewModel.roundUpSavingsStatus.value?.copy(
                    type = tmpType
                )
    }

}
