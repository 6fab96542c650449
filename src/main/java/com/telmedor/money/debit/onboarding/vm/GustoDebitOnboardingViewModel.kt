/*
 * Drives debit onboarding: it loads onboarding details into debitDetails, submits an enrollment
 * built from form entries and exposes the outcome through debitEnrollmentDetails, and looks up the
 * spending onboarding status for a callback. Each of the three request methods launches on
 * dispatchers.default(), returns early while _isRequestPending is true, and otherwise posts
 * pending state before calling the repository or use case. A successful enrollment is also
 * broadcast through actionBroadcaster. Screens get one instance per activity from instance().
 */
package com.telmedor.money.debit.onboarding.vm

import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.api.Optional
import com.telmedor.android.model.toHomeAddressInput
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.util.extensions.toISO8601Date
import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepositoryImpl
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCase
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCaseImpl
import com.telmedor.money.banking.onboarding.spending.model.SpendingOnboardingDetails
import com.telmedor.money.banking.onboarding.spending.model.toDebitOnboardingDetailsUI
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcaster
import com.telmedor.money.broadcast.financialProducts.WalletStatusChangeType
import com.telmedor.money.data.service.DebitOnboardingDetailsQuery
import com.telmedor.money.data.service.EnrollInBankingProductsMutation
import com.telmedor.money.data.service.type.OnboardCustomerForCashAccountsInput
import com.telmedor.money.data.service.type.OnboardingSourceType
import com.telmedor.money.data.service.type.SpendingOnboardingInput
import com.telmedor.money.debit.model.toMailingAddressInput
import com.telmedor.money.debit.onboarding.analytics.DebitOnboardingAnalytics
import com.telmedor.money.debit.onboarding.model.DebitEnrollmentDetails
import com.telmedor.money.debit.onboarding.model.DebitOnboardingRepository
import com.telmedor.money.debit.onboarding.model.toDebitEnrollmentDetails
import com.telmedor.ui.forms.address.AddressInfo

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import org.joda.time.LocalDate

/**
 * The default getOnboardingStatus builds its own repository from GustoNetwork.require() on
 * dispatchers.io(), so the network must already be available when this is constructed without that
 * argument.
 */
