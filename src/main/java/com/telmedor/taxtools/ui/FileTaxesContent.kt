/*
 * Hosts the tax filing flow: a themed scaffold whose toolbar back button and navigation host
 * switch between a filing-options landing screen and a spending upsell screen. On first
 * composition the view model is asked for the file-taxes state. When the screen is entered from
 * the April deeplink, the first completed state decides whether to show the upsell or call the
 * April filing callback right away. Both screens read the same view-model state to learn whether
 * spending enrollment is possible and what cost to show. The shared scaffold model holds toolbar
 * state that each destination overwrites as it composes, and the upsell choices pop the back stack
 * before calling out.
 */
package com.telmedor.taxtools.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.telmedor.android.tools.openURL
import com.telmedor.compose.GustoMenuItem
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.taxtools.R
import com.telmedor.taxtools.analytics.TaxToolsAndFilingCatalog
import com.telmedor.taxtools.model.FileTaxesUiState
import com.telmedor.taxtools.ui.spending.SpendingUpsellContent
import com.telmedor.taxtools.vm.TaxToolsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import timber.log.Timber

@Composable
internal fun FileTaxesContent(
    viewModel: TaxToolsViewModel,
    taxToolsCatalog: TaxToolsAndFilingCatalog,
    fromAprilDeeplink: Boolean = false,
    onEnrollSpending: () -> Unit,
    onAprilFiling: () -> Unit,
    onTurboTaxFiling: () -> Unit,
    onTaxDocuments: () -> Unit,
) {
    // One palette drives both the theme and the toolbar state below, so the screen and its toolbar
    // colours are chosen together.
    val palette = TAX_TOOLS_PALETTE

    GustoTheme(
        palette = palette,
    ) {
        // The hosting activity must be a FragmentActivity, because a cast to any other type
        // throws; it is used to finish the screen and to open help links.
        val activity = LocalActivity.current as FragmentActivity
        val title = stringResource(id = R.string.tax_tools_filing_title)

        // Remembered with no keys, so the scaffold model is built once and the title is read only
        // on first composition; after that, the landing destination sets the title itself through
        // updateToolbar.
        val scaffoldModel = remember {
            GustoScaffoldViewModel(
                GustoToolbarState(
                    palette = TAX_TOOLS_TOOLBAR_PALETTE,
                    title = title,
                )
            )
        }

        val navController = rememberNavController()
        val snackbars = rememberStatusSnackbars()
        // Only the back button is handled here; other buttons and the menu item argument are
        // ignored.
        val onButtonClick: (GustoTintedButton, GustoMenuItem?) -> Unit = remember(
            navController,
            activity,
        ) {
            { button, _ ->
                if (button == GustoTintedButton.BACK_BUTTON) {
                    // Pops to the upsell's parent when there is an earlier entry, and otherwise
                    // closes the activity, so back from the first screen leaves the flow.
                    if (navController.previousBackStackEntry != null) navController.popBackStack()
                    else activity.finish()
                }
            }
        }

        GustoScaffold(
            scaffoldViewModel = scaffoldModel,
            snackbarQueue = snackbars,
            onToolbarItemClick = onButtonClick,
        ) { contentPadding ->
            val fileTaxesUiState = viewModel.fileTaxesUiState
            // The block is remembered against its inputs so LaunchedOnce gets the same instance
            // across recompositions unless the deeplink flag, view model, controller or April
            // callback changes.
            val onCreate: suspend CoroutineScope.() -> Unit = remember(
                viewModel,
                fromAprilDeeplink,
                navController,
                onAprilFiling
            ) {
                {
                    // The state load is requested before the deeplink collector starts, and the
                    // collector's filter skips any loading results it sees first.
                    viewModel.getFileTaxState()
                    if (fromAprilDeeplink) {
                        // This collector runs in the composition's scope, so it stops when this
                        // screen leaves composition, and it acts only on the first completed state.
                        launch {
                            // Only the first completed result is handled. Loading results are
                            // skipped, and later completed results do not navigate again.
                            viewModel.fileTaxesUiStateFlow.distinctUntilChanged()
                                .filter { it is RepoResult.Complete }.take(1).collect { value ->
                                if (value is RepoResult.Complete) {
                                    // Example: a completed state with canEnrolledInSpending true
                                    // opens the upsell, while one with false or with no data calls
                                    // the April filing callback directly.
                                    val data = value.asComplete
                                    val canEnrolledInSpending = data?.canEnrolledInSpending == true
                                    Timber.d("canEnrolledInSpending: $canEnrolledInSpending")
                                    if (canEnrolledInSpending) {
                                        navController.navigate(FileTaxesDestination.SpendingUpsell.route)
                                    } else {
                                        onAprilFiling()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            LaunchedOnce(onCreate)
            NavHost(
                navController = navController,
                modifier = Modifier.padding(contentPadding),
                startDestination = FileTaxesDestination.Landing.route,
                builder = remember(
                    scaffoldModel,
                    fileTaxesUiState,
                    viewModel,
                    taxToolsCatalog,
                    activity,
                    navController,
                    onEnrollSpending,
                    onAprilFiling,
                    onTurboTaxFiling,
                    onTaxDocuments,
                ) {
                    {
                        // The landing destination shows the filing options, restores the toolbar
                        // and decides where the April call to action leads.
                        composable(route = FileTaxesDestination.Landing.route) {
                            val toolbarTitle = stringResource(
                                id = FileTaxesDestination.Landing.toolbarTileRes
                            )
                            // The update lambda is remembered per title, so the toolbar change
                            // stays the same until the string resource resolves differently.
                            scaffoldModel.updateToolbar(remember(toolbarTitle) {
                                { oldState ->
                                    oldState.copy(
                                        visible = true,
                                        title = toolbarTitle,
                                    )
                                }
                            })
                            // The state value is read inside the destination, so this screen works
                            // from the current result each time it composes.
                            val fileTaxesUiStateCurrent = fileTaxesUiState.value
                            // Only a Complete result whose data has canEnrolledInSpending true
                            // gives true; loading, non-complete or missing data all give false.
                            val canEnrolledInSpending = remember(fileTaxesUiStateCurrent) {
                                val data = (fileTaxesUiStateCurrent as? RepoResult.Complete<FileTaxesUiState>)?.data
                                data?.canEnrolledInSpending == true
                            }

                            // onLoading inverts its argument: a true toolbarVisible value hides
                            // the toolbar, and false shows it again.
                            FilingOptionsRoute(viewModel,
                                taxToolsCatalog,
                                onLoading = remember(scaffoldModel) {
                                    { toolbarVisible ->
                                        scaffoldModel.updateToolbar { oldState ->
                                            oldState.copy(visible = !toolbarVisible)
                                        }
                                    }
                                },
                                onContentClick = remember(activity) {
                                    { option ->
                                        if (option == TaxFilingOption.APRIL) {
                                            activity.openURL("https://help.jalnobex.com")
                                        }
                                    }
                                },
                                onCTAClick = remember(
                                    canEnrolledInSpending,
                                    navController,
                                    onEnrollSpending,
                                    onAprilFiling,
                                    onTurboTaxFiling,
                                    onTaxDocuments,
                                ) {
                                    { option ->
                                        when (option) {
                                            // Example: with enrollment possible, April opens the
                                            // upsell; without it, onAprilClicked pops the back
                                            // stack and, since the flag is false, calls
                                            // onAprilFiling.
                                            TaxFilingOption.APRIL -> if (canEnrolledInSpending) {
                                                navController.navigate(FileTaxesDestination.SpendingUpsell.route)
                                            } else {
                                                onAprilClicked(
                                                    navController, onEnrollSpending, onAprilFiling, false
                                                )
                                            }

                                            // TurboTax has its own callback, and every other
                                            // option falls through to the tax documents callback.
                                            TaxFilingOption.TURBOTAX -> onTurboTaxFiling()
                                            else -> onTaxDocuments()
                                        }
                                    }
                                },
                            )
                        }
                        // The upsell destination hides the toolbar and offers continue, skip and
                        // back actions.
                        composable(route = FileTaxesDestination.SpendingUpsell.route) {
                            // Remembered without keys because the update is constant: it only sets
                            // the toolbar to hidden.
                            scaffoldModel.updateToolbar(remember {
                                { oldState ->
                                    oldState.copy(visible = false)
                                }
                            })
                            val fileTaxesUiStateCurrent = fileTaxesUiState.value
                            // The cost comes from completed state data; when the state is not
                            // complete or has no cost, the fixed fallback amount is formatted
                            // instead.
                            val costString = remember(fileTaxesUiStateCurrent) {
                                val data = (fileTaxesUiStateCurrent as? RepoResult.Complete<FileTaxesUiState>)?.data
                                val cost = data?.cost
                                (cost ?: 20.00).currencyUSDString(true)
                            }
                            // Continue and skip both leave through onAprilClicked, and only the
                            // flag differs: true calls onEnrollSpending and false calls
                            // onAprilFiling.
                            SpendingUpsellContent(costString,
                                onBack = remember(navController, activity) {
                                    {
                                        // Matches the toolbar back handler: pop if there is a
                                        // previous entry, otherwise finish the activity.
                                        if (navController.previousBackStackEntry != null) navController.popBackStack()
                                        else activity.finish()
                                    }
                                },
                                onContinue = remember(
                                    navController,
                                    onEnrollSpending,
                                    onAprilFiling,
                                ) {
                                    { onAprilClicked(navController, onEnrollSpending, onAprilFiling, true) }
                                },
                                onSkip = remember(
                                    navController,
                                    onEnrollSpending,
                                    onAprilFiling,
                                ) {
                                    { onAprilClicked(navController, onEnrollSpending, onAprilFiling, false) }
                                },
                            )
                        }
                    }
                },
                )
        }
    }
}

/**
 * Pops the current back stack entry first, then runs exactly one callback, ifTrue when flag is
 * true and ifFalse otherwise, so the callback runs after the navigation change.
 */
private fun onAprilClicked(navController: NavHostController, ifTrue: () -> Unit, ifFalse: () -> Unit, flag: Boolean) {
    navController.popBackStack()
    if (flag){
        ifTrue()
    }else{
        ifFalse()
    }

    return
}
