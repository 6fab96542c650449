/*
 * Registers the overview, entry and amendment address destinations on a NavGraphBuilder when
 * invoked. All three receive the same nav controller, titles, close behaviour, top bar flag,
 * modifier, view model and event tracking, plus one shared validation result handler. Only the
 * amendment destination also receives the address confirmed callback and a type map, because its
 * route carries a ValidateUsAddressResult. Invoke it while building the NavHost graph, so these
 * routes exist before anything navigates to them.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.telmedor.money.banking.addressValidation.model.ConsumerBankingAddressValidationScreenTitles
import com.telmedor.money.banking.addressValidation.navigation.AddressValidationRoute
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.analytics.addressValidation.ConsumerBankingAddressValidationEventPackage
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress

import kotlin.reflect.typeOf

/**
 * Registers the address overview, entry and amendment destinations on a [NavGraphBuilder]
 * for the given [ConsumerBankingMailingAddressValidationViewModel].
 */
class AddressValidationNavGraphBuilder(
    private val viewModel: ConsumerBankingMailingAddressValidationViewModel,
    private val onAddressConfirmed: (BankingBridgeAddress) -> Unit,
    private val navController: NavHostController,
    private val screenTitles: ConsumerBankingAddressValidationScreenTitles,
    private val customOnCloseBehavior: (() -> Unit)?,
    private val disableGraphManagedTopBar: Boolean,
    private val modifier: Modifier,
    private val eventTracking: ConsumerBankingAddressValidationEventPackage
) : (NavGraphBuilder) -> Unit {

    override fun invoke(graphBuilder: NavGraphBuilder) {
        // A single handler is created per invoke and shared by all three destinations, so a
        // validation result from any screen reaches the same view model, confirmation callback and
        // controller.
        val handleValidationResult = AddressValidationResultHandler(viewModel, onAddressConfirmed, navController)
        // The overview route is drawn by ConfirmationRoute, which gets no confirmation callback of
        // its own and relies on the shared handler.
        graphBuilder.composable<AddressValidationRoute.AddressOverview>(
            content = ConfirmationRoute(
                navController = navController,
                screenTitles = screenTitles,
                customOnCloseBehavior = customOnCloseBehavior,
                disableGraphManagedTopBar = disableGraphManagedTopBar,
                modifier = modifier,
                viewModel = viewModel,
                eventTracking = eventTracking,
                handleValidationResult = handleValidationResult
            )
        )
        // The entry route is drawn by EntryRoute with the same shared dependencies as the
        // overview.
        graphBuilder.composable<AddressValidationRoute.AddressEntry>(
            content = EntryRoute(
                navController = navController,
                screenTitles = screenTitles,
                customOnCloseBehavior = customOnCloseBehavior,
                disableGraphManagedTopBar = disableGraphManagedTopBar,
                modifier = modifier,
                viewModel = viewModel,
                eventTracking = eventTracking,
                handleValidationResult = handleValidationResult
            )
        )
        // The type map tells navigation how to write and read the ValidateUsAddressResult argument
        // of AddressAmend; toRoute in AddressAmendDestination depends on this mapping to rebuild
        // the route.
        graphBuilder.composable<AddressValidationRoute.AddressAmend>(
            typeMap = mapOf(
                typeOf<ValidateUsAddressResult>() to ValidateUsAddressResult.NavigationType
            ),
            content = AddressAmendDestination(
                navController = navController,
                screenTitles = screenTitles,
                customOnCloseBehavior = customOnCloseBehavior,
                disableGraphManagedTopBar = disableGraphManagedTopBar,
                modifier = modifier,
                viewModel = viewModel,
                eventTracking = eventTracking,
                handleValidationResult = handleValidationResult,
                onAddressConfirmed = onAddressConfirmed
            )
        )
    }
}
