/*
 * Composable body of the address entry destination. It hands the modifier and view model straight
 * to the mailing address edit screen, along with only the edit screen's subset of the event
 * package.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.money.banking.addressValidation.view.MailingAddressEditScreen
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.analytics.addressValidation.ConsumerBankingAddressValidationEventPackage
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult

/**
 * Body of the address entry destination: the edit screen, reporting its validation result to
 * [handleValidationResult].
 */
@Composable
internal fun AddressEntryContent(
    modifier: Modifier,
    viewModel: ConsumerBankingMailingAddressValidationViewModel,
    eventTracking: ConsumerBankingAddressValidationEventPackage,
    handleValidationResult: (ValidateUsAddressResult) -> Unit,
) {
    // The validation result goes to the caller's handler unchanged. This composable adds no
    // handling of its own.
    MailingAddressEditScreen(
        modifier = modifier,
        viewModel = viewModel,
        eventTracking = eventTracking.editScreenEvents,
        onAddressValidationResult = handleValidationResult,
    )
}
