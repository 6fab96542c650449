/*
 * Supplies the composable body of the confirmation destination. When the navigation host invokes
 * it, it places the mailing address confirmation screen inside the themed address-validation
 * scaffold, which receives the controller, the confirmation title, the close override and the
 * top-bar flag. All dependencies are fixed at construction, so every invocation shares the same
 * view model and event package. The edit action leads back to address entry through
 * AddressEntryNavigation, and validation outcomes reach the constructor's callback through
 * ValidationResultHandler.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telmedor.money.banking.addressValidation.model.ConsumerBankingAddressValidationScreenTitles
import com.telmedor.money.banking.addressValidation.navigation.ThemedConsumerBankingAddressValidationRoute
import com.telmedor.money.banking.addressValidation.view.MailingAddressConfirmationScreen
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.analytics.addressValidation.ConsumerBankingAddressValidationEventPackage
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult

/**
 * Composable entrypoint for the confirmation screen when accessed through navigation.
 * Wraps [MailingAddressConfirmationScreen] with proper navigation setup.
 */
internal class ConfirmationRoute(
    private val navController: NavHostController,
    private val screenTitles: ConsumerBankingAddressValidationScreenTitles,
    private val customOnCloseBehavior: (() -> Unit)?,
    private val disableGraphManagedTopBar: Boolean,
    private val modifier: Modifier,
    private val viewModel: ConsumerBankingMailingAddressValidationViewModel,
    private val eventTracking: ConsumerBankingAddressValidationEventPackage,
    private val handleValidationResult: (ValidateUsAddressResult) -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * Neither the animation scope nor the back stack entry is read here, because the screen takes
     * all its inputs from the constructor.
     */
    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        ThemedConsumerBankingAddressValidationRoute(
            navController = navController,
            title = screenTitles.confirmationScreen,
            disableGraphManagedTopBar = disableGraphManagedTopBar,
            customOnCloseBehavior = customOnCloseBehavior
        ) {
            // Both callbacks are wrapped in remember, keyed on their source. Recomposition
            // therefore reuses the same instance until the controller or the handler reference
            // changes, which keeps the screen's lambda parameters stable.
            MailingAddressConfirmationScreen(
                modifier = modifier,
                viewModel = viewModel,
                eventTracking = eventTracking.confirmationScreenEvents,
                onEditClicked = remember(navController) { AddressEntryNavigation(navController) },
                onAddressValidationResult = remember(handleValidationResult) {
                    ValidationResultHandler(handleValidationResult)
                }
            )
        }
    }
}
