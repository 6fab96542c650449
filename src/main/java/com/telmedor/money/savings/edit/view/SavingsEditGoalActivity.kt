/*
 * Shows the screen for editing one savings goal, identified by a goal account id passed in the
 * launch extras. onCreate asks the view model to load the goal and its edit details, then builds
 * Compose content: a themed GustoScaffold with toolbar handling and a snackbar queue, wrapping
 * SavingsEditGoalNavHost. The view model's vmState drives errors, which are logged, shown as an
 * error snackbar and then passed back through invalidateError. Callers open the activity through
 * the companion launchers and pass a Bundle built by createArgs.
 */
package com.telmedor.money.savings.edit.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import com.telmedor.android.vm.ViewModelState
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoScaffoldViewModelFactory
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoToolbarState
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
import com.telmedor.money.savings.edit.vm.SavingsEditGoalViewModel
import com.telmedor.money.savings.edit.vm.SavingsEditGoalViewModelFactory
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import java.security.InvalidParameterException

class SavingsEditGoalActivity : AppCompatActivity() {
    /**
     * Scaffold state starts with a white toolbar, an empty title and a neutral0 bottom sheet; the
     * same instance is handed to GustoScaffold below.
     */
    private val scaffoldViewModel: GustoScaffoldViewModel by viewModels {
        GustoScaffoldViewModelFactory(
            GustoToolbarState(
                palette = Palette.WHITE,
                title = "",
            ),
            GustoBottomDrawerState(
                sheetColor = neutral0,
            ),
        )
    }

    internal val viewModel: SavingsEditGoalViewModel by viewModels {
        SavingsEditGoalViewModelFactory(this)
    }

    /**
     * Assigned only inside setContent, and read by the toolbar back handler, so it is set before
     * any toolbar click can reach it.
     */
    private lateinit var navController: NavHostController
    /**
     * Filled from the intent extras before setContent runs, so the composables that read it always
     * see a value.
     */
    private lateinit var goalAccountId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge mode is enabled before super.onCreate, ahead of any window content.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        // launchWhenCreated holds this block until the lifecycle reaches CREATED and then requests
        // the edit details.
        lifecycleScope.launchWhenCreated {
            viewModel.fetchEditGoalDetails()
        }

        // If the extras, the key or its value is null, the elvis branch throws
        // InvalidParameterException out of onCreate and no content is set.
        intent?.extras?.getString(KEY_GOAL_ACCOUNT_ID)?.let { id ->
            goalAccountId = id

            setContent {

                // Keyed on Unit, so this runs when the content first enters composition and not on
                // recomposition; it loads the goal for goalAccountId and then the edit details.
                LaunchedEffect(Unit) {
                    viewModel.fetchGoalDetails(goalAccountId)
                    viewModel.fetchEditGoalDetails()
                }

                navController = rememberTrackingNavController()

                val statusSnackbars = rememberStatusSnackbars()

                GustoTheme(
                    palette = Palette.WHITE,
                ) {
                    val vmState: ViewModelState = viewModel.vmState.collectAsState().value
                    // Keyed on vmState.error, so the derived state is rebuilt whenever the view
                    // model publishes a different error.
                    val showObservedErrorState: State<Throwable?> = remember(vmState.error) {
                        derivedStateOf {
                            vmState.error
                        }
                    }
                    GustoScaffold(
                        scaffoldViewModel = scaffoldViewModel,
                        snackbarQueue = statusSnackbars,
                        onToolbarItemClick = { button, _ ->
                            if (button == GustoTintedButton.BACK_BUTTON) {
                                // Back pops the inner navigation when there is an earlier
                                // destination; on the first destination it finishes the activity
                                // instead.
                                if (navController.previousBackStackEntry != null) {
                                    navController.popBackStack()
                                } else {
                                    finishWithTransitionAndResult()
                                }
                            } else if (button == GustoTintedButton.CLOSE_BUTTON) {
                                // Close always finishes the activity, whatever the navigation
                                // depth.
                                finishWithTransitionAndResult()
                            }
                        },
                    ) { contentPadding ->

                        // navHost
                        val modifier = Modifier.padding(contentPadding)
                        // The nav host receives the same view model instance, so the screens
                        // inside it share this activity's state.
                        SavingsEditGoalNavHost(goalAccountId, modifier, navController, viewModel)

                        // observe and share errors.
                        showObservedErrorState.value?.let {
                            Log.notifyException(
                                it,
                                Log.Severity.ERROR,
                                "Something went editing savings goal",
                            )
                            // A throwable without a message gives an empty snackbar description,
                            // while the title always comes from the generic error string.
                            val snackbar = StatusSnackbarUI(
                                title = stringResource(id = R.string.common_error_something_wrong),
                                description = it.message ?: "",
                                state = StatusSnackbarState.ERROR,
                            )
                            statusSnackbars.add(snackbar)
                            viewModel.invalidateError()
                        }
                    }
                }
            }
        } ?: throw InvalidParameterException("No valid goal account id was provided")
    }

    companion object {
        private const val TAG = "SavingsEditGoalActivity"

        /**
         * The same key is written by createArgs and read back in onCreate, so the two must stay in
         * step.
         */
        const val KEY_GOAL_ACCOUNT_ID = "KEY_GOAL_ACCOUNT_ID"

        /**
         * Builds the Bundle to pass to the launchers' launch call; it holds only the goal account
         * id.
         */
        fun createArgs(goalId: String): Bundle {
            return bundleOf(
                KEY_GOAL_ACCOUNT_ID to goalId,
            )
        }

        /**
         * Registers this activity for results from an activity host; the callback receives the
         * result code and the returned Intent, which may be null.
         */
        fun createLauncher(
            activity: AppCompatActivity,
            callback: (Int, Intent?) -> Unit,
        ): ActivityResultLauncher<Bundle> {
            return activity.registerForActivityCallbacks(
                cls = SavingsEditGoalActivity::class.java,
                callback = callback,
            )
        }

        /**
         * The Fragment variant of the launcher; it has the same Bundle input and the same callback
         * shape as the activity version.
         */
        fun createLauncher(
            fragment: Fragment,
            callback: (Int, Intent?) -> Unit,
        ): ActivityResultLauncher<Bundle> {
            return fragment.registerForActivityCallbacks(
                cls = SavingsEditGoalActivity::class.java,
                callback = callback,
            )
        }
    }
}
