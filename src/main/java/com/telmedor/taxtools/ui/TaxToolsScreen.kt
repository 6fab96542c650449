/*
 * Builds the tax tools dashboard in Compose. TaxToolsScreen creates the view model, asks it once
 * for its states and hands their values to TaxToolsContent, which draws the toolbar, a loading,
 * error or list body, and a snackbar host. TaxToolsContent also holds the activity launchers for
 * filing, onboarding and tax documents; the filing and onboarding callbacks call reloadData, so
 * the dashboard re-fetches after the user comes back. Pending destinations from
 * NavigationViewModel are consumed in two places: a LaunchedEffect for filing and tax-tools
 * targets, and OnPendingFetchSubLevelNavigation for estimator and optimizer targets once the rows
 * have loaded. TaxToolsDashboard maps each row kind to a card whose click logs an analytics event
 * before it acts.
 */
package com.telmedor.taxtools.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.android.navigation.NavigationViewModel
import com.telmedor.android.navigation.NavigationViewModelFactory
import com.telmedor.android.navigation.data.NavigationRepositoryImpl
import com.telmedor.android.navigation.model.SubLevelNavDestination
import com.telmedor.android.navigation.useCase.UserTabStatusUseCaseImpl
import com.telmedor.android.tools.openURL
import com.telmedor.april.model.CurrentTaxFiling
import com.telmedor.april.model.EstimatorOptimizerLauncherState
import com.telmedor.april.model.RefundEstimatorOptimizerUiState
import com.telmedor.april.model.RefundEstimatorState
import com.telmedor.april.model.TaxFilingStatus
import com.telmedor.april.view.AprilOnboardingActivity
import com.telmedor.april.view.AprilPages
import com.telmedor.april.view.RefundEstimatorOptimizerCard
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoText
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoToolbar
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.runtime.LaunchedOnLifecycleEvent
import com.telmedor.compose.snackbar.StatusSnackbarHost
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.taxtools.R
import com.telmedor.taxtools.analytics.TaxToolsAndFilingCatalog
import com.telmedor.taxtools.model.FileTaxesUiState
import com.telmedor.taxtools.model.TaxToolsRowUI
import com.telmedor.taxtools.vm.TaxToolsViewModel
import com.telmedor.taxtools.vm.TaxToolsViewModelFactory
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import org.joda.time.LocalDate

/**
 * Opened by the support card's click, through openUrl in TaxToolsContent.
 */
const val APRIL_HELP_URL = "https://help.jalnobex.com"

/**
 * Screen palette. The base colors are copied with a neutral0 background and neutral1900 for text
 * on primary and on background. The two further positional arguments are both neutral0.
 */
val TAX_TOOLS_PALETTE = Palette.KALE.copy(
    Palette.DINO_KALE.colors.copy(
        background = neutral0,
        onPrimary = neutral1900,
        onBackground = neutral1900,
    ),
    neutral0,
    neutral0,
)

/**
 * Toolbar palette, built the same way from the base palette: primary becomes neutral0,
 * secondaryVariant becomes brand800 and onPrimary becomes neutral1900. run keeps the local base
 * out of file scope.
 */
val TAX_TOOLS_TOOLBAR_PALETTE = run {
    val base = Palette.KALE

    base.copy(
        base.colors.copy(
            primary = neutral0,
            secondaryVariant = brand800,
            onPrimary = neutral1900,
        ),
        neutral0,
        neutral0,
    )
}

@Composable
internal fun TaxToolsScreen(
    navigationViewModel: NavigationViewModel,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The theme wraps the view model lookup too, so everything below it uses TAX_TOOLS_PALETTE.
    GustoTheme(
        palette = TAX_TOOLS_PALETTE
    ) {
        // viewModel() scopes the instance to the current ViewModelStoreOwner, so recompositions
        // and configuration changes reuse the same instance and the state it has already loaded.
        val viewModel: TaxToolsViewModel = viewModel(factory = TaxToolsViewModelFactory())
        val fileTaxesUiState = viewModel.fileTaxesUiState
        // Fetches once when the screen enters composition. Every later refresh goes through
        // reloadData.
        LaunchedOnce {
            viewModel.getTaxToolsStates()
        }
        // Passes the current values rather than their holders, so TaxToolsContent depends only on
        // RepoResult inputs and previews can call it with literal results. reloadData is
        // remembered per view model, so its identity stays stable and the launcher callbacks keyed
        // on it are not rebuilt.
        TaxToolsContent(
            modifier = modifier,
            uiState = viewModel.taxToolsUiState.value,
            fileTaxesUiState = fileTaxesUiState.value,
            navigationViewModel = navigationViewModel,
            onBack = onBack,
            taxToolsCatalog = TaxToolsAndFilingCatalog.require(),
            reloadData = remember(viewModel) { { viewModel.getTaxToolsStates() } },
        )
    }
}

