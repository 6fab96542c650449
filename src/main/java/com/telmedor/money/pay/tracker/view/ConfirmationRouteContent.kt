/*
 * Renders the address confirmation step by wrapping the confirmation screen in the themed
 * address-validation route with the confirmation title. The screen gets the shared view model and
 * the confirmation-screen analytics events. Editing returns to the AddressEntry destination
 * already on the back stack, and validation results go straight to the caller's handler.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.telmedor.money.banking.addressValidation.model.ConsumerBankingAddressValidationScreenTitles
import com.telmedor.money.banking.addressValidation.navigation.AddressValidationRoute
import com.telmedor.money.banking.addressValidation.navigation.ThemedConsumerBankingAddressValidationRoute
import com.telmedor.money.banking.addressValidation.view.MailingAddressConfirmationScreen
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.analytics.addressValidation.ConsumerBankingAddressValidationEventPackage
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult

/**
 * Content of the address confirmation destination.
 */
internal class ConfirmationRouteContent(
    private val navController: NavHostController,
    private val screenTitles: ConsumerBankingAddressValidationScreenTitles,
    private val customOnCloseBehavior: () -> Unit,
    private val disableGraphManagedTopBar: Boolean,
    private val modifier: Modifier,
    private val viewModel: ConsumerBankingMailingAddressValidationViewModel,
    private val eventTracking: ConsumerBankingAddressValidationEventPackage,
    private val handleValidationResult: (ValidateUsAddressResult) -> Unit,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // Only the title is chosen here, from screenTitles.confirmationScreen; the nav controller,
        // close behaviour and top-bar flag are passed through as given.
        ThemedConsumerBankingAddressValidationRoute(
            navController,
            title = screenTitles.confirmationScreen,
            customOnCloseBehavior = customOnCloseBehavior,
            disableGraphManagedTopBar = disableGraphManagedTopBar,
        ) {
            // handleValidationResult is passed as is, not wrapped in a remembered lambda as on the
            // entry screen.
            MailingAddressConfirmationScreen(
                modifier = modifier,
                viewModel = viewModel,
                onEditClicked = remember(navController) {
                    {
                        // With inclusive set to false, every destination above the most recent
                        // AddressEntry is popped and AddressEntry itself stays on top, so the
                        // existing entry screen is shown again rather than a new copy. If
                        // AddressEntry is not on the back stack, nothing is popped.
                        navController.popBackStack(
                            AddressValidationRoute.AddressEntry,
                            false
                        )
                    }
                },
                eventTracking = eventTracking.confirmationScreenEvents,
                onAddressValidationResult = handleValidationResult,
            )
        }
    }
}
