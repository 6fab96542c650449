/*
 * Runs a multi-step health insurance finder flow inside one scaffold, whose toolbar and bottom
 * drawer are driven through a shared scaffold view model. A NavHost moves from a landing page
 * through personal info, an optional county step, dependents, an eligibility result and coverage
 * info, and it also has an authenticated web view. Answers build up in one remembered StrideInfo
 * state, and the eligibility response sits in a separate nullable state that later screens read.
 * Each step sets the toolbar progress, opens or closes drawers, and sends failures to handleError.
 * Exits go through navigateToLandingWithURL, which unwinds to the landing page and may open an
 * external URL.
 */
package com.telmedor.money.perks.view.insurance

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.telmedor.android.tools.openURL
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoMenuItem
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.ToolbarProgressConfig
import com.telmedor.compose.largePadding
import com.telmedor.compose.runtime.LaunchedOnLifecycleEvent
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand400
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.PageFinishedEvent
import com.telmedor.foundation.webview.PageStartedEvent
import com.telmedor.foundation.webview.view.GustoComposeWebView
import com.telmedor.money.perks.R
import com.telmedor.money.perks.catalog.StrideHealthCatalog
import com.telmedor.money.perks.model.CountiesInfo
import com.telmedor.money.perks.model.EligibilityInfo
import com.telmedor.money.perks.model.StrideInfo
import com.telmedor.money.perks.vm.PerksViewModel
import java.util.Base64
import org.joda.time.LocalDate

private const val TAG = "FindHealthInsuranceContent"
/**
 * Only URLs whose host equals this string exactly get the campaign query parameters in
 * navigateToLandingWithURL; any other host, subdomains included, is opened unchanged.
 */
private const val STRIDE_HOST = "gusto.stridehealth.com"
/**
 * Each entry is added with appendQueryParameter, which appends rather than replaces, so a URL that
 * already carries one of these keys gets it a second time.
 */
private val STRIDE_CAMPAIGN_PARAMS = mapOf(
    "utm_source" to "partner_gusto",
    "utm_campaign" to "oep24"
)
/**
 * The AuthenticatedWebView route holds a placeholder under this name; the caller puts a
 * Base64-encoded URL there and the destination decodes it back before loading.
 */
private const val AUTH_URL_ARG = "urlArg"
/**
 * These three values form the campaign end date; the check uses !isAfter, so the end day itself
 * still gets the parameters.
 */
private val STRIDE_CAMPAIGN_END_YEAR = 2024
private val STRIDE_CAMPAIGN_END_MONTH = 1
private val STRIDE_CAMPAIGN_END_DAY = 31

internal const val STRIDE_LOGIN_URL = "https://gusto.stridehealth.com/login"
/**
 * Opened by the company offering drawer's already-enrolled action, after the flow has unwound to
 * the landing page.
 */
internal const val STRIDE_SUPPORT_ARTICLE_URL =
    "https://support.payroll.example/article/231004131325207#edgecase"
internal const val GUSTO_ENROLLMENTS_URL = "https://app.payroll-demo.example/enrollments/"
internal const val MEDICAID_URL = "https://www.medicaid.gov/"
internal const val STRIDE_SEARCH_URL =
    "https://gusto.stridehealth.com/health/profile/location/zipcode"

/**
 * Hosts the whole flow. onFinish leaves it: it is called from the toolbar on the landing page,
 * after a landing error that is not reported, and from LandingRoute's final callback.
 */
