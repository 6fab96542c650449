/*
 * Hosts the round-up savings flow as a Compose screen and picks a setup or an edit navigation
 * graph from a boolean in the launch bundle. Callers register a launcher with createLauncher and
 * launch it with createArgs; onCreate rejects a launch without extras, reads the flag, then sets
 * the content. One RoundUpSavingsViewModel loads customer info when composition starts, and its
 * enroll and disable results feed the snackbar queue. A scaffold view model holds the toolbar
 * state that both graphs and updateToolbar change, and back presses pop the nested back stack
 * before the activity finishes.
 */
package com.telmedor.money.banking.roundUpSavings.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.compose.GustoMenuItem
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoScaffoldViewModelFactory
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.money.banking.data.RoundUpSavingsRepositoryImpl
import com.telmedor.money.banking.domain.useCase.RoundUpSavingsUseCaseImpl
import com.telmedor.money.banking.premium.analytics.WalletPremiumAnalyticsImpl
import com.telmedor.money.banking.roundUpSavings.view.navigation.RoundUpSavingsEditNavHost
import com.telmedor.money.banking.roundUpSavings.view.navigation.RoundUpSavingsSetupNavHost
import com.telmedor.money.banking.roundUpSavings.view.shared.RoundUpDisableSnackbars
import com.telmedor.money.banking.roundUpSavings.view.shared.RoundUpEnrollmentSnackbars
import com.telmedor.money.banking.roundUpSavings.vm.RoundUpSavingsViewModel
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException
import androidx.navigation.NavHostController

@AndroidEntryPoint
internal class RoundUpSavingsSetupActivity : Hilt_RoundUpSavingsSetupActivity() {

    companion object {
        private const val IS_SETUP_EXPERIENCE = "IS_SETUP_EXPERIENCE"
        /**
         * Created once here and thrown by onCreate whenever the intent has no extras bundle.
         */
        val INVALID_PARAMS_ERROR = InvalidParameterException("Invalid parameters provided")

        /**
         * Both overloads register this activity with the given callback, which gets the result
         * code and data. The returned launcher takes the bundle built by createArgs.
         */
        fun createLauncher(
            activity: AppCompatActivity,
            callback: ((Int, Intent?) -> Unit)?,
        ): ActivityResultLauncher<Bundle> =
            activity.registerForActivityCallbacks(
                RoundUpSavingsSetupActivity::class.java,
                callback = callback,
            )

        fun createLauncher(
            fragment: Fragment,
            callback: ((Int, Intent?) -> Unit)?,
        ): ActivityResultLauncher<Bundle> = fragment.registerForActivityCallbacks(
            RoundUpSavingsSetupActivity::class.java,
            callback = callback,
        )

        /**
         * True selects the setup graph and false the edit graph. A bundle without this key also
         * yields false, because onCreate reads it with a false default.
         */
        fun createArgs(isFeatureSetupExperience: Boolean) = bundleOf(IS_SETUP_EXPERIENCE to isFeatureSetupExperience)
    }

    /**
     * Set in onCreate before setContent, so every composition sees the value from the launch
     * bundle.
     */
    private var isFeatureSetupExperience = false

    /**
     * Assigned only inside setContent, and onBack is the only reader, so it is initialised before
     * any back press can run.
     */
    private lateinit var navController: NavHostController

    /**
     * Starts with a white toolbar and a neutral0 drawer sheet; updateToolbar and both graphs
     * change it later.
     */
    private val scaffoldViewModel by viewModels<GustoScaffoldViewModel> {
        GustoScaffoldViewModelFactory(
            toolbarState = GustoToolbarState(palette = Palette.WHITE),
            bottomDrawerState = GustoBottomDrawerState(sheetColor = neutral0),
        )
    }