class GustoDebitOnboardingViewModel(
  private val app: Application,
  private val repo: DebitOnboardingRepository,
  private val dispatchers: DispatcherProvider,
  val analytics: DebitOnboardingAnalytics,
  private val actionBroadcaster: WalletActionBroadcaster,
  private val getOnboardingStatus: GetBankingProductOnboardingStatusUseCase = GetBankingProductOnboardingStatusUseCaseImpl(
    repo = ConsumerBankingProgramDetailsRepositoryImpl(
      GustoNetwork.require(), dispatcher = dispatchers.io()
    )
  ),
) : GustoViewModel(app) {

  private val _debitDetails: MutableLiveData<SpendingOnboardingDetails.UI> = MutableLiveData()

  val debitDetails: LiveData<SpendingOnboardingDetails.UI> = _debitDetails

  /**
   * Holds null before any enrollment result and after an error is consumed; otherwise a success
   * carrying the details or a failure.
   */
  private val _debitEnrollmentDetails: MutableLiveData<Result<DebitEnrollmentDetails?>?> =
    MutableLiveData(null)

  val debitEnrollmentDetails: LiveData<Result<DebitEnrollmentDetails?>?> =
    _debitEnrollmentDetails


  @Suppress("unused")
  fun applyDetails(details: SpendingOnboardingDetails.UI) {
    _debitDetails.collect(details)
  }

  /**
   * Call this to clear a consumed
   * debit enrollment error
   */
  fun consumeDebitEnrollmentDetailsError() {
    // Only failures are cleared; a success stays posted so observers can still read it.
    if (_debitEnrollmentDetails.value?.isFailure == true)
      _debitEnrollmentDetails.collect(null)
  }

  fun requestOnboardingDetails() = viewModelScope.launch(context = dispatchers.default()) {
    // A second call while a request is pending does nothing, so repeated taps don't start
    // duplicate fetches.
    if (_isRequestPending.value == true) return@launch
    _isRequestPending.postValues(true, _error, null)
    repo.fetchOnboardingDetails()
      .map {
        // Results that handleResource maps to null are dropped, so debitDetails keeps its previous
        // value.
        it.handleResource<DebitOnboardingDetailsQuery.Data>()?.toDebitOnboardingDetailsUI()
      }.collect { onboardingDetails ->
        onboardingDetails?.let {
          _debitDetails.collect(it)
        }
      }
  }

  fun enrollInBankingProducts(
    deviceSessionId: String?,
    phoneNumber: String,
    homeAddressInfo: AddressInfo?,
    occupationCode: String,
    mailingAddressInfo: AddressInfo,
    consentToDiscloseSsnVerification: Boolean,
    sourceType: OnboardingSourceType = OnboardingSourceType.STANDALONE_ONBOARDING_ANDROID,
    birthday: LocalDate,
  ) = viewModelScope.launch(context = dispatchers.default()) {
    if (_isRequestPending.value == true) return@launch
    _isRequestPending.postValues(true, _error, null)
    // Optional.presentIfNotNull leaves a field absent when its value is null, so a null
    // deviceSessionId or homeAddressInfo is omitted from the input rather than sent; phoneNumber
    // and the spending input with the mailing address are always included.
    repo.enrollInBankingProducts(
      OnboardCustomerForCashAccountsInput(
        birthday = Optional.presentIfNotNull(birthday.toISO8601Date()),
        consentToDiscloseSsnVerification = Optional.presentIfNotNull(consentToDiscloseSsnVerification),
        deviceSessionId = Optional.presentIfNotNull(deviceSessionId),
        homeAddress = Optional.presentIfNotNull(homeAddressInfo?.toHomeAddressInput()),
        occupationCategoryCode = Optional.presentIfNotNull(occupationCode),
        onboardingSource = Optional.presentIfNotNull(sourceType),
        phoneNumber = phoneNumber,
        spendingOnboardingInput = Optional.present(
          SpendingOnboardingInput(
            mailingAddress = mailingAddressInfo.toMailingAddressInput()
          )
        )
      )
    ).map {
      it.handleResource<EnrollInBankingProductsMutation.Data>()?.toDebitEnrollmentDetails()
    }.collect { enrollmentDetails ->
      // A missing result, or a null from posting the success, is reported as a failure
      enrollmentDetails?.let {
        // The broadcast happens before the success is posted, and only when details were mapped.
        actionBroadcaster.broadcastStatusChange(WalletStatusChangeType.ENROLLED_DEBIT)
        _debitEnrollmentDetails.collect(Result.success(it))
      } ?: _debitEnrollmentDetails.collect(Result.failure(Throwable("Failed to enroll in banking products")))
    }
  }

  fun getOnboardingStatus(onResult: (ConsumerBankingCustomerOnboardingStatus?) -> Unit) =
    viewModelScope.launch(dispatchers.default()) {
      if (_isRequestPending.value == true) return@launch
      _isRequestPending.postValues(true, _error, null)
      // A failed use-case result and a missing spending status both reach onResult as UNKNOWN, so
      // the callback never receives null from this path; it runs inside the coroutine launched on
      // dispatchers.default().
      getOnboardingStatus().getOrNull().let {
        onResult(
          it?.spendingOnboardingStatus
            ?: ConsumerBankingCustomerOnboardingStatus.UNKNOWN
        )
      }
      // Unlike the other requests, this one clears the pending flag itself once the callback
      // returns.
      _isRequestPending.postValues(false, _error, null)
    }

  companion object {

    /**
     * The activity is the ViewModel store owner, so every caller passing the same activity gets
     * the same instance and its LiveData state.
     */
    fun instance(activity: FragmentActivity): GustoDebitOnboardingViewModel = ViewModelProvider(
      activity, GustoDebitOnboardingViewModelFactory(activity)
    ).get(GustoDebitOnboardingViewModel::class.java)

  }

}
