/*
 * Declares the view model for the payment method entry screen. It exposes the screen state and the
 * bank found for the routing number typed so far. It also loads employee details, submits a form
 * for a given entry mode, and lets the UI acknowledge an update's success or failure.
 */
package com.telmedor.externalaccount.vm

import com.telmedor.externalaccount.model.BankByRoutingNumber
import com.telmedor.externalaccount.model.ExternalAccountEntryMode
import com.telmedor.externalaccount.model.ExternalPaymentMethodForm
import kotlinx.coroutines.flow.StateFlow

interface ExternalPaymentMethodEntryScreenViewModel {
    val state: StateFlow<ExternalPaymentMethodEntryScreenViewModelState>
    val bankByRoutingNumber: StateFlow<BankByRoutingNumber?>

    fun getRequiredEmployeeDetails()

    fun updateRoutingNumberInput(routingNumber: String)

    fun submit(
        form: ExternalPaymentMethodForm,
        mode: ExternalAccountEntryMode,
    )

    fun consumeUpdatePaymentMethodSuccess()

    fun consumeUpdatePaymentMethodFailure()
}
