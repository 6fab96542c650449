/*
 * Runs a paycheck setup flow in one Compose activity. It reads two launch flags, builds a themed
 * scaffold and gives a navigation host the view models and callbacks for starting step-up
 * authentication and card virtualization. Results from those child activities return through
 * launchers registered as fields, and each launcher runs and then clears one stored callback.
 * Toolbar close and back clicks read the current navigation route to record a matching analytics
 * event before the activity finishes or pops the back stack. Callers build the launch extras with
 * createParameterProvider, whose keys are the same private constants that onCreate reads.
 */
package com.telmedor.money.neo.paycheckConfig.simplified

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import com.telmedor.android.dalratix.DeviceSecurityContext
import com.telmedor.android.dalratix.DalratixDeviceRiskManager
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoScaffoldViewModelFactory
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.ToolbarButtonColors
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.experimentlab.ExperimentLab
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.data.service.type.SpendingAccountEvent
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.PaycheckSetupNavHost
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.PaycheckSetupRoute
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModelFactory
import com.telmedor.money.virtualcard.view.CardVirtualizationActivity
import com.telmedor.plaid.analytics.ConnectBankAccountCatalog
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SimplifiedPaycheckSetupActivity : Hilt_SimplifiedPaycheckSetupActivity() {

    /**
     * The keys are private, so createParameterProvider is the only way callers can build extras
     * that onCreate will recognise.
     */
    companion object {
        private const val SHOW_REVIEW_SCREEN_KEY = "showReviewScreenKey"
        private const val CHAPTER_HAS_STARTED_KEY = "chapterHasStartedKey"

        /**
         * Both flags default to false, which matches what onCreate falls back to when a flag is
         * absent.
         */
        fun createParameterProvider(
            showReviewScreen: Boolean = false,
            chapterHasStarted: Boolean = false,
        ): LauncherParameterProvider {
            return object : LauncherParameterProvider {
                override fun launcherBundle(): Bundle {
                    return bundleOf(
                        SHOW_REVIEW_SCREEN_KEY to showReviewScreen,
                        CHAPTER_HAS_STARTED_KEY to chapterHasStarted
                    )
                }
            }
        }
    }

    /**
     * Filled by Hilt injection. The navigationViewModel factory reads it, so that view model must
     * not be accessed before injection has run in onCreate.
     */
    @Inject
    lateinit var experimentLab: ExperimentLab

    /**
     * Assigned inside setContent. The toolbar click handler reads it, so clicks are only expected
     * after content has been composed.
     */
    private lateinit var navController: NavHostController
    /**
     * Holds one pending step-up callback. A second challenge started before the first returns
     * overwrites it, and only the latest callback receives the result.
     */
    private var stepUpCallback: StepUpCallback? = null
    /**
     * Any result other than RESULT_OK, including a cancel, counts as failure. The callback is
     * cleared after either outcome so a later result cannot reuse a stale one.
     */
    private val stepUpLinkAccountLauncher = StepUpAuthActivity.createLauncher(this) { result, _ ->
        if (result == RESULT_OK) {
            navigationViewModel.trackSpendingAccountEvent(SpendingAccountEvent.STEP_UP_AUTHENTICATION_SUCCEEDED)
            stepUpCallback?.onSuccess()
        } else {
            navigationViewModel.trackSpendingAccountEvent(SpendingAccountEvent.STEP_UP_AUTHENTICATION_FAILED)
            stepUpCallback?.onFailure()
            Timber.d("Step up failed")
        }
        stepUpCallback = null
    }
    /**
     * Only a success callback is stored. On failure the result is just logged and the flow gets no
     * notification.
     */
    private var cardVirtualizationSuccess: (() -> Unit)? = null

    /**
     * Same pattern as the step-up launcher: run the stored callback on RESULT_OK, then clear it
     * whatever the outcome.
     */
    private val cardVirtualizationLauncher =
        registerForActivityCallbacks(CardVirtualizationActivity::class.java) { result, _ ->
            if (result == RESULT_OK) {
                cardVirtualizationSuccess?.invoke()
            } else {
                Timber.d("Card virtualization failed")
            }
            cardVirtualizationSuccess = null
        }

    /**
     * viewModels keeps the instance across configuration changes, so this factory and its toolbar
     * and drawer styling apply only when no view model exists yet.
     */
    private val scaffoldViewModel: GustoScaffoldViewModel by viewModels {
        GustoScaffoldViewModelFactory(
            toolbarState = GustoToolbarState(
                palette = Palette.WHITE,
                buttonColors = ToolbarButtonColors(
                    background = neutral200,
                    tint = brand800,
                ),
                titleStyle = workmateTypography.headline.withColor(neutral1900),
            ),
            bottomDrawerState = GustoBottomDrawerState(
                sheetColor = neutral0,
            ),
        )
    }

    private val navigationViewModel: PaycheckSetupNavigationViewModel by viewModels {
        PaycheckSetupNavigationViewModelFactory(experimentLab = experimentLab)
    }

    /**
     * Resolved lazily, so require() is only called the first time close or back is pressed on the
     * bank account option selection route.
     */
    private val connectBankAccountCatalog by lazy {
        ConnectBankAccountCatalog.require()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge setup is done before super.onCreate, ahead of any window content being
        // attached.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after a configuration change.
        DalratixDeviceRiskManager.processDevice(DeviceSecurityContext.NEW_EMPLOYEE_ONBOARDING)

        // getBoolean returns false for a missing key, and the elvis covers a null intent or null
        // extras. For example, a launch with no extras gives false for both flags.
        val showReviewScreen = intent?.extras?.getBoolean(SHOW_REVIEW_SCREEN_KEY) ?: false
        val chapterHasStarted = intent?.extras?.getBoolean(CHAPTER_HAS_STARTED_KEY) ?: false

        setContent {
            // Reassigned during composition; this is the reference the toolbar handler reads when
            // a click occurs.
            navController = rememberTrackingNavController()
            GustoTheme(palette = Palette.SALT) {
                val statusSnackbars = rememberStatusSnackbars()
                GustoScaffold(
                    scaffoldViewModel = scaffoldViewModel,
                    snackbarQueue = statusSnackbars,
                    onToolbarItemClick = { button, _ ->
                        if (button == GustoTintedButton.CLOSE_BUTTON) {
                            // An empty route is passed to the matchers when the back stack has no
                            // current destination.
                            val currentRoute = navController.currentBackStackEntry?.destination?.route ?: ""
                            // The checks run in order and the first match wins, so a route that
                            // satisfies several matchers records only one event.
                            if (isTermsAndAgreementsRoute(currentRoute)) {
                                navigationViewModel.trackSpendingAccountEvent(SpendingAccountEvent.CLICKED_CLOSE_TERMS_AND_AGREEMENTS)
                            } else if (isPersonalDetailsConfirmationRoute(currentRoute)) {
                                navigationViewModel.trackSpendingAccountEvent(SpendingAccountEvent.CLICKED_CLOSE_PERSONAL_DETAILS)
                            } else if (isMailingAddressFlowRoute(currentRoute)) {
                                navigationViewModel.trackSpendingAccountEvent(SpendingAccountEvent.CLICKED_CLOSE_MAILING_ADDRESS)
                            } else if (isAddBankAccountOptionSelectionRoute(currentRoute)) {
                                // This route reports to the bank account catalog instead of
                                // recording a spending account event.
                                connectBankAccountCatalog.customEventConnectBankAccountExitExternalAccountTypeSelectionConnectBankAccount(
                                    "",
                                )
                            }
                            // Close always finishes the activity after tracking, whatever the
                            // current route.
                            finishWithTransitionAndResult()
                        } else if (button == GustoTintedButton.BACK_BUTTON) {
                            val currentRoute = navController.currentBackStackEntry?.destination?.route ?: ""
                            if (isTermsAndAgreementsRoute(currentRoute)) {
                                navigationViewModel.trackSpendingAccountEvent(SpendingAccountEvent.CLICKED_BACK_TERMS_AND_AGREEMENTS)
                            } else if (isPersonalDetailsConfirmationRoute(currentRoute)) {
                                navigationViewModel.trackSpendingAccountEvent(SpendingAccountEvent.CLICKED_BACK_PERSONAL_DETAILS)
                            } else if (isMailingAddressFlowRoute(currentRoute)) {
                                navigationViewModel.trackSpendingAccountEvent(SpendingAccountEvent.CLICKED_BACK_MAILING_ADDRESS)
                            } else if (isAddBankAccountOptionSelectionRoute(currentRoute)) {
                                connectBankAccountCatalog.customEventConnectBankAccountExitExternalAccountTypeSelectionConnectBankAccount(
                                    "",
                                )
                            }
                            // Back pops within the flow while an earlier screen exists. On the
                            // first screen it leaves the activity instead.
                            if (navController.previousBackStackEntry != null) {
                                navController.popBackStack()
                            } else {
                                finishWithTransitionAndResult()
                            }
                        }
                    },
                    backgroundColor = neutral0,
                ) { paddingValues ->
                    Box(
                        modifier = Modifier.padding(paddingValues),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Remembered so the same colors instance is reused across recompositions.
                        val textSelectionColors = remember {
                            TextSelectionColors(
                                handleColor = brand800,
                                backgroundColor = brand200,
                            )
                        }

                        Log.ddInfoLog("SimplifiedPaycheck", "Before CompositionLocalProvider")
                        // Every text field under the nav host picks up these selection handle and
                        // highlight colors.
                        CompositionLocalProvider(LocalTextSelectionColors provides textSelectionColors) {
                            Log.ddInfoLog("SimplifiedPaycheck", "Composing PaycheckSetupNavHost")
                            PaycheckSetupNavHost(
                                navController = navController,
                                scaffold = scaffoldViewModel,
                                chapterHasStarted = chapterHasStarted,
                                showReviewScreen = showReviewScreen,
                                viewModel = navigationViewModel,
                                presentStepUpChallenge = { onStepUpSuccess ->
                                    stepUpCallback = onStepUpSuccess
                                    stepUpLinkAccountLauncher.launch(
                                        StepUpAuthActivity.createBundle(
                                            stepUpAuthenticationState = StepUpAuthenticationState.BANK_ACCOUNT_UPDATE,
                                        ),
                                    )
                                },
                                startVirtualCardSetup = { virtualCardId, onSuccess ->
                                    cardVirtualizationSuccess = onSuccess
                                    cardVirtualizationLauncher.launch(
                                        context = this@SimplifiedPaycheckSetupActivity,
                                        provider = CardVirtualizationActivity.createParameterProvider(virtualCardId),
                                    )
                                },
                                onPaySetupComplete = {
                                    finishWithTransitionAndResult(RESULT_OK)
                                },
                                snackbars = statusSnackbars,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Exact equality with the route constant, unlike the other matchers, which test substrings.
     */
    private fun isTermsAndAgreementsRoute(route: String): Boolean {
        return route == PaycheckSetupRoute.SPENDING_TERMS_AND_AGREEMENTS.route
    }

    /**
     * Suffix match: any route ending in PersonalDetailsConfirmation counts, whatever prefix it
     * has.
     */
    private fun isPersonalDetailsConfirmationRoute(route: String): Boolean {
        return route.endsWith("PersonalDetailsConfirmation")
    }

    /**
     * Substring match, so any route containing this text, including ones with arguments appended,
     * is treated as the mailing address flow.
     */
    private fun isMailingAddressFlowRoute(route: String): Boolean {
        return route.contains("AddressValidationRoute.Address")
    }

    /**
     * Substring match on the add bank account option selection route name, which also covers
     * routes with arguments appended.
     */
    private fun isAddBankAccountOptionSelectionRoute(route: String): Boolean {
        return route.contains("PayDistributionRoute.AddBankAccountOptionSelection")
    }
}
