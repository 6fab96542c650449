/*
 * Loads the customer's profile and disclosures when created, then validates US addresses on
 * request and reports progress through one state flow. Three private address flows are merged by
 * priority into the displayed address: a user-confirmed address beats the profile mailing address,
 * which beats the home address. A validation result stays published until the observer calls
 * consumeAddressValidationResult, which clears it back to null.
 */
package com.telmedor.money.banking.addressValidation.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telmedor.foundation.model.toResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.addressValidation.model.ConsumerBankingMailingAddressValidationState
import com.telmedor.money.banking.domain.entities.ExpectedDebitCardArrival
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.domain.useCase.BankingCustomerDetailsUseCase
import com.telmedor.money.banking.domain.useCase.GetConsumerBankingDisclosuresUseCase
import com.telmedor.money.banking.domain.useCase.address.ValidateUsAddressUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Loads customer details and disclosures for the mailing address screens and validates US
 * addresses.
 */
class ConsumerBankingMailingAddressValidationViewModelImpl
@Inject
constructor(
  val getBankingCustomerDetails: BankingCustomerDetailsUseCase,
  val validateUsAddress: ValidateUsAddressUseCase,
  val getBankingDisclosures: GetConsumerBankingDisclosuresUseCase,
) : ViewModel(), ConsumerBankingMailingAddressValidationViewModel {

  /** User-confirmed address; highest display priority. */
  private val userConfirmedAddress = MutableStateFlow<BankingBridgeAddress?>(null)

  /** Profile mailing address captured after load (used when no user-confirmed address is set). */
  private val knownMailingAddress = MutableStateFlow<BankingBridgeAddress?>(null)

  /** Profile home address captured after load (last fallback). */
  private val knownHomeAddress = MutableStateFlow<BankingBridgeAddress?>(null)

  // Eagerly starts collecting in viewModelScope, so the value stays current even with no
  // subscribers. Example: with no confirmed address, a null mailing address and home address H, it
  // shows H; after applyUserConfirmedAddress(U) it shows U.
  override val addressDisplay =
    combine(userConfirmedAddress, knownMailingAddress, knownHomeAddress) { userConfirmed, mailing, home
      ->
      userConfirmed ?: mailing ?: home
    }
      .stateIn(viewModelScope, SharingStarted.Eagerly, null)

  // Null means no result is pending. A stored result stays until consumeAddressValidationResult is
  // called, so the screen can act on it once.
  private val _addressValidationResult = MutableStateFlow<Result<ValidateUsAddressResult>?>(null)
  override val addressValidationResult: StateFlow<Result<ValidateUsAddressResult>?> =
    _addressValidationResult.asStateFlow()

  // Idle is only the starting value: the load launched from init soon moves it to
  // LoadingNecessaryInfo.
  private val _state =
    MutableStateFlow<ConsumerBankingMailingAddressValidationState>(
      ConsumerBankingMailingAddressValidationState.Idle
    )
  override val state: StateFlow<ConsumerBankingMailingAddressValidationState> = _state.asStateFlow()

  private val _expectedCardArrival = MutableStateFlow<ExpectedDebitCardArrival?>(null)
  override val expectedCardArrival: StateFlow<ExpectedDebitCardArrival?> =
    _expectedCardArrival.asStateFlow()

  // Loading begins on construction, and each later call reruns it in a new coroutine.
  init {
    getCustomerDetailsAndExpectedCardArrival()
  }

  override fun consumeAddressValidationResult() {
    _addressValidationResult.value = null
  }

  override fun getCustomerDetailsAndExpectedCardArrival() {
    viewModelScope.launch {
      _state.value = ConsumerBankingMailingAddressValidationState.LoadingNecessaryInfo
      // A null from toResult is handled like a failure and leaves customerDetails null.
      val customerDetailResult = getBankingCustomerDetails().toResult()

      val customerDetails = customerDetailResult?.getOrNull()
      // Disclosures are requested only after the profile call returns, even when that call failed.
      val disclosures = getBankingDisclosures().getOrNull()

      // Both values are required. If either is missing, no address or arrival value changes,
      // earlier values stay, and the state becomes InfoLoadFailure.
      if (disclosures != null && customerDetails != null) {
        _state.value = ConsumerBankingMailingAddressValidationState.Idle
        // Either profile address may be null, in which case addressDisplay falls through to the
        // next source.
        knownMailingAddress.value = customerDetails.mailingAddress
        knownHomeAddress.value = customerDetails.homeAddress
        _expectedCardArrival.value = disclosures.expectedDebitCardArrival
      } else {
        _state.value = ConsumerBankingMailingAddressValidationState.InfoLoadFailure
      }
    }
  }

  override fun validate(address: BankingBridgeAddress) {
    // Each call launches its own coroutine and none is cancelled, so overlapping calls end with
    // whichever finishes last.
    viewModelScope.launch {
      _state.value = ConsumerBankingMailingAddressValidationState.ValidatingAddress
      val validationResult = validateUsAddress(address).toResult()
      // A null result sets the failure state and publishes null, so no result is left waiting to
      // be consumed.
      if (validationResult == null) {
        _state.value = ConsumerBankingMailingAddressValidationState.AddressValidationFailure
      }
      // apply runs the callbacks and returns the same Result, so the state is updated before the
      // result is published. Success only means the call succeeded; the result's content is not
      // inspected here.
      _addressValidationResult.value = validationResult?.apply {
        this.onSuccess { _state.value = ConsumerBankingMailingAddressValidationState.Idle }
        this.onFailure {
          _state.value = ConsumerBankingMailingAddressValidationState.AddressValidationFailure
          Log.notifyException(
            throwable = it,
            severity = Log.Severity.ERROR,
            message = null,
          )
        }
      }
    }
  }

  // Overrides both profile addresses in addressDisplay right away; no validation happens here.
  override fun applyUserConfirmedAddress(address: BankingBridgeAddress) {
    userConfirmedAddress.value = address
  }

  companion object {
    private val TAG = ConsumerBankingMailingAddressValidationViewModelImpl::class.java
      .simpleName
  }
}