/**
 * Draws the whole screen from two RepoResult inputs. The default navigation view model and the
 * default tax documents launcher let previews and tests pass only the states and a catalog.
 * testing_hideToolbar drops the toolbar, as the previews do.
 */
@Composable
@Suppress("CyclomaticComplexMethod", "LongMethod")
@VisibleForTesting
internal fun TaxToolsContent(
    modifier: Modifier = Modifier,
    uiState: RepoResult<List<TaxToolsRowUI>>,
    fileTaxesUiState: RepoResult<FileTaxesUiState>,
    navigationViewModel: NavigationViewModel = viewModel(
        factory = NavigationViewModelFactory(
            UserTabStatusUseCaseImpl(
                NavigationRepositoryImpl(
                    GustoNetwork.require()
                )
            )
        )
    ),
    taxToolsCatalog: TaxToolsAndFilingCatalog,
    taxDocumentsLauncher: ManagedActivityResultLauncher<Bundle, *> =
        WalletLaunchableFeature.TAX_DOCS.rememberLauncher(),
    reloadData: () -> Unit = {},
    onBack: () -> Unit = {},
    @Suppress("FunctionNaming")
    @VisibleForTesting
    testing_hideToolbar: Boolean = false,
) {
    // Marks the column as one traversal group, so accessibility services move through the toolbar
    // and the content in order as a unit.
    Column(
        modifier = Modifier.semantics { isTraversalGroup = true }
    ) {
        if (!testing_hideToolbar) {
            // Only the back button is handled; clicks on any other toolbar button do nothing.
            GustoToolbar(
                title = stringResource(R.string.tax_tools_title),
                style = workmateTypography.headline,
                palette = TAX_TOOLS_TOOLBAR_PALETTE,
                onButtonClick = { btn, _ ->
                    if (btn == GustoTintedButton.BACK_BUTTON) {
                        onBack()
                    }
                }
            )
        }

        // Snackbar queue shared by two users: the onboarding callback adds to it and
        // StatusSnackbarHost shows it.
        val snackbar = rememberStatusSnackbars()
        // The result code and the Intent are ignored, so returning from the filing activity for
        // any reason triggers a reload. Keying remember on reloadData keeps the same callback
        // across recompositions.
        val fileTaxesLauncher = rememberActivityLauncher(
            FileTaxesActivity::class.java,
            callback = remember(reloadData) {
                { _: Int, _: Intent? ->
                    reloadData()
                }
            }
        )
        val context = LocalContext.current

        // Onboarding results. The code -10 picks one title and -11 picks another; each shows an
        // ERROR snackbar with the shared description for a long duration. Any other result code
        // shows nothing. context is a remember key because the callback uses it to read string
        // resources when it runs.
        val aprilOnboardingLauncher = rememberActivityLauncher(
            AprilOnboardingActivity::class.java,
            callback = remember(reloadData, snackbar, context) {
                { resultCode: Int, _: Intent? ->
                    // Failed April onboarding results are reported in an error snackbar
                    val msgRes = when (resultCode) {
                        -10 -> R.string.april_unavailable_title
                        -11 -> R.string.april_exit_failed_title
                        else -> null
                    }

                    if (msgRes != null) {
                        snackbar.add(
                            StatusSnackbarUI(
                                title = context.resources.getString(msgRes),
                                description = context.resources.getString(R.string.april_unavailable_desc),
                                state = StatusSnackbarState.ERROR,
                                duration = SnackbarDuration.Long
                            )
                        )
                    }
                    // Runs after the snackbar check whatever the resultCode is, so a failed
                    // onboarding still refreshes the rows.
                    reloadData()
                }
            }
        )
        // Remembered per context, so the support click handler built from it keeps a stable
        // identity.
        val openUrl: (String) -> Unit = remember(context) {
            { url -> context.openURL(url) }
        }
        // Observed as Compose state. A new destination recomposes this function and restarts the
        // effect below.
        val pendingNavDestination by navigationViewModel.pendingNavDestination.observeAsState()
        // Keyed on both values. A TaxFileApril destination that arrives while the filing state is
        // still Loading is therefore retried when fileTaxesUiState changes. For example, when the
        // state moves from Loading to Complete with isEligibleForAprilFiling true, the activity
        // launches at that point. If the user is not eligible, the destination stays pending and
        // nothing launches.
        LaunchedEffect(pendingNavDestination, fileTaxesUiState) {
            when (pendingNavDestination?.subDestination) {
                is SubLevelNavDestination.TaxFileApril -> {
                    // Acts only when availability is non-null and marked eligible. In every other
                    // case the destination is not reset.
                    with(fileTaxesUiState.asComplete?.availability) {
                        if (this != null && isEligibleForAprilFiling) {
                            // Launches the filing activity with the KEY_APRIL_DEEPLINK flag set.
                            // The destination is reset only after the launch, so it is consumed
                            // once.
                            fileTaxesLauncher.launch(
                                bundleOf("KEY_APRIL_DEEPLINK" to true)
                            )
                            navigationViewModel.resetPendingNavDestination()
                        }
                    }
                }
                is SubLevelNavDestination.TaxFile -> {
                    // The plain filing target launches with no bundle and is cleared at once,
                    // without waiting on any loaded state.
                    fileTaxesLauncher.launch()
                    navigationViewModel.resetPendingNavDestination()
                }
                is SubLevelNavDestination.TaxTools -> {
                    // The target is this screen itself, so the destination is only cleared.
                    navigationViewModel.resetPendingNavDestination()
                }
                else -> {
                    // Any other destination, including the estimator and optimizer targets, is
                    // left pending here for OnPendingFetchSubLevelNavigation.
                    Unit
                }
            }
        }

        // Logs the dashboard page view on every ON_RESUME, so returning from any launched activity
        // counts as a new view. Other lifecycle events are ignored. The handler is remembered per
        // catalog.
        LaunchedOnLifecycleEvent(
            remember(taxToolsCatalog) {
                { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            taxToolsCatalog.viewPageTaxToolsDashboardTaxTools()
                        }
                        else -> Unit
                    }
                }
            }
        )

        // The caller's modifier is applied to this content Box, below the toolbar, not to the
        // outer Column.
        Box(
            modifier = modifier.background(MaterialTheme.colors.background),
            contentAlignment = Alignment.TopStart
        ) {
            // Shows loading while either request is Loading. For example, rows that are Complete
            // together with a filing state that is still Loading still count as loading.
            GustoLoadingScreen(
                modifier = Modifier.testTag("TaxToolsLoading"),
                isLoading = uiState is RepoResult.Loading ||
                    fileTaxesUiState is RepoResult.Loading,
            ) {
                // Only uiState chooses the body. fileTaxesUiState only affects the loading flag
                // and the TaxFileApril handling, so an Error in it does not show the error layout.
                with(uiState) {
                    when (this) {
                        is RepoResult.Loading -> {
                            // The loading indicator is shown by GustoLoadingScreen
                        }
                        is RepoResult.Error -> {
                            // Clears any pending deep link when the rows fail, so that destination
                            // is not acted on after a retry.
                            navigationViewModel.resetPendingNavDestination()
                            // The retry action calls reloadData, which re-fetches through the view
                            // model and brings the screen back through Loading.
                            PainterErrorLayout(
                                modifier = Modifier
                                    .testTag("TaxToolsError")
                                    .padding(top = mediumPadding()),
                                errorActionConfig = ErrorActionConfig(
                                    onClick = reloadData
                                )
                            )
                        }
                        is RepoResult.Complete -> {
                            // Handles the estimator and optimizer destinations, which need the
                            // loaded rows to find a launch page. The call sits in the Complete
                            // branch, so it runs only once the rows exist.
                            OnPendingFetchSubLevelNavigation(
                                navigationViewModel = navigationViewModel,
                                pendingFetchNavDestination = pendingNavDestination?.subDestination,
                                data = data,
                                aprilOnboardingActivityLauncher = aprilOnboardingLauncher
                            )

                            // Each callback is remembered against the launcher or helper it closes
                            // over, so the rows get stable lambdas.
                            TaxToolsDashboard(
                                rows = data,
                                taxToolsCatalog = taxToolsCatalog,
                                onFileTaxes = remember(fileTaxesLauncher, context) {
                                    {
                                        fileTaxesLauncher.launch(context)
                                    }
                                },
                                onTaxDocuments = remember(taxDocumentsLauncher, context) {
                                    {
                                        taxDocumentsLauncher.launch(context)
                                    }
                                },
                                onTaxesSupport = remember(openUrl) {
                                    {
                                        // Opens APRIL_HELP_URL through the context's openURL
                                        // helper.
                                        openUrl(APRIL_HELP_URL)
                                    }
                                },
                                onLaunchApril = remember(aprilOnboardingLauncher) {
                                    { startPage ->
                                        aprilOnboardingLauncher.launch(
                                            AprilOnboardingActivity.createBundle(startPage)
                                        )
                                    }
                                }
                            )
                        }
                    }
                }

                // Shows the snackbars queued by the onboarding callback.
                StatusSnackbarHost(
                    queue = snackbar
                )
            }
        }
    }
}

