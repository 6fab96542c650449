package com.telmedor.money.banking.addressValidation.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarColorsProvider
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.money.banking.addressValidation.model.ConsumerBankingAddressValidationScreenTitles
import com.telmedor.money.banking.addressValidation.view.AddressAmendmentScreen
import com.telmedor.money.banking.addressValidation.view.MailingAddressConfirmationScreen
import com.telmedor.money.banking.addressValidation.view.MailingAddressEditScreen
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.analytics.addressValidation.ConsumerBankingAddressValidationEventPackage
import com.telmedor.money.banking.domain.entities.address.AddressValidationAction
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import kotlin.reflect.typeOf

/**
 * A nested nav graph for the address validation flow.
 *
 *
 * This nav graph should be nested into the navigation graph/controller in which the address validation
 * process is being used and executed from.
 *
 * @param T The route type of the nested graph.
 * @param modifier The modifier for the destination composables.
 * @param navController The navigation controller for the address validation flow.
 * @param viewModel [ConsumerBankingMailingAddressValidationViewModel] instance to use across the nav graph.
 * @param onAddressConfirmed The callback that is triggered once an address is validated. This address is the new standardized address.
 * Use this to take action after the user has validated their address.
 * @param screenTitles [ConsumerBankingAddressValidationScreenTitles] to use for the nav graph screens. If one is set to `null`,
 * then it is not used. By default, nothing is set.
 * @param eventTracking The event trackers being used for this nav graph within it's screens.
 * @param disableGraphManagedTopBar When `true`, the screens are shown without the graph's top bar.
 * @param customOnCloseBehavior Invoked when the close icon is clicked; if `null`, the whole flow is popped.
 */
inline fun <reified T : Any> NavGraphBuilder.consumerBankingAddressValidationNavGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewModel: ConsumerBankingMailingAddressValidationViewModel,
    screenTitles: ConsumerBankingAddressValidationScreenTitles = ConsumerBankingAddressValidationScreenTitles(),
    eventTracking: ConsumerBankingAddressValidationEventPackage,
    disableGraphManagedTopBar: Boolean = false,
    noinline customOnCloseBehavior: (() -> Unit)? = null,
    noinline onAddressConfirmed: (BankingBridgeAddress) -> Unit,
) {
    // T is the caller's route for this nested graph; navigating to T enters the flow at
    // AddressOverview.
    navigation<T>(
        startDestination = AddressValidationRoute.AddressOverview,
    ) {
        // Shared by all three screens so every validation result is routed the same way;
        // consumeAddressValidationResult runs before branching, for every outcome including
        // ACCEPT.
        val handleValidationResultCallback: (ValidateUsAddressResult) -> Unit = { validationResult ->
            viewModel.consumeAddressValidationResult()
            when (validationResult) {
                is ValidateUsAddressResult.Confirm -> {
                    // Only a Confirm whose suggested action is ACCEPT ends the flow; any other
                    // action, and any other result type, opens the amendment screen with that
                    // result.
                    if (validationResult.suggestedAction == AddressValidationAction.ACCEPT) {
                        onAddressConfirmed(validationResult.standardized)
                    } else {
                        // launchSingleTop keeps repeated results from stacking a second
                        // AddressAmend entry when one is already on top.
                        navController.navigate(AddressValidationRoute.AddressAmend(validationResult)) {
                            launchSingleTop = true
                        }
                    }
                }

                else -> navController.navigate(AddressValidationRoute.AddressAmend(validationResult)) {
                    launchSingleTop = true
                }
            }
        }

        composable<AddressValidationRoute.AddressOverview> {
            ThemedConsumerBankingAddressValidationRoute(
                navController = navController,
                title = screenTitles.confirmationScreen,
                customOnCloseBehavior = customOnCloseBehavior,
                disableGraphManagedTopBar = disableGraphManagedTopBar,
            ) {
                MailingAddressConfirmationScreen(
                    modifier = modifier,
                    viewModel = viewModel,
                    eventTracking = eventTracking.confirmationScreenEvents,
                    onEditClicked = {
                        navController.navigate(AddressValidationRoute.AddressEntry)
                    },
                    onAddressValidationResult = handleValidationResultCallback,
                )
            }
        }

        composable<AddressValidationRoute.AddressEntry> {
            ThemedConsumerBankingAddressValidationRoute(
                navController = navController,
                title = screenTitles.entryScreen,
                customOnCloseBehavior = customOnCloseBehavior,
                disableGraphManagedTopBar = disableGraphManagedTopBar,
            ) {
                MailingAddressEditScreen(
                    modifier = modifier,
                    viewModel = viewModel,
                    eventTracking = eventTracking.editScreenEvents,
                    onAddressValidationResult = handleValidationResultCallback,
                )
            }
        }

        // AddressAmend carries a ValidateUsAddressResult, which is not a built-in navigation
        // argument type; this mapping tells the type-safe route how to encode and decode it, and
        // must match the property type in the route class.
        composable<AddressValidationRoute.AddressAmend>(
            typeMap = mapOf(
                typeOf<ValidateUsAddressResult>() to ValidateUsAddressResult.NavigationType,
            ),
        ) { navBackStackEntry ->
            val amendmentScreenArgs: AddressValidationRoute.AddressAmend = navBackStackEntry.toRoute()
            ThemedConsumerBankingAddressValidationRoute(
                navController = navController,
                title = screenTitles.amendmentScreen,
                customOnCloseBehavior = customOnCloseBehavior,
                disableGraphManagedTopBar = disableGraphManagedTopBar,
            ) {
                // Also receives onAddressConfirmed directly, so this screen can finish the flow
                // itself without producing a new validation result.
                AddressAmendmentScreen(
                    modifier = modifier,
                    viewModel = viewModel,
                    validationResult = amendmentScreenArgs.result,
                    eventTracking = eventTracking.amendmentScreenEvents,
                    onEditClicked = { navController.navigate(AddressValidationRoute.AddressEntry) },
                    onAddressValidationResult = handleValidationResultCallback,
                    onAddressConfirmed = onAddressConfirmed,
                )
            }
        }
    }
}

