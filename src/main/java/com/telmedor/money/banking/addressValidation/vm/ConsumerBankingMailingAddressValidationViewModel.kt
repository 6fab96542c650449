package com.telmedor.money.banking.addressValidation.vm

import com.telmedor.money.banking.addressValidation.model.ConsumerBankingMailingAddressValidationState
import com.telmedor.money.banking.domain.entities.ExpectedDebitCardArrival
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress

import kotlinx.coroutines.flow.StateFlow

interface ConsumerBankingMailingAddressValidationViewModel {

  /** Address for display: user-confirmed address, else profile mailing address, else home address. */
  val addressDisplay: StateFlow<BankingBridgeAddress?>

  /**
   * Null means no result is pending. consumeAddressValidationResult sets it back to null.
   */
  val addressValidationResult: StateFlow<Result<ValidateUsAddressResult>?>

  val state: StateFlow<ConsumerBankingMailingAddressValidationState>

  /** Expected debit card arrival, loaded with the disclosures. */
  val expectedCardArrival: StateFlow<ExpectedDebitCardArrival?>

  /**
   * Fetches the customer profile and disclosures; on success populates the [addressDisplay]
   * fallbacks and [expectedCardArrival].
   */
  fun getCustomerDetailsAndExpectedCardArrival()

  /**
   * Call this after handling a result. A StateFlow replays its latest value to new collectors, so
   * an unconsumed result would be handled again.
   */
  fun consumeAddressValidationResult()

  /** Validates a US address. */
  fun validate(address: BankingBridgeAddress)

  /** User-confirmed address; becomes the preferred display value. */
  fun applyUserConfirmedAddress(address: BankingBridgeAddress)
}
