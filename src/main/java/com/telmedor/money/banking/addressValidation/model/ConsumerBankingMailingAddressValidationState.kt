/*
 * Lists the phases of mailing-address validation as data-free objects: idle, loading required
 * info, validating, and a failure state for each of those two steps.
 */
package com.telmedor.money.banking.addressValidation.model

sealed interface ConsumerBankingMailingAddressValidationState {
  data object Idle : ConsumerBankingMailingAddressValidationState

  data object LoadingNecessaryInfo : ConsumerBankingMailingAddressValidationState

  data object InfoLoadFailure : ConsumerBankingMailingAddressValidationState

  data object ValidatingAddress : ConsumerBankingMailingAddressValidationState

  data object AddressValidationFailure : ConsumerBankingMailingAddressValidationState
}
