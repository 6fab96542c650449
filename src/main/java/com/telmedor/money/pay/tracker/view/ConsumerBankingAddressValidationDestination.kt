/*
 * Supplies the mailing address confirmation screen as a composable block that takes a ColumnScope.
 * It wires the screen's edit action to navigation and its validation result to the injected
 * handler.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.telmedor.money.banking.addressValidation.navigation.AddressValidationRoute
import com.telmedor.money.banking.addressValidation.view.MailingAddressConfirmationScreen
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.analytics.addressValidation.ConsumerBankingAddressValidationEventPackage
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult

/** Mailing address confirmation content for address validation. */
internal class ConsumerBankingAddressValidationDestination(
    private val modifier: Modifier,
    private val viewModel: ConsumerBankingMailingAddressValidationViewModel,
    private val eventTracking: ConsumerBankingAddressValidationEventPackage,
    private val navController: NavHostController,
    private val handleValidationResult: (ValidateUsAddressResult) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        MailingAddressConfirmationScreen(
            modifier = modifier,
            viewModel = viewModel,
            eventTracking = eventTracking.confirmationScreenEvents,
            onEditClicked = { navController.navigate(route = AddressValidationRoute.AddressEntry) },
            onAddressValidationResult = { handleValidationResult(it) },
        )
    }
}
