/*
 * Drives the savings onboarding flow: it loads onboarding details, submits enrollment for cash
 * accounts, and checks the savings onboarding status, reporting results through LiveData or a
 * callback. Each operation runs in viewModelScope on the default dispatcher. Each one returns
 * early while the shared pending flag is set, and otherwise sets the flag and clears the error
 * before doing any work. Repository results are unwrapped by handleResource, and null results are
 * dropped, so observers only see values that came through.
 */
package com.telmedor.money.savings.onboarding.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.telmedor.android.model.toHomeAddressInput
import com.telmedor.android.upload.model.IdentityVerificationStatus
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.util.extensions.toISO8601Date
import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepositoryImpl
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCase
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCaseImpl
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcaster
import com.telmedor.money.broadcast.financialProducts.WalletStatusChangeType
import com.telmedor.money.data.service.type.CashReserveOnboardingInput
import com.telmedor.money.data.service.type.OnboardCustomerForCashAccountsInput
import com.telmedor.money.data.service.type.OnboardingSourceType
import com.telmedor.money.enrollment.model.SavingsDetailsUI
import com.telmedor.money.enrollment.model.toSavingsDetailsUI
import com.telmedor.money.savings.onboarding.analytics.SavingsOnboardingAnalytics
import com.telmedor.money.savings.onboarding.model.SavingsOnboardingRepository
import com.telmedor.ui.forms.address.AddressInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * The default use case is built from dispatchers when the object is created, so it reads from
 * GustoNetwork.require() at construction time unless a test or factory supplies its own.
 */
class GustoSavingsOnboardingViewModel(
    private val app: Application,
    private val repo: SavingsOnboardingRepository,
    private val dispatchers: DispatcherProvider,
    val analytics: SavingsOnboardingAnalytics,
    private val actionBroadcaster: WalletActionBroadcaster,
    private val getOnboardingStatus: GetBankingProductOnboardingStatusUseCase =
        GetBankingProductOnboardingStatusUseCaseImpl(
            ConsumerBankingProgramDetailsRepositoryImpl(
                GustoNetwork.require(),
                dispatchers.io()
            )
        )
) : GustoViewModel(app) {

    /**
     * This holds the latest onboarding details and is filled only by requestOnboardingDetails.
     */
    private val _savingsDetails = MutableLiveData<SavingsDetailsUI>()
    val savingsDetails: LiveData<SavingsDetailsUI> = _savingsDetails

    /**
     * This is set only after an enrollment returns a status that is not null.
     */
    private val _verificationStatus = MutableLiveData<IdentityVerificationStatus>()
    val verificationStatus: LiveData<IdentityVerificationStatus> = _verificationStatus

    fun requestOnboardingDetails() = viewModelScope.launch(dispatchers.default()) {
        // Only one request runs at a time. A second tap while the flag reads true does nothing
        // instead of sending a duplicate request.
        if (_isRequestPending.value == true) return@launch
        postValues(_isRequestPending, true, _error, null)
        // Each emission is unwrapped. A null from handleResource, or from the mapping, becomes
        // null here and is ignored below.
        repo.fetchOnboardingDetails()
            .map { it.handleResource()?.toSavingsDetailsUI() }
            .collect {
                if (it != null) {
                    _savingsDetails.collect(it)
                }
            }
    }

    /**
     * The birthday is sent as an ISO-8601 date. The source type defaults to standalone Android
     * onboarding.
     */
    fun enrollInBankingProducts(
        savingsElectedAmount: Double,
        phoneNumber: String,
        occupationCode: String,
        homeAddressInfo: AddressInfo?,
        sourceType: OnboardingSourceType = OnboardingSourceType.STANDALONE_ONBOARDING_ANDROID,
        deviceSessionId: String?,
        consentToDiscloseSsnVerification: Boolean,
        birthday: LocalDate
    ) = viewModelScope.launch(dispatchers.default()) {
        if (_isRequestPending.value == true) return@launch
        postValues(_isRequestPending, true, _error, null)

        // presentIfNotNull leaves the device session id and the home address absent when they are
        // null. The phone number is required and is passed as is.
        val request = OnboardCustomerForCashAccountsInput(
            birthday = Optional.presentIfNotNull(birthday.toISO8601Date()),
            cashReserveOnboardingInput = Optional.present(CashReserveOnboardingInput(Optional.presentIfNotNull(savingsElectedAmount))),
            consentToDiscloseSsnVerification = Optional.presentIfNotNull(consentToDiscloseSsnVerification),
            deviceSessionId = Optional.presentIfNotNull(deviceSessionId),
            homeAddress = Optional.presentIfNotNull(homeAddressInfo?.toHomeAddressInput()),
            occupationCategoryCode = Optional.presentIfNotNull(occupationCode),
            onboardingSource = Optional.presentIfNotNull(sourceType),
            phoneNumber = phoneNumber
        )
        repo.enrollInBankingProducts(request)
            .map {
                // The raw verification status is read through nullable fields. If the response
                // carries no status, that emission is dropped.
                it.handleResource()?.let { data ->
                    IdentityVerificationStatus.fromString(
                        data.onboardCustomerForCashAccounts?.customerOnboardingVerificationStatus?.rawValue,
                        true
                    )
                }
            }
            .collect { status ->
                if (status != null) {
                    // The wallet status broadcast goes out before the verification status is
                    // published, and only for a status that is not null.
                    actionBroadcaster.broadcastStatusChange(WalletStatusChangeType.ENROLLED_SAVINGS)
                    _verificationStatus.collect(status)
                }
            }
    }

    /**
     * onResult is called inside the coroutine on the default dispatcher. Callers that touch views
     * must switch to the main thread themselves.
     */
    fun getOnboardingStatus(onResult: (ConsumerBankingCustomerOnboardingStatus) -> Unit) = viewModelScope.launch(dispatchers.default()) {
        if (_isRequestPending.value == true) return@launch

        postValues(_isRequestPending, true, _error, null)
        // This uses plain let rather than ?.let, so onResult always runs. A failed call or a
        // missing savings status is reported as UNKNOWN.
        getOnboardingStatus.invoke().getOrNull()?.savingsOnboardingStatus.let {
            onResult(it ?: ConsumerBankingCustomerOnboardingStatus.UNKNOWN)
        }
        // The pending flag is cleared only after the callback returns, so the callback runs while
        // the flag still blocks new requests.
        postValues(_isRequestPending, false, _error, null)
    }

    companion object {
        /**
         * The model is scoped to the activity, so all fragments in that activity share one
         * instance and its LiveData.
         */
        fun instance(activity: FragmentActivity): GustoSavingsOnboardingViewModel =
            ViewModelProvider(
                activity,
                GustoSavingsOnboardingViewModelFactory(activity)
            ).get(GustoSavingsOnboardingViewModel::class.java)
    }
}
