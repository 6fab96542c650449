/*
 * Runs the create-savings-goal flow as a Compose screen inside an activity. onCreate starts
 * loading goal details and terms, then composes a scaffold whose toolbar state lives in
 * scaffoldViewModel, around a nav host that reports each step change back through updateToolbar.
 * Because the activity implements SavingsGoalNavigationHandler, the flow's navigation requests
 * land here and become navController.navigate calls on step routes, a file viewer, or finishing
 * the activity. View-model errors are logged, shown once as a snackbar and then cleared.
 * navController is only set during composition, so the handler methods depend on setContent having
 * run.
 */
package com.telmedor.money.savings.edit.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import com.telmedor.android.tools.GustoFileViewer
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoScaffoldViewModelFactory
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.ToolbarProgressConfig
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.edit.model.SavingsTermsDetails
import com.telmedor.money.savings.edit.vm.SavingsEditGoalViewModel
import com.telmedor.money.savings.edit.vm.SavingsEditGoalViewModelFactory
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.lifecycle.rememberActivityLauncher

@Suppress("COMPOSE_APPLIER_CALL_MISMATCH")
class SavingsCreateGoalActivity : AppCompatActivity(), SavingsGoalNavigationHandler {

    /**
     * Assigned on first composition inside setContent, so any navigation handler called before
     * that hits an uninitialized lateinit property.
     */
    private lateinit var navController: NavHostController
    /**
     * The factory lambda runs lazily on first access, which happens during composition after
     * super.onCreate, so getString is available; the toolbar starts white, titled for goal
     * creation, with its progress bar shown at INITIAL_PROGRESS.
     */
    private val scaffoldViewModel: GustoScaffoldViewModel by viewModels {
        GustoScaffoldViewModelFactory(
            toolbarState = GustoToolbarState(
                palette = Palette.WHITE,
                progressConfig = ToolbarProgressConfig(progress = INITIAL_PROGRESS, visible = true),
                title = getString(R.string.savings_goal_create),
            ),
            bottomDrawerState = GustoBottomDrawerState(
                sheetColor = neutral0
            )
        )
    }
    private val viewModel: SavingsEditGoalViewModel by viewModels {
        SavingsEditGoalViewModelFactory(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        // Both fetches run in order inside one coroutine started once the lifecycle reaches
        // CREATED, so terms are requested after the goal-details call returns.
        lifecycleScope.launchWhenCreated {
            viewModel.fetchEditGoalDetails()
            viewModel.fetchTerms()
        }

        setContent {
            navController = rememberTrackingNavController()
            val snackbars = rememberStatusSnackbars()

            GustoTheme(palette = Palette.WHITE) {
                val state = viewModel.vmState.collectAsState().value

                // Keying remember on the flag rebuilds the derived state whenever it changes, so
                // the step-change lambda below always reads the current pending flag.
                val requestPending = remember(state.isRequestPending) {
                    derivedStateOf { state.isRequestPending }
                }

                val error = remember(state.error) {
                    derivedStateOf { state.error }
                }

                GustoScaffold(
                    scaffoldViewModel = scaffoldViewModel,
                    snackbarQueue = snackbars,
                    onToolbarItemClick = { button, item ->
                        when (button) {
                            GustoTintedButton.BACK_BUTTON -> {
                                // On the first step there is no previous back-stack entry, so back
                                // leaves the whole flow instead of popping.
                                if (navController.previousBackStackEntry != null) {
                                    navController.popBackStack()
                                } else {
                                    finishWithTransitionAndResult()
                                }
                            }
                            GustoTintedButton.CLOSE_BUTTON -> {
                                // Close records the cancel event and finishes from any step,
                                // unlike back, which only goes one step back.
                                viewModel.analytics.tapCreateGoalCancel()
                                finishWithTransitionAndResult()
                            }
                            else -> {}
                        }
                    }
                ) {
                    SavingsCreateGoalNavHost(
                        navController,
                        viewModel,
                        Modifier.padding(it),
                        {
                            // The toolbar is hidden while a request is pending; once nothing is
                            // pending it shows, except on SUCCESS, which updateToolbar always
                            // hides.
                            updateToolbar(it, !requestPending.value)
                        }
                    )

                    // This runs during composition, so invalidateError is needed to clear the
                    // error; otherwise every recomposition would log it again and queue a
                    // duplicate snackbar.
                    error.value?.let { exception ->
                        Log.notifyException(exception, Log.Severity.ERROR, "Something went creating savings goal")

                        snackbars.add(
                            StatusSnackbarUI(
                                title = stringResource(R.string.common_error_something_wrong),
                                description = exception.message ?: "",
                                state = StatusSnackbarState.ERROR
                            )
                        )

                        viewModel.invalidateError()
                    }
                }
            }
        }
    }

    /**
     * Visibility needs both the flag and a non-SUCCESS step: visible = true with SUCCESS still
     * hides it. Progress changes only when the step has a progress value and updateProgress
     * returns a config; in every other case the current progressConfig is kept.
     */
    private fun updateToolbar(step: SavingsCreateGoalStep, visible: Boolean = true) {
        scaffoldViewModel.updateToolbar { toolbarState ->
            toolbarState.copy(
                visible = visible && step != SavingsCreateGoalStep.SUCCESS,
                progressConfig = step
                    .progress
                    ?.let {
                        toolbarState.progressConfig.updateProgress(it) ?: toolbarState.progressConfig
                    }
                    ?: toolbarState.progressConfig
            )
        }
    }

    /**
     * Each show method pushes a step route onto the nav back stack, which is what lets the back
     * button pop to the previous step.
     */
    override fun showNicknameScreen() {
        navController.navigate(SavingsCreateGoalStep.NICKNAME.route)
    }

    override fun showTargetAmountScreen() {
        navController.navigate(SavingsCreateGoalStep.TARGET_AMOUNT.route)
    }

    override fun showAutofundScreen() {
        navController.navigate(SavingsCreateGoalStep.AUTOFUND.route)
    }

    override fun showSuccessScreen() {
        navController.navigate(SavingsCreateGoalStep.SUCCESS.route)
    }

    /**
     * Called by the flow when it is done; finishes the same way the close button does.
     */
    override fun endFlow() {
        finishWithTransitionAndResult()
    }

    /**
     * Opens the terms document from its URL, passing the extension and this activity as the host.
     */
    override fun showTermsAndAgreements(termsDetails: SavingsTermsDetails) {
        GustoFileViewer.showFileFrom(
            url = termsDetails.url,
            extension = termsDetails.extension,
            fragmentActivity = this,
        )
    }

    companion object {

        private const val TAG = "SavingsCreateGoalActivity"

        /**
         * Starting value of the toolbar progress bar before any step sets its own progress.
         */
        private const val INITIAL_PROGRESS = 0.1F

        /**
         * The three overloads register the same launch of this activity, taking a Bundle as input,
         * from an activity, a fragment or a composable. The optional callback receives the result
         * code and the returned intent.
         */
        fun createLauncher(
            activity: AppCompatActivity,
            callback: ((Int, Intent?) -> Unit)?
        ): ActivityResultLauncher<Bundle> {
            return activity.registerForActivityCallbacks(
                SavingsCreateGoalActivity::class.java,
                callback = callback
            )
        }

        fun createLauncher(
            fragment: Fragment,
            callback: ((Int, Intent?) -> Unit)?
        ): ActivityResultLauncher<Bundle> {
            return fragment.registerForActivityCallbacks(
                SavingsCreateGoalActivity::class.java,
                callback = callback
            )
        }

        /**
         * Composable variant, for callers that start the flow from Compose instead of holding an
         * activity or fragment.
         */
        @Composable
        fun createComposableLauncher(
            callback: ((Int, Intent?) -> Unit)?
        ): ManagedActivityResultLauncher<Bundle, ActivityResult> {
            return rememberActivityLauncher(
                SavingsCreateGoalActivity::class.java,
                callback = callback
            )
        }
    }
}