/**
 * Wraps each destination in the theme, system bar colors and optional top bar so all screens in
 * the flow share the same chrome.
 */
@Composable
fun ThemedConsumerBankingAddressValidationRoute(
    navController: NavHostController,
    palette: Palette = Palette.WHITE,
    appTopBarColorsProvider: AppTopBarColorsProvider = AppTopBarColors.Salt,
    title: CharSequence? = null,
    customOnCloseBehavior: (() -> Unit)?,
    disableGraphManagedTopBar: Boolean,
    screenContent: @Composable ColumnScope.() -> Unit,
) = GustoTheme(palette = palette) {
    // Status and navigation bar colors follow the palette, so each screen in the flow restyles the
    // system bars to match its own theme.
    val systemUiController = rememberSystemUiController()
    systemUiController.setStatusBarColor(palette.topSystemBar)
    systemUiController.setNavigationBarColor(palette.bottomSystemBar)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With the top bar disabled there is no back or close handling here, and
        // customOnCloseBehavior is never called.
        if (!disableGraphManagedTopBar) {
            AppTopBar(
                title = title,
                appTopBarColorsProvider = appTopBarColorsProvider,
                leadingTopBarIcon = AppTopBarIcon.TopBarIconBack,
                trailingTopBarIcons = listOf(AppTopBarIcon.TopBarIconClose),
                onIconClick = { icon ->
                    when (icon) {
                        // Pops one entry; from AddressOverview this leaves the nested graph.
                        AppTopBarIcon.TopBarIconBack -> navController.popBackStack()
                        AppTopBarIcon.TopBarIconClose -> {
                            if (customOnCloseBehavior != null) {
                                customOnCloseBehavior()
                            } else {
                                // Popping AddressOverview inclusively removes the graph's start
                                // destination and everything above it, leaving the whole flow; if
                                // AddressOverview is not on the back stack, nothing is popped.
                                navController.popBackStack(AddressValidationRoute.AddressOverview, inclusive = true)
                            }
                        }
                    }
                },
            )
        }
        // Screen content is placed below the top bar, or at the top of the column when the bar is
        // disabled.
        screenContent()
    }
}
