/*
 * Supplies the composable body of the address entry destination. It follows the confirmation
 * route, except that it shows the edit screen under the entry title with the edit-screen event set
 * and passes no edit-navigation callback. When invoked by the navigation host, it places
 * MailingAddressEditScreen inside the themed address-validation scaffold, which receives the
 * controller, the close override and the top-bar flag. Validation outcomes flow through
 * ValidationResultHandler to the constructor's callback.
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
import com.telmedor.money.banking.addressValidation.view.MailingAddressEditScreen
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.analytics.addressValidation.ConsumerBankingAddressValidationEventPackage
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult

/**
 * Composable entrypoint for the edit/entry screen when accessed through navigation.
 * Wraps [MailingAddressEditScreen] with proper navigation setup.
 */
class EntryRoute(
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
     * The animation scope and back stack entry go unused. Every input comes from constructor
     * fields, so the same view model instance serves each invocation.
     */
    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {

        ThemedConsumerBankingAddressValidationRoute(
            navController = navController,
            title = screenTitles.entryScreen,
            disableGraphManagedTopBar = disableGraphManagedTopBar,
            customOnCloseBehavior = customOnCloseBehavior
        ) {
            MailingAddressEditScreen(
                modifier = modifier,
                viewModel = viewModel,
                eventTracking = eventTracking.editScreenEvents,
                onAddressValidationResult = remember(handleValidationResult) {
                    // The wrapper is remembered per handler, so recomposition passes the same
                    // instance, and a new handler reference produces a new wrapper.
                    ValidationResultHandler(handleValidationResult)
                }
            )
        }
    }
}
