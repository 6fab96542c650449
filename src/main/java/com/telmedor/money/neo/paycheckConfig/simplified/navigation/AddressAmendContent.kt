/*
 * Shows the address amendment screen inside a column by passing the constructor values to
 * AddressAmendmentScreen. The screen takes its validation result from the decoded route. Its edit
 * action is an AddressEntryNavigation built on the nav controller. Validation results go to a
 * ValidationResultHandler that wraps the supplied callback. Because the class is itself a
 * composable function over ColumnScope, an instance can be passed wherever column content is
 * expected.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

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
 * Content for the address amendment destination
 */
class AddressAmendContent(
    private val modifier: Modifier,
    private val viewModel: ConsumerBankingMailingAddressValidationViewModel,
    private val route: AddressValidationRoute.AddressAmend,
    private val eventTracking: ConsumerBankingAddressValidationEventPackage,
    private val navController: NavHostController,
    private val handleValidationResult: (ValidateUsAddressResult) -> Unit,
    private val onAddressConfirmed: (BankingBridgeAddress) -> Unit
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        AddressAmendmentScreen(
            modifier = modifier,
            viewModel = viewModel,
            validationResult = route.result,
            eventTracking = eventTracking.amendmentScreenEvents,
            onEditClicked = remember(navController) {
                // Kept with remember and keyed on navController, so the screen gets the same
                // handler object on every recomposition until the controller changes.
                AddressEntryNavigation(navController)
            },
            onAddressValidationResult = remember(handleValidationResult) {
                // Keyed on the callback, so a new wrapper is built only when a different
                // handleValidationResult is supplied.
                ValidationResultHandler(handleValidationResult)
            },
            onAddressConfirmed = onAddressConfirmed
        )
    }
}
