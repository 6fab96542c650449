/*
 * Gathers the data for the premium hub screen and exposes it as read-only StateFlows.
 * getPremiumHubData starts three independent coroutines for the round-up action, the premium
 * offering and the banking program details. Each coroutine writes only its own mutable flows, so
 * the results can arrive in any order. The offering and round-up calls run on the injected IO
 * dispatcher, while the program details load on viewModelScope's default dispatcher. All of this
 * work is tied to viewModelScope and is cancelled when the ViewModel is cleared.
 */
package com.telmedor.money.banking.premium

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.ConsumerBankingProgramDetails
import com.telmedor.money.banking.domain.entities.premium.PremiumEnrolledRoundUpAction
import com.telmedor.money.banking.domain.entities.premium.PremiumOfferingQualifications
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCase
import com.telmedor.money.banking.domain.useCase.RoundUpSavingsUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.joda.time.LocalDate

class WalletPremiumProgramValueViewModel(
    private val dispatchers: DispatcherProvider,
    private val bankingProgramDetailsUseCase: ConsumerBankingProgramDetailsUseCase,
    private val roundUpSavingsUseCase: RoundUpSavingsUseCase,
    private val getPremium: GetPremiumCustomerOfferingUseCase,
) : ViewModel() {
    /**
     * Starts in Loading so observers see a loading state until the first result replaces it.
     */
    private val _bankingProgramDetails = MutableStateFlow<State<ConsumerBankingProgramDetails>>(State.Loading)
    val bankingProgramDetails = _bankingProgramDetails.asStateFlow()

    private val _premiumQualifications = MutableStateFlow<PremiumOfferingQualifications?>(null)
    val premiumQualifications = _premiumQualifications.asStateFlow()

    private val _premiumQualifiedUntil = MutableStateFlow<LocalDate?>(null)
    val premiumQualifiedUntil = _premiumQualifiedUntil.asStateFlow()

    private var _premiumHelpCenterUrl = MutableStateFlow<String?>(null)
    val premiumHelpCenterUrl = _premiumHelpCenterUrl.asStateFlow()

    private var _isUserInGracePeriod = MutableStateFlow(false)
    val isUserInGracePeriod = _isUserInGracePeriod.asStateFlow()

    private var _userAvailableRoundUpAction = MutableStateFlow(PremiumEnrolledRoundUpAction.UNKNOWN)
    val userAvailableRoundUpAction = _userAvailableRoundUpAction.asStateFlow()

    /**
     * Each call launches three new coroutines; earlier ones keep running, and whichever write
     * lands last wins for each flow.
     */
    fun getPremiumHubData() {
        getAvailableRoundUpProgramAction()
        getPremiumCustomerOffering()
        loadBankingProgramDetails()
    }

    private fun getPremiumCustomerOffering() = viewModelScope.launch(dispatchers.io()) {
        // A failed or empty offering result leaves the four premium flows at their previous
        // values, which start as null or false.
        getPremium().getOrNull()?.let { pco ->
            _premiumHelpCenterUrl.value = pco.helpCenterUrl
            _premiumQualifications.value = pco.qualifications
            _premiumQualifiedUntil.value = pco.churnDate
            _isUserInGracePeriod.value = pco.isInGracePeriod
        }
    }

    fun getAvailableRoundUpProgramAction() = viewModelScope.launch(dispatchers.io()) {
        // Any result other than Complete, or a missing type, passes null to from.
        _userAvailableRoundUpAction.value = PremiumEnrolledRoundUpAction.from(
            (roundUpSavingsUseCase.getUserRoundUpSavingsStatus() as? RepoResult.Complete)?.data?.type
        )
    }

    private fun loadBankingProgramDetails() = viewModelScope.launch {
        // Each RepoResult case maps to one State. An error whose exception has no message falls
        // back to a fixed text, and a Loading result puts the flow back into Loading.
        _bankingProgramDetails.value = when (val result = bankingProgramDetailsUseCase.getProgramDetails()) {
            is RepoResult.Complete -> State.Success(result.data)
            is RepoResult.Error -> State.Error(result.exception.message ?: "Something went wrong")
            is RepoResult.Loading -> State.Loading
        }
    }

    companion object {
        const val TAG = "WalletPremiumProgramValueViewModel"
    }
}