    /**
     * Obtained through viewModels, so GustoNetwork must be ready when it is first accessed. The
     * same instance and its state are kept across activity recreation.
     */
    private val viewModel by viewModels<RoundUpSavingsViewModel> {
        viewModelFactory {
            initializer {
                RoundUpSavingsViewModel(
                    dispatchers = DefaultDispatcherProvider,
                    roundUpSavingsUseCase = RoundUpSavingsUseCaseImpl(
                        repo = RoundUpSavingsRepositoryImpl(apolloService = GustoNetwork.require()),
                    ),
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        // A missing extras bundle throws, but a present bundle without the flag quietly falls
        // through to the edit flow.
        val extras = intent?.extras ?: throw INVALID_PARAMS_ERROR
        isFeatureSetupExperience = extras.getBoolean(IS_SETUP_EXPERIENCE, false)

        setContent {
            // The remembered controller is kept across recompositions, so reassigning the field
            // stores the same instance again.
            navController = rememberTrackingNavController()

            // Keyed on Unit, so it runs once per composition. Each activity recreation runs it
            // again and fetches again.
            LaunchedEffect(Unit) {
                viewModel.fetchRoundUpSavingsCustomerInfo()
            }

            GustoTheme(palette = Palette.SALT) {
                val snackbars = rememberStatusSnackbars()
                // Pops the nested navigation first, finishing the activity only at the root destination
                val onBack: () -> Unit = {
                    if (navController.previousBackStackEntry != null) {
                        navController.popBackStack()
                    } else {
                        // Called here without a result code; only setup completion passes
                        // RESULT_OK, so a caller can tell finishing the setup apart from backing
                        // out.
                        finishWithTransitionAndResult()
                    }
                }
                GustoScaffold(
                    scaffoldViewModel = scaffoldViewModel,
                    snackbarQueue = snackbars,
                    onToolbarItemClick = { button, _ ->
                        if (button == GustoTintedButton.BACK_BUTTON) {
                            onBack()
                        }
                    },
                    backgroundColor = neutral0,
                ) {
                    // Both composables get the view model's latest results on each recomposition
                    // and post into the same snackbar queue that the scaffold shows.
                    RoundUpEnrollmentSnackbars(
                        enrollResult = viewModel.enrollResult.value,
                        snackbarQueue = snackbars,
                    )
                    RoundUpDisableSnackbars(
                        disableResult = viewModel.disableResult.value,
                        snackbarQueue = snackbars,
                    )
                    // Both graphs share the nav controller, view model, scaffold view model and
                    // onBack, so back handling and loaded data stay the same in either flow.
                    if (isFeatureSetupExperience) {
                        // A null palette from the setup graph keeps the current one. For example,
                        // a request with visible true and palette null while the toolbar is WHITE
                        // stays WHITE and only shows the toolbar.
                        RoundUpSavingsSetupNavHost(
                            modifier = Modifier.padding(it),
                            navController = navController,
                            viewModel = viewModel,
                            premiumAnalytics = WalletPremiumAnalyticsImpl(),
                            scaffoldViewModel = scaffoldViewModel,
                            requestToolbarUpdate = { visible, palette ->
                                updateToolbar(visible, palette ?: scaffoldViewModel.toolbarState.value.palette)
                            },
                            onBack = onBack,
                            onSetupComplete = {
                                finishWithTransitionAndResult(Activity.RESULT_OK)
                            },
                        )
                    } else {
                        // The function reference takes both arguments, so the WHITE default in
                        // updateToolbar does not apply and the edit graph must always give a
                        // palette.
                        RoundUpSavingsEditNavHost(
                            modifier = Modifier.padding(it),
                            navController = navController,
                            viewModel = viewModel,
                            scaffoldViewModel = scaffoldViewModel,
                            onBack = onBack,
                            requestToolbarUpdate = ::updateToolbar,
                        )
                    }
                }
            }
        }
    }

    /**
     * Copies the current toolbar state and changes only visibility and palette. A direct call such
     * as updateToolbar(false) hides the toolbar and also resets its palette to WHITE.
     */
    private fun updateToolbar(visible: Boolean, color: Palette = Palette.WHITE) {
        scaffoldViewModel.updateToolbar { it.copy(visible = visible, palette = color) }
    }
}
