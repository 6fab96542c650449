/*
 * Renders the address entry step by wrapping the edit screen in the themed address-validation
 * route with the entry-screen title, close behaviour and top-bar flag supplied by the caller. The
 * edit screen receives the shared view model and the edit-screen analytics events, and every
 * validation result it reports is forwarded to the caller's handler.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.telmedor.money.banking.addressValidation.model.ConsumerBankingAddressValidationScreenTitles
import com.telmedor.money.banking.addressValidation.navigation.ThemedConsumerBankingAddressValidationRoute
import com.telmedor.money.banking.addressValidation.view.MailingAddressEditScreen
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.analytics.addressValidation.ConsumerBankingAddressValidationEventPackage
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult

/**
 * Content of the address entry destination.
 */
internal class EntryRouteContent(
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
        // Only the title is chosen here, from screenTitles.entryScreen; the nav controller, close
        // behaviour and top-bar flag are passed through unchanged.
        ThemedConsumerBankingAddressValidationRoute(
            navController,
            title = screenTitles.entryScreen,
            customOnCloseBehavior = customOnCloseBehavior,
            disableGraphManagedTopBar = disableGraphManagedTopBar,
        ) {
            // The result callback is remembered with handleValidationResult as its key, so the
            // same lambda is reused across recompositions and rebuilt only when a different
            // handler is supplied.
            MailingAddressEditScreen(
                modifier = modifier,
                viewModel = viewModel,
                eventTracking = eventTracking.editScreenEvents,
                onAddressValidationResult = remember(handleValidationResult) {
                    { validationResult ->
                        handleValidationResult(validationResult)
                    }
                },
            )
        }
    }
}
