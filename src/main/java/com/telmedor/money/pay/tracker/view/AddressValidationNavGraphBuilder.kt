/*
 * Registers the overview, entry and amend address validation screens on a navigation graph when
 * invoked with a NavGraphBuilder. A single AddressValidationResultHandler is built per invoke and
 * shared by all three destinations, so every screen hands validation results to the same view
 * model, confirmation callback and nav controller. Each destination is wrapped in the same themed
 * route with the same close and top-bar settings; only the title from screenTitles differs. The
 * amend destination also rebuilds its typed route from the back stack entry.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.telmedor.money.banking.addressValidation.model.ConsumerBankingAddressValidationScreenTitles
import com.telmedor.money.banking.addressValidation.navigation.AddressValidationRoute
import com.telmedor.money.banking.addressValidation.navigation.ThemedConsumerBankingAddressValidationRoute
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.analytics.addressValidation.ConsumerBankingAddressValidationEventPackage
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import kotlin.reflect.typeOf

/**
 * Implements (NavGraphBuilder) -> Unit so an instance can be passed wherever a graph-building
 * lambda is expected; all collaborators are fixed at construction.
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

  override fun invoke(graph: NavGraphBuilder) {
    // Built once here rather than inside each destination, so all three screens share one handler
    // instance.
    val handleValidationResult = AddressValidationResultHandler(
      viewModel = viewModel,
      onAddressConfirmed = onAddressConfirmed,
      navController = navController
    )

    graph.composable<AddressValidationRoute.AddressOverview> {
      ThemedConsumerBankingAddressValidationRoute(
        navController = navController,
        title = screenTitles.confirmationScreen,
        customOnCloseBehavior = customOnCloseBehavior,
        disableGraphManagedTopBar = disableGraphManagedTopBar
      ) {
        // The destination object is constructed and then called at once with the surrounding
        // lambda's receiver.
        ConsumerBankingAddressValidationDestination(
          modifier = modifier,
          viewModel = viewModel,
          eventTracking = eventTracking,
          navController = navController,
          handleValidationResult = handleValidationResult
        )(this)
      }
    }

    graph.composable<AddressValidationRoute.AddressEntry> {
      ThemedConsumerBankingAddressValidationRoute(
        navController = navController,
        title = screenTitles.entryScreen,
        customOnCloseBehavior = customOnCloseBehavior,
        disableGraphManagedTopBar = disableGraphManagedTopBar
      ) {
        AddressEntryContent(
          modifier = modifier,
          viewModel = viewModel,
          eventTracking = eventTracking,
          handleValidationResult = handleValidationResult
        )
      }
    }

    // This route carries a ValidateUsAddressResult, so the typeMap maps that type to its
    // NavigationType to encode and decode the argument; without it the route cannot be registered
    // or rebuilt by toRoute below.
    graph.composable<AddressValidationRoute.AddressAmend>(
      typeMap = mapOf(
        typeOf<ValidateUsAddressResult>() to ValidateUsAddressResult.NavigationType
      )
    ) { navBackStackEntry ->
      val route = navBackStackEntry.toRoute<AddressValidationRoute.AddressAmend>()

      ThemedConsumerBankingAddressValidationRoute(
        navController = navController,
        title = screenTitles.amendmentScreen,
        customOnCloseBehavior = customOnCloseBehavior,
        disableGraphManagedTopBar = disableGraphManagedTopBar
      ) {
        // Constructed and invoked at once; unlike the other screens it also gets the decoded route
        // and onAddressConfirmed.
        AddressAmendRouteContent(
          modifier = modifier,
          viewModel = viewModel,
          route = route,
          eventTracking = eventTracking,
          navController = navController,
          handleValidationResult = handleValidationResult,
          onAddressConfirmed = onAddressConfirmed
        ).run { invoke() }
      }
    }
  }
}
