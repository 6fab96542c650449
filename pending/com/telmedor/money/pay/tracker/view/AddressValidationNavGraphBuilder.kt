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
import kotlin.reflect.typeOf

/**
 * Acts as the graph-building lambda itself. It registers three destinations that share one view
 * model, nav controller, close behavior and top-bar setting.
 */
class AddressValidationNavGraphBuilder(
  private val viewModel: ConsumerBankingMailingAddressValidationViewModel,
  private val onAddressConfirmed: (ValidateUsAddressResult) -> Unit,
  private val navController: NavHostController,
  private val screenTitles: ConsumerBankingAddressValidationScreenTitles,
  private val customOnCloseBehavior: (() -> Unit)?,
  private val disableGraphManagedTopBar: Boolean,
  private val modifier: Modifier,
  private val eventTracking: ConsumerBankingAddressValidationEventPackage?
) : (NavGraphBuilder) -> Unit {

  override fun invoke(graph: NavGraphBuilder) {
    // Built once per invoke and shared by all three destinations, so every screen reports
    // validation outcomes through the same handler.
    val handleValidationResult = handleAddressValidationResult(
      viewModel = viewModel,
      onAddressConfirmed = onAddressConfirmed,
      navController = navController
    )

    graph.composable<AddressValidationRoute.AddressOverview> {
      ThemedConsumerBankingAddressValidationRoute(
        navController = navController,
        screenTitle = screenTitles.addressOverviewScreen,
        customOnCloseBehavior = customOnCloseBehavior,
        disableGraphManagedTopBar = disableGraphManagedTopBar
      ) {
        AddressOverviewContent(
          modifier = modifier,
          viewModel = viewModel,
          eventTracking = eventTracking,
          handleValidationResult = handleValidationResult
        )
      }
    }

    graph.composable<AddressValidationRoute.AddressEntry> {
      ThemedConsumerBankingAddressValidationRoute(
        navController = navController,
        screenTitle = screenTitles.addressEntryScreen,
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

    // The typeMap lets the route's ValidateUsAddressResult argument be written to and read from
    // the back stack through its navigationType. The toRoute call below relies on this mapping to
    // rebuild the route.
    graph.composable<AddressValidationRoute.AddressAmend>(
      typeMap = mapOf(
        typeOf<ValidateUsAddressResult>() to ValidateUsAddressResult.navigationType
      )
    ) { navBackStackEntry ->
      val route = navBackStackEntry.toRoute<AddressValidationRoute.AddressAmend>()

      ThemedConsumerBankingAddressValidationRoute(
        navController = navController,
        screenTitle = screenTitles.amendmentScreen,
        customOnCloseBehavior = customOnCloseBehavior,
        disableGraphManagedTopBar = disableGraphManagedTopBar
      ) {
        // Unlike the other two screens, the amend screen also receives the nav controller and the
        // confirmation callback directly.
        AddressAmendContent(
          modifier = modifier,
          viewModel = viewModel,
          amendRoute = route,
          eventTracking = eventTracking,
          navController = navController,
          handleValidationResult = handleValidationResult,
          onAddressConfirmed = onAddressConfirmed
        )
      }
    }
  }
}
