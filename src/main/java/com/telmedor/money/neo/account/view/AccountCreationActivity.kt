/*
 * Runs the account-creation flow for a new signup and needs a token in the launch intent. onCreate
 * reads the token, sets the step count based on biometric hardware, inflates the layout, and then
 * observes the flow view model. Account updates go to the flow handler for navigation, and auth
 * block values launch the blocker screen. The view model and handler are built lazily, and the
 * launchers get the view model through a lambda.
 */
package com.telmedor.money.neo.account.view

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import com.telmedor.android.GustoActivity
import com.telmedor.android.lifecycle.AppBlockerArgs
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.foundation.session.ISessionNotRequired
import com.telmedor.money.auth.view.AccountCreationFlowHandler
import com.telmedor.money.auth.view.LaunchersProvider
import com.telmedor.money.auth.view.LoginLaunchersProvider
import com.telmedor.money.auth.vm.AccountCreationFlowViewModel
import com.telmedor.money.neo.databinding.ActivityAccountCreationBinding
import com.telmedor.money.neo.utils.finishWithSlide
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.lifecycle.launch
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException
import javax.inject.Inject

@AndroidEntryPoint
class AccountCreationActivity : Hilt_AccountCreationActivity(), AccountCreationDataProvider, ISessionNotRequired {

    @Inject
    lateinit var biometrics: IBiometricsHandler

    /**
     * Set once in onCreate from the biometric hardware check.
     */
    override var stepAmount = 0
        private set

    private lateinit var viewBinding: ActivityAccountCreationBinding

    /**
     * Stays empty until onCreate, which throws if the intent gave no token.
     */
    override var token: String = ""
        private set

    private val accountCreationViewModel: AccountCreationFlowViewModel
        by lazy { AccountCreationFlowViewModel.instance(this) }

    override val launchers: LaunchersProvider = LoginLaunchersProvider(this) {
        accountCreationViewModel
    }

    /**
     * Lazy, so it is built only when the account observer first fires, after the injected
     * biometrics is available.
     */
    private val accountCreationHandler: AccountCreationFlowHandler by lazy {
        AccountCreationFlowHandler(
            this,
            biometrics,
            launchers,
            accountCreationViewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        token = intent?.extras?.getString(KEY_TOKEN_NEO).orEmpty()
        // A missing or empty extra ends the activity with an exception instead of starting the
        // flow without authorization.
        if (token.isEmpty()) {
            throw InvalidParameterException("No valid token was provided.")
        }

        // With FLOW_STEPS_COUNT at 5, devices with biometric hardware get 20 steps and devices
        // without it get 25.
        if (biometrics.doesHaveBiometricHW()) {
            stepAmount = FLOW_STEPS_COUNT * 4
        } else {
            stepAmount = FLOW_STEPS_COUNT * 5
        }

        viewBinding = ActivityAccountCreationBinding.inflate(layoutInflater)

        // Configure Gusto Toolbar
        viewBinding.gtbToolbar.showBack(false)
        configureGustoToolbar(viewBinding.gtbToolbar)
        setContentView(viewBinding.root)
        viewBinding.root.setupEdgeToEdgeHandling(
            insetTypeMask = WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime()
        )
        // Null account values are ignored, so only real updates cause navigation.
        accountCreationViewModel.account.observe(this) {
            it?.let { accountCreationHandler.handleNavigation(it) }
        }

        // The blocker's ordinal is passed as the arguments for the blocker screen.
        accountCreationViewModel.authBlock.observe(this) {
            it?.let { blocker ->
                launchers.blockerLauncher.launch(
                    this,
                    object : LauncherParameterProvider { override fun launcherBundle() = AppBlockerArgs(blocker.ordinal).launcherBundle() }
                )
            }
        }
    }

    override fun onExitPressed() {
        cancelFlow()
    }

    /**
     * The back/exit path and the flow's own cancel both end up here.
     */
    override fun cancelFlow() {
        finishWithSlide(false)
    }

    companion object {

        const val KEY_TOKEN_NEO = "keyTokenNEO"
        private const val FLOW_STEPS_COUNT = 5

        /**
         * Builds the launch bundle that carries the token under KEY_TOKEN_NEO, which onCreate
         * reads back.
         */
        fun createParameterProvider(token: String) = object : LauncherParameterProvider {
            override fun launcherBundle() = bundleOf(KEY_TOKEN_NEO to token)
        }
    }
}