@Composable
fun FindHealthInsuranceContent(
    viewModel: PerksViewModel,
    onFinish: () -> Unit,
) {
    // Used for resource strings in setToolbarStep and for opening URLs, which happens only when
    // this context is a FragmentActivity.
    val context = LocalContext.current
    val largePadding = largePadding()
    // Remembered so the scaffold state is not rebuilt on recomposition. largePadding() is captured
    // from the first composition.
    val scaffoldModel = remember {
        // The toolbar starts hidden and the landing destination keeps it hidden; setToolbarStep
        // later reuses and updates this progress config for each step.
        GustoScaffoldViewModel(
            GustoToolbarState(
                visible = false,
                palette = Palette.PARSNIP.copy(
                    colors = Palette.PARSNIP.colors.copy(
                        background = neutral0,
                        onPrimary = neutral1900,
                        secondaryVariant = brand800,
                        primary = neutral0
                    ),
                ),
                progressConfig = ToolbarProgressConfig(
                    visible = true,
                    horizontalPadding = largePadding,
                    bgColor = brand1100,
                    fillColor = brand400
                )
            )
        )
    }
    val navController = rememberNavController()
    val statusScaffoldModel = rememberStatusSnackbars()
    // Passed to every route and also used by the toolbar handler to record back and exit taps.
    val strideHealth = StrideHealthCatalog.require()
    // Resolved here because handleError is not composable and cannot call stringResource itself.
    val errorTitle = stringResource(R.string.insurance_county_selection_error_title)
    // Held with remember, not rememberSaveable, so it survives recomposition but not the activity
    // being recreated. Routes read it, and callbacks replace it through copy.
    val collectedInfo = remember { mutableStateOf(StrideInfo()) }
    // Stays null until DependentsRoute reports a result; the EligibilityResult and CoverageInfo
    // destinations render nothing while it is null.
    val eligibilityInfo = remember { mutableStateOf<EligibilityInfo?>(null) }
    // toolbar button handling for the whole flow
    val backAction: (GustoTintedButton, GustoMenuItem) -> Unit =
        remember(navController, onFinish, strideHealth, context) {
            { button, _ ->
                val isBack = button.drawableResId == GustoTintedButton.BACK_BUTTON.drawableResId
                // Buttons are told apart only by drawable id, so a button with any other drawable
                // counts as neither back nor exit.
                val isExit = button.drawableResId == GustoTintedButton.CLOSE_BUTTON.drawableResId
                // When this is null, no analytics fire and the when below falls to its else
                // branch, where back still pops the stack.
                val currentRoute = navController.currentBackStackEntry?.destination?.route

                // analytics for the tapped toolbar button
                if (currentRoute != null) {
                    when {
                        // The route string is passed as the screen identifier for the tap event.
                        isBack -> strideHealth.tapButtonBackHouseholdincomeStrideHealthPremiumSubsidyCalculator(currentRoute)
                        isExit -> strideHealth.tapButtonExitHouseholdincomeStrideHealthPremiumSubsidyCalculator(currentRoute)
                    }
                }
                // handle back
                when (currentRoute) {
                    // On the landing page, back and close both leave the flow.
                    FindHealthDestination.LandingPage.route -> {
                        onFinish()
                    }

                    // CoverageInfo ends the steps, so back and close both return to the landing
                    // page instead of to EligibilityResult.
                    FindHealthDestination.CoverageInfo.route -> {
                        navigateToLandingWithURL(navController, context, null)
                    }

                    else -> {
                        when {
                            isBack -> {
                                // traditional back processing revert to previous page in backstack
                                navController.popBackStack()
                            }

                            // Close from any middle step or the web view unwinds to the landing
                            // page without opening a URL.
                            isExit -> {
                                navigateToLandingWithURL(navController, context, null)
                            }
                        }
                    }
                }
            }
        }

    GustoScaffold(
        scaffoldViewModel = scaffoldModel,
        snackbarQueue = statusScaffoldModel,
        // toolbar actions
        onToolbarItemClick = backAction,
    ) { contentPadding ->
        NavHost(
            navController = navController,
            startDestination = FindHealthDestination.LandingPage.route,
            modifier = Modifier.padding(contentPadding) // apply the scaffold padding
        ) {
            // Define each destination and its corresponding Composable screen
            composable(FindHealthDestination.LandingPage.route) {
                // This runs during composition, so every recomposition hides the toolbar again;
                // the loading callback below shows it once loading is done.
                scaffoldModel.updateToolbar { it.copy(visible = false) }
                LandingRoute(
                    viewModel,
                    strideHealth,
                    { isLoading ->
                        scaffoldModel.updateToolbar {
                            it.copy(visible = !isLoading)
                        }
                    },
                    { error, reportError ->
                        handleError(
                            error,
                            statusScaffoldModel,
                            errorTitle,
                            reportError
                        )
                        // When reportError is false the error is only logged and the flow closes;
                        // when it is true a snackbar shows and the user stays on the page.
                        if (!reportError) onFinish()
                    },
                    { _, _, companyName, category ->
                        showDrawer(scaffoldModel, false) {
                            // The state is read here so it can key the effect, which runs again
                            // each time the state changes.
                            val companyOfferViewed = viewModel.companyOfferViewedState
                            LaunchedEffect(companyOfferViewed) {
                                checkCompanyOfferViewed(viewModel, statusScaffoldModel, errorTitle)
                            }

                            // Marks the category as viewed once each time this drawer content
                            // enters composition.
                            LaunchedOnce {
                                viewModel.markCompanyOfferingViewed(category)
                            }

                            CompanyOfferingContent(
                                companyName,
                                onAlreadyEnrolled = {
                                    // handle the support link
                                    navigateToLandingWithURL(
                                        navController,
                                        context,
                                        STRIDE_SUPPORT_ARTICLE_URL
                                    )
                                },
                                onEnrollWaiveCoverage = {
                                    // 1. close the drawer
                                    dismissDrawer(scaffoldModel)

                                    // 2. go to the new authenticated webview page
                                    navController.navigate(
                                        FindHealthDestination.AuthenticatedWebView.route.replace(
                                            "{$AUTH_URL_ARG}",
                                            Base64.getEncoder().encodeToString(
                                                (GustoNetwork.require().baseUrl + "/benefits").toByteArray()
                                            )
                                        )
                                    )
                                }
                            )
                        }
                    },
                    { url -> // <-- exitURL
                        navigateToLandingWithURL(navController, context, url)
                    },
                    { // <-- next button
                        // The landing page's next action starts the numbered steps.
                        navController.navigate(
                            FindHealthDestination.PersonalInfo.route
                        )
                    }
                ) {
                    // LandingRoute's trailing callback closes the whole flow.
                    onFinish()
                }
            }

            composable(FindHealthDestination.PersonalInfo.route) {
                // The step number comes from the destination and is shown against a fixed total of
                // 5.
                setToolbarStep(scaffoldModel, context, FindHealthDestination.PersonalInfo.step)
                PersonalInfoRoute(
                    collectedInfo.value,
                    viewModel,
                    strideHealth,
                    {
                        // The help action opens the drawer with empty content.
                        showDrawer(scaffoldModel) {}
                    },
                    { handleError(it, statusScaffoldModel, errorTitle) },
                    {
                        collectedInfo.value = it
                        // A county that is already selected skips county selection. For example,
                        // when selected is set the flow goes straight to DependentList; when it is
                        // null it goes to CountySelection.
                        val useBackStack = if (collectedInfo.value.countyInfo?.selected == null)
                            FindHealthDestination.CountySelection.route
                        else
                            FindHealthDestination.DependentList.route
                        navController.navigate(useBackStack)
                    },
                )
            }

            composable(FindHealthDestination.CountySelection.route) {
                setToolbarStep(scaffoldModel, context, FindHealthDestination.CountySelection.step)
                // Falls back to an empty CountiesInfo when no county data has been collected yet.
                CountySelectionRoute(
                    collectedInfo.value.countyInfo ?: CountiesInfo(),
                    strideHealth,
                    { handleError(it, statusScaffoldModel, errorTitle) },
                    {
                        // Only countyInfo is replaced, so the personal answers collected earlier
                        // are kept.
                        collectedInfo.value = collectedInfo.value.copy(countyInfo = it)
                        navController.navigate(FindHealthDestination.DependentList.route)
                    }
                )
            }

            composable(FindHealthDestination.DependentList.route) {
                LaunchedOnLifecycleEvent { _, event ->
                    when (event) {
                        // Clears any earlier eligibility result when this entry is created, so a
                        // new pass through this step starts without one. Other lifecycle events
                        // are ignored.
                        Lifecycle.Event.ON_CREATE -> eligibilityInfo.value = null
                        else -> {}
                    }
                }
                setToolbarStep(scaffoldModel, context, FindHealthDestination.DependentList.step)
                DependentsRoute(
                    viewModel,
                    strideHealth,
                    collectedInfo.value,
                    // onEditDependent
                    { dependent ->
                        showDrawer(scaffoldModel) {
                            EditDependentContent(
                                dependent,
                                strideHealth
                            ) { updatedDependent ->
                                // replace the dependent at its position, or append it when new
                                collectedInfo.value = collectedInfo.value.copy(
                                    dependents = collectedInfo.value.dependents.toMutableList().apply {
                                        // The index starts at the end, so a dependent with a new
                                        // id is appended. For an existing id, the index is read
                                        // before removal so the replacement lands in the same
                                        // slot. For example, with ids [a,b,c], updating b removes
                                        // it at index 1 and inserts at index 1, giving [a,b',c].
                                        var index = size
                                        find { dep -> dep.id == updatedDependent.id }?.let { existing ->
                                            index = indexOf(existing)
                                            remove(existing)
                                        }
                                        add(index, updatedDependent)
                                    }.toList()
                                )
                                // now pop
                                dismissDrawer(scaffoldModel)
                            }
                        }
                    },
                    // onRemoveDependent
                    { dependent ->
                        showDrawer(scaffoldModel) {
                            RemoveDependentContent(
                                dependent,
                                strideHealth,
                                { toRemove ->
                                    collectedInfo.value =
                                        collectedInfo.value.copy(dependents = collectedInfo.value.dependents.filter { dep -> dep.id != toRemove.id })
                                    // filter drops every entry with that id, not only the first.
                                    dismissDrawer(scaffoldModel)
                                },
                                // onDismissRequested
                                { dismissDrawer(scaffoldModel) }
                            )
                        }
                    },
                    // onLoadingChange
                    { isLoading ->
                        println("isLoading: $isLoading, visible = ${isLoading.not()}")
                        // The toolbar is hidden while dependents load and shown again afterwards.
                        scaffoldModel.updateToolbar {
                            it.copy(visible = isLoading.not())
                        }
                    },
                    // onDependentError
                    { handleError(it, statusScaffoldModel, errorTitle) },
                    // onDependentListResponse(EligibilityInfo)
                    {
                        // The result is stored before navigating, so the EligibilityResult
                        // destination reads a non-null value.
                        eligibilityInfo.value = it
                        navController.navigate(FindHealthDestination.EligibilityResult.route)
                    }
                )
            }

            composable(FindHealthDestination.EligibilityResult.route) {
                // With no result, nothing is rendered and the toolbar step is left unchanged.
                eligibilityInfo.value?.apply {
                    setToolbarStep(scaffoldModel, context, FindHealthDestination.EligibilityResult.step)
                    EligibilityContent(
                        this,
                        strideHealth,
                        onHelp = {
                            showDrawer(scaffoldModel) {}
                        }
                    ) { // onViewPlanRequested
                        // A non-null URL leaves the flow through the landing page and opens that
                        // URL; null moves on to CoverageInfo.
                        it?.apply { // exit if URL
                            navigateToLandingWithURL(navController, context, it)
                        } ?: run { // no URL then navigate to information page
                            navController.navigate(FindHealthDestination.CoverageInfo.route)
                        }
                    }
                }
            }

            composable(FindHealthDestination.CoverageInfo.route) {
                eligibilityInfo.value?.apply {
                    setToolbarStep(scaffoldModel, context, FindHealthDestination.CoverageInfo.step)
                    CoverageRoute(
                        this,
                        strideHealth, { // onViewPlanRequested
                            // Every plan request from coverage unwinds to the landing page and
                            // opens the given URL.
                            navigateToLandingWithURL(navController, context, it)
                        }
                    )
                }
            }

            // The argument is the Base64 text that onEnrollWaiveCoverage builds from the network
            // base URL plus /benefits.
            composable(FindHealthDestination.AuthenticatedWebView.route) { backStackEntry ->
                backStackEntry.arguments?.getString(AUTH_URL_ARG)?.apply {
                    // Only the progress bar is hidden here; the next setToolbarStep call turns it
                    // back on.
                    scaffoldModel.updateToolbar {
                        it.copy(
                            progressConfig = it.progressConfig.copy(visible = false)
                        )
                    }
                    // Events other than page start and page finish set this to null, which counts
                    // as not loading because the screen checks == true.
                    val isLoadingDrawer = remember { mutableStateOf<Boolean?>(null) }
                    GustoLoadingScreen(
                        isLoading = isLoadingDrawer.value == true
                    ) {
                        // allow the webview to login
                        GustoComposeWebView(
                            url = String(Base64.getDecoder().decode(this)),
                            requiresAuth = true
                        ) { _, _, event ->
                            isLoadingDrawer.value =
                                when (event) {
                                    PageStartedEvent -> true
                                    PageFinishedEvent -> false
                                    else -> null
                                }
                            false
                        }
                    }
                } ?: run { // no url argument: go back to the previous screen
                    // With no URL argument there is nothing to load, so the back stack is popped.
                    navController.popBackStack()
                }
            }
        }
    }
}