/**
 * Consumes a TaxEstimatorApril or TaxOptimizerApril destination. It takes the first
 * RefundEstimateOptimization row's refOptLaunchPage and opens onboarding at that page. If there is
 * no such row or the page is null, it logs an INFO-level exception instead. Either way the
 * destination is reset. Any other destination is left untouched.
 */
@Composable
private fun OnPendingFetchSubLevelNavigation(
    navigationViewModel: NavigationViewModel,
    pendingFetchNavDestination: SubLevelNavDestination?,
    data: List<TaxToolsRowUI>,
    aprilOnboardingActivityLauncher: ManagedActivityResultLauncher<Bundle, ActivityResult>,
) {
    if (pendingFetchNavDestination is SubLevelNavDestination.TaxEstimatorApril ||
        pendingFetchNavDestination is SubLevelNavDestination.TaxOptimizerApril
    ) {
        // launch returns Unit, which is non-null, so the elvis branch runs only when an earlier
        // step produced null. For example, rows that hold no RefundEstimateOptimization entry lead
        // to the log call.
        data
            .filterIsInstance<TaxToolsRowUI.RefundEstimateOptimization>()
            .firstOrNull()
            ?.state
            ?.refOptLaunchPage
            ?.let { AprilOnboardingActivity.createBundle(it) }
            ?.let { aprilOnboardingActivityLauncher.launch(it) }
            ?: with(Log) {
                notifyException(
                    IllegalStateException("ineligibleForAprilRefundEstimation"),
                    Log.Severity.INFO,
                    "ineligibleForAprilRefundEstimation"
                )
            }

        // Reset whether onboarding launched or not.
        navigationViewModel.resetPendingNavDestination()
    }
}

