/*
 * Models the states of the payment method entry screen, from loading employee details through
 * updating a payment method to success or failure. A failure holds optional verification results,
 * and its getters derive an unexpected-error flag and per-field errors from the invalid reasons
 * map, keyed by validation type.
 */
package com.telmedor.externalaccount.vm

import com.telmedor.externalaccount.model.BankAccountVerificationResults
import com.telmedor.externalaccount.model.InvalidReason
import com.telmedor.externalaccount.model.ValidationType

sealed interface ExternalPaymentMethodEntryScreenViewModelState {
    data object Idle : ExternalPaymentMethodEntryScreenViewModelState

    data object LoadingRequiredEmployeeDetails : ExternalPaymentMethodEntryScreenViewModelState

    data object FailureToGetEmployeeDetails : ExternalPaymentMethodEntryScreenViewModelState

    data object UpdatingPaymentMethod : ExternalPaymentMethodEntryScreenViewModelState

    /**
     * Represents the state where we have successfully updated a payment method.
     */
    data object PaymentMethodUpdateSuccess : ExternalPaymentMethodEntryScreenViewModelState

    /**
     * Requires information for which error to show
     */
    data class PaymentMethodUpdateFailed(
        val bankAccountVerificationResults: BankAccountVerificationResults.Invalid? = null,
    ) : ExternalPaymentMethodEntryScreenViewModelState {
        /**
         * True when there are no [bankAccountVerificationResults] to take the error from.
         */
        val isUnexpectedError: Boolean
            get() = bankAccountVerificationResults == null

        /**
         * Each error getter returns null both when there are no results and when the map has no
         * entry for that field, so a null error by itself does not mean the error was unexpected.
         */
        val topLevelError: InvalidReason?
            get() = bankAccountVerificationResults?.invalidReasons?.get(ValidationType.TOP_LEVEL)

        val accountError: InvalidReason?
            get() = bankAccountVerificationResults?.invalidReasons?.get(ValidationType.ACCOUNT_NUMBER)

        val routingError: InvalidReason?
            get() = bankAccountVerificationResults?.invalidReasons?.get(ValidationType.ROUTING_NUMBER)
    }
}
