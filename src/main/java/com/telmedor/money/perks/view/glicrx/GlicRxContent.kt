/*
 * Hosts a three-step flow for a GlicRx perk inside a themed scaffold whose toolbar and bottom
 * drawer are driven by a remembered scaffold view model. A Compose NavHost starts at a loading
 * route. That route reports whether activation is needed and is then replaced by either the
 * activation route or the details route, and activation in turn is replaced by details. Each later
 * route reconfigures the shared toolbar as it composes, and the toolbar back button walks the back
 * stack before closing the activity. Errors from the routes are logged and queued onto a shared
 * snackbar list through handleException.
 */
package com.telmedor.money.perks.view.glicrx

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.telmedor.android.tools.dialNumber
import com.telmedor.android.tools.openURL
import com.telmedor.android.tools.sendEmail
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.ToolbarButtonColors
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand400
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.perks.R
import com.telmedor.money.perks.catalog.GlicRxCatalog
import com.telmedor.money.perks.view.insurance.PERKS_PALETTE
import com.telmedor.money.perks.vm.GlicRxViewModel

private const val TAG = "GLicRxContent"

@Composable
internal fun GlicRxContent(
    viewModel: GlicRxViewModel,
    catalog: GlicRxCatalog
) = GustoTheme(palette = PERKS_PALETTE) {
    // The cast fails at runtime unless the composition is hosted by a FragmentActivity.
    val activity = LocalActivity.current as FragmentActivity
    val title = stringResource(R.string.glicrx_title)

    // Remembered without keys, so the scaffold view model and the title it captures are created
    // once and survive recomposition; the toolbar starts hidden with back disabled while the
    // loading route shows.
    val viewModelScaffold = remember {
        val toolBarState = GustoToolbarState(
            buttonColors = ToolbarButtonColors(
                background = brand400,
                tint = brand1100
            ),
            visible = false,
            palette = ACTIVATION_PALETTE,
            backEnabled = false,
            title = title
        )
        GustoScaffoldViewModel(toolBarState)
    }

    val navController = rememberNavController()
    val statusSnackbarUIs = rememberStatusSnackbars()
    GustoScaffold(
        scaffoldViewModel = viewModelScaffold,
        snackbarQueue = statusSnackbarUIs,
        onToolbarItemClick = { buttonType, _ ->
            if (buttonType == GustoTintedButton.BACK_BUTTON) {
                // Each forward step pops the current route before navigating, so the stack
                // normally holds a single entry and back finishes the activity.
                when {
                    navController.previousBackStackEntry != null -> {
                        navController.popBackStack()
                    }

                    else -> activity.finish()
                }
            }
        }
    ) { innerPadding ->
        NavHost(
            navController = navController,
            startDestination = GlicRxDestination.InfoRoute.route
        ) {
            // The boolean from onContinue picks the next screen: true goes to activation, false to
            // details. Popping first removes the loading route, so with false the stack goes from
            // [Info] to [Details] and back cannot return to loading.
            composable(GlicRxDestination.InfoRoute.route) {
                LoadingRoute(
                    modifier = Modifier.padding(innerPadding),
                    viewModel = viewModel,
                    onError = { handleException(it, statusSnackbarUIs, activity) },
                    onContinue = {
                        navController.popBackStack()
                        navController.navigate(
                            if (it) GlicRxDestination.ActivationRoute.route else GlicRxDestination.DetailsRoute.route
                        )
                    },
                )
            }

            composable(GlicRxDestination.ActivationRoute.route) {
                // Runs during composition rather than in an effect, so it repeats on every
                // recomposition of this destination; copy keeps the other toolbar settings from
                // the initial state.
                viewModelScaffold.updateToolbar { it.copy(visible = true) }
                // Finishing activation replaces it with details instead of stacking details on
                // top.
                ActivationRoute(
                    modifier = Modifier.padding(innerPadding),
                    viewModel = viewModel,
                    catalog = catalog,
                    onError = { handleException(it, statusSnackbarUIs, activity) },
                    onUrl = { activity.openURL(it) },
                    onContinue = {
                        navController.popBackStack()
                        navController.navigate(GlicRxDestination.DetailsRoute.route)
                    }
                )
            }

            composable(GlicRxDestination.DetailsRoute.route) {
                // Details overrides the palette and button colors as well as visibility, so the
                // toolbar looks the same whether details was reached from loading or from
                // activation.
                viewModelScaffold.updateToolbar {
                    it.copy(
                        visible = true,
                        palette = DETAILS_PALETTE,
                        buttonColors = ToolbarButtonColors(
                            background = brand800,
                            tint = neutral0
                        )
                    )
                }
                DetailsRoute(
                    modifier = Modifier.padding(innerPadding),
                    viewModel = viewModel,
                    catalog = catalog,
                    onUrl = { activity.openURL(it) },
                    onPhone = { activity.dialNumber(it) },
                    onEmail = { activity.sendEmail(listOf(it)) },
                    onEnlarge = { card ->
                        viewModelScaffold.updateBottomDrawer { drawer ->
                            catalog.viewPageCardPageBenefitsGlicRx()
                            // The catalog call fires inside the drawer update lambda, right before
                            // the drawer content is replaced with the enlarged card.
                            drawer.copyWithContent(false) {
                                CardDetailsContent(
                                    card = card
                                )
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * Logs the failure at error severity and appends an error snackbar to the list that the scaffold
 * receives as its snackbar queue.
 */
private fun handleException(
    e: Throwable,
    statusSnackbarUIs: MutableList<StatusSnackbarUI>,
    activity: FragmentActivity,
) {
    e?.let { Log.notifyException(it, Log.Severity.ERROR, "Something went wrong.") }
    // The description falls back to a fixed message when the throwable carries no message.
    statusSnackbarUIs.add(
        StatusSnackbarUI(
            title = activity.getString(R.string.insurance_county_selection_error_title),
            description = e?.message ?: "Please try again later",
            state = StatusSnackbarState.ERROR
        )
    )
}