/**
 * The title takes the step and 5 as arguments, and progress is step/5. For example, step 2 gives a
 * title with (2, 5) and a progress of 0.4.
 */
private fun setToolbarStep(model: GustoScaffoldViewModel, context: Context, progressStep: Int) {
    model.updateToolbar {
        it.copy(
            visible = true,
            title = context.resources.getString(
                R.string.insurance_personal_toolbar_step,
                progressStep,
                5
            ),
            showTitle = true,
            progressConfig = it.progressConfig.copy(visible = true, progress = progressStep / 5.0f)
        )
    }
}

/**
 * Replaces the drawer content with contentRender through copyWithContent.
 */
private fun showDrawer(
    model: GustoScaffoldViewModel,
    maxHeight: Boolean = true,
    contentRender: @Composable () -> Unit
) {
    model.updateBottomDrawer {
        it.copyWithContent(
            content = { contentRender() }
        )
    }
}

/**
 * Replaces the drawer state with its dismissed copy.
 */
private fun dismissDrawer(model: GustoScaffoldViewModel) {
    model.updateBottomDrawer {
        it.copyDismissed()
    }
}

/**
 * Logs any non-null error at ERROR severity. The snackbar is added only when reportError is true,
 * using the error message or a generic fallback, so a null error with reporting on still shows
 * that fallback.
 */
