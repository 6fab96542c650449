/*
 * Builds the address amendment destination for a navigation graph. For each back stack entry, it
 * decodes the typed AddressAmend route and wraps an AddressAmendContent in
 * ThemedConsumerBankingAddressValidationRoute, titled with the amendment screen title. The top bar
 * settings, view model, tracking and callbacks pass through from the constructor unchanged. Only
 * the decoded route differs from one entry to the next. Being a composable function over
 * AnimatedContentScope and NavBackStackEntry, an instance serves directly as the content of a
 * composable destination.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute

import com.telmedor.money.banking.addressValidation.model.ConsumerBankingAddressValidationScreenTitles
import com.telmedor.money.banking.addressValidation.navigation.AddressValidationRoute
import com.telmedor.money.banking.addressValidation.navigation.ThemedConsumerBankingAddressValidationRoute
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.analytics.addressValidation.ConsumerBankingAddressValidationEventPackage
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress

/**
 * Address Amend destination composable
 */
class AddressAmendDestination(
    private val navController: NavHostController,
    private val screenTitles: ConsumerBankingAddressValidationScreenTitles,
    private val customOnCloseBehavior: (() -> Unit)?,
    private val disableGraphManagedTopBar: Boolean,
    private val modifier: Modifier,
    private val viewModel: ConsumerBankingMailingAddressValidationViewModel,
    private val eventTracking: ConsumerBankingAddressValidationEventPackage,
    private val handleValidationResult: (ValidateUsAddressResult) -> Unit,
    private val onAddressConfirmed: (BankingBridgeAddress) -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // toRoute reads the entry's arguments back into AddressAmend, including its
        // ValidateUsAddressResult, so the destination must be registered with the matching type
        // map, as the graph builder does.
        val route: AddressValidationRoute.AddressAmend = backStackEntry.toRoute()
        // A fresh AddressAmendContent is built on each recomposition, carrying this entry's route
        // so the screen always shows the result it was navigated with.
        ThemedConsumerBankingAddressValidationRoute(
            navController = navController,
            title = screenTitles.amendmentScreen,
            customOnCloseBehavior = customOnCloseBehavior,
            disableGraphManagedTopBar = disableGraphManagedTopBar,
            screenContent = AddressAmendContent(
                modifier = modifier,
                viewModel = viewModel,
                route = route,
                eventTracking = eventTracking,
                navController = navController,
                handleValidationResult = handleValidationResult,
                onAddressConfirmed = onAddressConfirmed
            )
        )
    }

}