/**
 * Launcher for the April onboarding screen that ignores its result.
 */
@Composable
fun fakeLauncher(): ManagedActivityResultLauncher<Bundle, ActivityResult> {
    // Remembered, so the no-op callback keeps one identity across recompositions and the launcher
    // is not re-created.
    val result = remember {
        { _: Int, _: Intent? -> }
    }
    val launcher = rememberActivityLauncher(
        AprilOnboardingActivity::class.java,
        callback = result
    )
    return launcher
}

/**
 * A list of rows for the tax tools dashboard
 */
@Composable
fun TaxToolsDashboard(
    rows: List<TaxToolsRowUI>,
    modifier: Modifier = Modifier,
    taxToolsCatalog: TaxToolsAndFilingCatalog,
    onFileTaxes: () -> Unit = {},
    onTaxDocuments: () -> Unit = {},
    onTaxesSupport: () -> Unit = {},
    onLaunchApril: (AprilPages) -> Unit = {},
) {
    // A lazy list with mediumPadding between rows and on both horizontal sides.
    LazyColumn(
        modifier = modifier
            .testTag("TaxToolsDashboardList")
            .fillMaxHeight()
            .padding(horizontal = mediumPadding()),
        verticalArrangement = Arrangement.spacedBy(mediumPadding())
    ) {
        // Each row's key identifies its item across list changes. LazyColumn throws if two rows
        // share a key, so the row model must give distinct keys.
        items(
            count = rows.size,
            key = { rows[it].key }
        ) { index ->
            val tool = rows[index]
            // Nine branches, one for each row kind. Object rows are matched by equality and data
            // rows with is.
            when (tool) {
                TaxToolsRowUI.AprilSupport -> {
                    TaxesSupportCard(
                        modifier = Modifier.testTag("TaxToolsAprilSupport"),
                        onClick = remember(taxToolsCatalog, onTaxesSupport) {
                            {
                                // Each card logs its tap event before it runs the action.
                                taxToolsCatalog.tapButtonTaxSupportCardTaxToolsDashboardTaxTools()
                                onTaxesSupport()
                            }
                        }
                    )
                }
                is TaxToolsRowUI.FilingCard -> {
                    TaxFilingCard(
                        filingStatus = tool.currentTaxFiling.status,
                        onClick = remember(taxToolsCatalog, tool, onLaunchApril) {
                            {
                                // Logs the filing status name with the tap. The card always opens
                                // onboarding at DIRECT_TO_FILING, as the rejection alert does.
                                taxToolsCatalog.tapButtonFilingCardTaxToolsDashboardTaxTools(tool.currentTaxFiling.status.name)
                                onLaunchApril(AprilPages.DIRECT_TO_FILING)
                            }
                        },
                        modifier = Modifier.testTag("TaxToolsFilingCard")
                    )
                }
                is TaxToolsRowUI.FilingHero -> {
                    FilingHero(
                        modifier = Modifier.testTag("TaxToolsFilingHero"),
                        model = tool,
                        onFileNow = remember(taxToolsCatalog, onFileTaxes) {
                            {
                                // The hero and the other-ways card both open the filing activity
                                // through onFileTaxes, but they log different events.
                                taxToolsCatalog.tapButtonHeroGetStartedTaxToolsDashboardTaxTools()
                                onFileTaxes()
                            }
                        }
                    )
                }
                TaxToolsRowUI.OtherWaysToFile -> {
                    OtherWaysToFileCard(
                        modifier = Modifier.testTag("TaxToolsOtherWaysToFile"),
                        onClick = remember(taxToolsCatalog, onFileTaxes) {
                            {
                                taxToolsCatalog.tapButtonOtherWaysToFileCardTaxToolsDashboardTaxTools()
                                onFileTaxes()
                            }
                        }
                    )
                }
                is TaxToolsRowUI.RefundEstimateOptimization -> {
                    // clickHandler is null when the state has no refOptLaunchPage, so no handler
                    // is passed. Otherwise the remembered handler captures that page, and the page
                    // is one of its keys.
                    RefundEstimatorOptimizerCard(
                        modifier = Modifier.testTag("TaxToolsRefundEstimateOptimization"),
                        refundEstimatorOptimizerUiState = tool.state,
                        clickHandler = tool.state.refOptLaunchPage?.let { page ->
                            remember(tool, taxToolsCatalog, onLaunchApril, page) {
                                {
                                    tool as TaxToolsRowUI.RefundEstimateOptimization
                                    // ESTIMATOR logs logged_in as true for any refund state except
                                    // NONE. OPTIMIZER logs the names of the launcher state and the
                                    // refund state; for the sample row these are OPTIMIZER and
                                    // ESTIMATE_COMPLETE. Any other launcher state logs nothing but
                                    // still launches.
                                    when (tool.state.estimatorOptimizerLauncherState) {
                                        EstimatorOptimizerLauncherState.ESTIMATOR -> {
                                            taxToolsCatalog.tapButtonRefundEstimationTaxToolsDashboardTaxTools(
                                                logged_in = tool.state.state != RefundEstimatorState.NONE
                                            )
                                        }
                                        EstimatorOptimizerLauncherState.OPTIMIZER -> {
                                            taxToolsCatalog.tapButtonPaycheckOptimizationCardTaxToolsDashboardTaxTools(
                                                state = tool.state.estimatorOptimizerLauncherState.name,
                                                refund_estimation_state = tool.state.state.name
                                            )
                                        }
                                        else -> Unit
                                    }
                                    // Opens onboarding at the page captured when the handler was
                                    // built.
                                    onLaunchApril(page)
                                }
                            }
                        }
                    )
                }
                TaxToolsRowUI.RejectionAlert -> {
                    RejectionAlertCard(
                        modifier = Modifier.testTag("TaxToolsRejectionAlert"),
                        onClick = remember(taxToolsCatalog, onLaunchApril) {
                            {
                                taxToolsCatalog.tapButtonRejectionAlertTaxToolsDashboardTaxTools()
                                onLaunchApril(AprilPages.DIRECT_TO_FILING)
                            }
                        },
                    )
                }
                is TaxToolsRowUI.SectionTitle -> {
                    // The title is a string resource id, and the test tag embeds that id.
                    GustoText(
                        modifier = Modifier.testTag("TaxToolsSectionTitle_${tool.title}"),
                        resId = tool.title,
                        style = workmateTypography.subhead.withColor(
                            color = neutral1400
                        ),
                    )
                }
                TaxToolsRowUI.TaxDocuments -> {
                    TaxDocumentsCard(
                        modifier = Modifier.testTag("TaxToolsTaxDocuments"),
                        onClick = remember(taxToolsCatalog, onTaxDocuments) {
                            {
                                taxToolsCatalog.tapButtonTaxDocumentsCardTaxToolsDashboardTaxTools()
                                onTaxDocuments()
                            }
                        }
                    )
                }
                is TaxToolsRowUI.YearSectionTitle -> {
                    // The year fills the format argument of the title resource; the sample row
                    // passes 2023. Both the title id and the year go into the test tag.
                    GustoText(
                        modifier = Modifier.testTag("TaxToolsSectionTitle_${tool.title}_${tool.year}"),
                        text = stringResource(tool.title, tool.year),
                        style = workmateTypography.subhead.withColor(
                            color = neutral1400
                        ),
                    )
                }
            }
        }
        // An empty full-width row ends the list after all data rows.
        item {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
            ) { }
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun TaxToolsDashboard_Loading() {
    GustoTheme(TAX_TOOLS_PALETTE) {
        // Both inputs are Loading and the toolbar is hidden. The default navigation view model and
        // the default launcher are used.
        TaxToolsContent(
            uiState = RepoResult.Loading,
            fileTaxesUiState = RepoResult.Loading,
            taxToolsCatalog = TaxToolsAndFilingCatalog.require(),
            testing_hideToolbar = true
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun TaxToolsDashboard_Error() {
    GustoTheme(TAX_TOOLS_PALETTE) {
        // The rows fail while the filing state is still Loading, so isLoading is true and the
        // Error branch is also chosen.
        TaxToolsContent(
            uiState = RepoResult.Error(RuntimeException("Some Network Error")),
            fileTaxesUiState = RepoResult.Loading,
            taxToolsCatalog = TaxToolsAndFilingCatalog.require(),
            testing_hideToolbar = true
        )
    }
}

val allTaxToolsRows = listOf(
    /* ktlint-disable */
    TaxToolsRowUI.FilingHero(LocalDate.parse("2021-04-15")),

    TaxToolsRowUI.RejectionAlert,

    TaxToolsRowUI.YearSectionTitle(R.string.tax_tools_dashboard_tax_return_title_with_year, 2023),
    TaxToolsRowUI.FilingCard(CurrentTaxFiling(year = 2024, status = TaxFilingStatus.ACCEPTED)),
    TaxToolsRowUI.OtherWaysToFile,

    TaxToolsRowUI.SectionTitle(R.string.tax_tools_dashboard_tax_estimate),
    TaxToolsRowUI.RefundEstimateOptimization(
        RefundEstimatorOptimizerUiState(
            year = 2023,
            state = RefundEstimatorState.ESTIMATE_COMPLETE,
            amount = 1337.33333,
            lastUpdated = LocalDate.parse("2023-10-30"),
            estimatorOptimizerLauncherState = EstimatorOptimizerLauncherState.OPTIMIZER
        )
    ),

    TaxToolsRowUI.SectionTitle(R.string.tax_tools_dashboard_tax_documents_section_title),
    TaxToolsRowUI.TaxDocuments,

    TaxToolsRowUI.SectionTitle(R.string.tax_tools_dashboard_tax_help_section_title),
    TaxToolsRowUI.AprilSupport
    /* ktlint-enable */
)

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun TaxToolsDashboard_Complete() {
    // Renders the dashboard directly from allTaxToolsRows, so every click callback is the default
    // no-op and no view model is involved.
    GustoTheme(TAX_TOOLS_PALETTE) {
        TaxToolsDashboard(
            rows = allTaxToolsRows,
            taxToolsCatalog = TaxToolsAndFilingCatalog.require()
        )
    }
}
