/*
 * Renders the address amendment step of the address-validation flow. It passes the view model, the
 * validation result carried on the AddressAmend route and the amendment-screen analytics events to
 * AddressAmendmentScreen. Editing navigates to AddressEntry, and both validation results and a
 * confirmed address go back out through the caller's callbacks.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.telmedor.money.banking.addressValidation.navigation.AddressValidationRoute
import com.telmedor.money.banking.addressValidation.view.AddressAmendmentScreen
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.analytics.addressValidation.ConsumerBankingAddressValidationEventPackage
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress

/**
 * Content of the address amendment destination.
 */
internal class AddressAmendRouteContent(
    private val modifier: Modifier,
    private val viewModel: ConsumerBankingMailingAddressValidationViewModel,
    private val route: AddressValidationRoute.AddressAmend,
    private val eventTracking: ConsumerBankingAddressValidationEventPackage,
    private val navController: NavHostController,
    private val handleValidationResult: (ValidateUsAddressResult) -> Unit,
    private val onAddressConfirmed: (BankingBridgeAddress) -> Unit,
) {
    /**
     * Declared as a ColumnScope extension, so it can only be called from inside a column, and it
     * adds no themed route wrapper or title of its own.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        AddressAmendmentScreen(
            modifier = modifier,
            viewModel = viewModel,
            validationResult = route.result,
            eventTracking = eventTracking.amendmentScreenEvents,
            onEditClicked = remember(navController) {
                {
                    // Navigates forward to AddressEntry rather than popping back, so a new entry
                    // destination is pushed on top of this one. The remember keyed on
                    // navController keeps one lambda instance across recompositions.
                    navController.navigate(AddressValidationRoute.AddressEntry)
                }
            },
            onAddressValidationResult = remember(handleValidationResult) {
                { validationResult ->
                    handleValidationResult(validationResult)
                }
            },
            onAddressConfirmed = onAddressConfirmed,
        )
    }
}