internal fun handleError(
    error: Throwable?,
    statusScaffoldModel: MutableList<StatusSnackbarUI>,
    errorTitle: String,
    reportError: Boolean = true
) {
    // report to logging
    error?.let {
        Log.notifyException(
            it,
            Log.Severity.ERROR,
            "Something went wrong within the Find Health flow."
        )
    }
    if (reportError) {
        statusScaffoldModel.add(
            StatusSnackbarUI(
                title = errorTitle,
                description = error?.message ?: "Please try again later",
                state = StatusSnackbarState.ERROR
            )
        )
    }
}

/**
 * Always pops back to the landing page first and keeps it, so with no URL this call only returns
 * the user to the landing page. If the landing page is not on the stack, popBackStack leaves the
 * stack as it is.
 */
private fun navigateToLandingWithURL(
    navController: NavHostController,
    context: Context,
    exitURL: String?
) {
    // unwind navigation to landing page if not there
    navController.popBackStack(FindHealthDestination.LandingPage.route, inclusive = false)
    // handle exitURL if present or not null
    if (exitURL.isNullOrEmpty()) return
    // If parsing throws, the call ends and nothing is opened.
    val uri = runCatching { Uri.parse(exitURL) }.getOrNull() ?: return
    // Compares today's local date with the end date, so campaign parameters stop being added after
    // that day.
    val finalUri =
        if (uri.host == STRIDE_HOST && !LocalDate.now().isAfter(
                LocalDate(
                    STRIDE_CAMPAIGN_END_YEAR,
                    STRIDE_CAMPAIGN_END_MONTH,
                    STRIDE_CAMPAIGN_END_DAY
                )
            )
        ) // add campaign query params until the campaign end date
            uri
                .buildUpon()
                .apply {
                    STRIDE_CAMPAIGN_PARAMS.forEach {
                        appendQueryParameter(it.key, it.value)
                    }
                }
                .build()
        else // no query params to append -> return url
            uri
    // The URL opens only from a FragmentActivity context; otherwise only the unwind happens.
    if (context is FragmentActivity)
        context.openURL(finalUri.toString())
}
