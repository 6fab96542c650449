/*
 * Hosts the two-factor login step. onCreate reads the launch options that createParameterProvider
 * packed into the intent extras, stores them in private fields and exposes them through the
 * TFADataProvider getters. It then chooses the SMS or the TOTP navigation graph for the nav host
 * fragment. The Compose alert banner observes two snapshot-state fields that showBanner and
 * hideBanner change. A successful result from the setup activity tells the account-creation view
 * model that 2FA is done and closes this screen.
 */
package com.telmedor.money.auth.view.twofactor

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.SystemBarStyle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import com.telmedor.compose.alert.WorkmateAlertActionConfig
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.largePadding
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.session.ISessionNotRequired
import com.telmedor.foundation.test.GustoIdlingResource
import com.telmedor.money.auth.AlertBannerHandler
import com.telmedor.money.auth.R
import com.telmedor.money.auth.view.AlertBannerConfiguration
import com.telmedor.money.auth.view.AnimatedVisibilityBanner
import com.telmedor.money.auth.view.finishWithSlide
import com.telmedor.money.auth.view.setGustoIcon
import com.telmedor.money.auth.vm.AccountCreationFlowViewModel
import com.telmedor.money.auth.vm.GustoAuthViewModel
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.toolbar.ToolbarStyle
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException

@AndroidEntryPoint
class Gusto2FALoginActivity :
    Hilt_Gusto2FALoginActivity(R.layout.activity_twofactor_login), AlertBannerHandler,
    TFADataProvider, ISessionNotRequired {
    /**
     * The key constants are shared by createParameterProvider, which writes the bundle, and
     * onCreate, which reads it back. Both sides must use the same key strings or the values fall
     * back to their defaults.
     */
    companion object {
        private const val PHONE_NUMBER: String = "PHONE_NUMBER"
        private const val IS_SMS: String = "IS_SMS"
        private const val IS_SETUP: String = "IS_SETUP"
        private const val IS_FIRST_LOGIN = "IS_FIRST_LOGIN"
        private const val KEY_IS_NEO_SETUP = "isNEOSetup"
        private const val KEY_NEO_STEP_AMOUNT = "stepAmount"
        const val RESULT_SWITCH_MODE: Int = 3

        /**
         * Omitted arguments take neutral defaults. For example, createParameterProvider(isSMS =
         * true) yields an empty phone number, every other flag false and stepAmount 0. onCreate
         * then loads the SMS graph and the non-NEO toolbar.
         */
        fun createParameterProvider(
            isSMS: Boolean,
            phoneNumber: String = "",
            isSetup: Boolean = false,
            isFirstLogin: Boolean = false,
            isNEOSetup: Boolean = false,
            stepAmount: Int = 0,
        ): LauncherParameterProvider =
            object : LauncherParameterProvider {
                override fun launcherBundle(): Bundle =
                    bundleOf(
                        PHONE_NUMBER to phoneNumber,
                        IS_SMS to isSMS,
                        IS_SETUP to isSetup,
                        IS_FIRST_LOGIN to isFirstLogin,
                        KEY_IS_NEO_SETUP to isNEOSetup,
                        KEY_NEO_STEP_AMOUNT to stepAmount,
                    )
            }
    }

    /**
     * This is the backing field for idlingResource, and it stays null until the getter first runs.
     */
    private var idlingResourceHolder: GustoIdlingResource? = null

    private val authViewModel: GustoAuthViewModel by lazy { GustoAuthViewModel.instance(this) }

    private var smsFlag = false
    private var setupFlag = false
    private var firstLoginFlag = false
    private var neoSetupFlag = false
    private var stepAmountValue = 0
    private var phoneNumberValue = ""

    /**
     * The exception is built lazily, so it is only created when onCreate finds no extras.
     */
    private val parameterException: InvalidParameterException by lazy {
        InvalidParameterException("No valid parameter was provided")
    }

    /**
     * Resolved on first access. onCreate first touches it after super.onCreate has inflated the
     * layout that holds nav_host_fragment.
     */
    override val navController: NavController by lazy {
        fragmentContainerController(R.id.nav_host_fragment)
    }

    override var idlingResource: GustoIdlingResource?
        get() {
            // The getter recreates an instance whenever the holder is null. That includes after
            // the setter assigns null, so callers never see null.
            if (idlingResourceHolder == null) {
                idlingResourceHolder = GustoIdlingResource()
            }
            return idlingResourceHolder
        }
        set(value) {
            idlingResourceHolder = value
        }

    /**
     * Like authViewModel, this is obtained on first use through the view model's own instance
     * factory.
     */
    private val accountCreationViewModel: AccountCreationFlowViewModel by lazy {
        AccountCreationFlowViewModel.instance(this)
    }

    // A successful 2FA setup completes the login flow
    val twoFASetupLauncher: ActivityResultLauncher<Bundle> =
        registerForActivityCallbacks(
            Gusto2FASetupActivity::class.java,
        ) { resultCode: Int, _: Intent? ->
            if (resultCode == RESULT_OK) {
                // The view model is notified before the activity finishes, so the flow learns of
                // the completed authentication while this screen is still alive. Any result other
                // than RESULT_OK is ignored.
                accountCreationViewModel.notify2FAuthenticated()
                finishWithSlide(true)
            }
        }

    /**
     * These fields are snapshot state, so changing them recomposes the banner set up in onCreate
     * without further calls.
     */
    private var showBanner by mutableStateOf(false)
    private var alertBannerConfiguration by mutableStateOf<AlertBannerConfiguration?>(null)

    override fun hideBanner() {
        showBanner = false
    }

    override fun showBanner(
        style: WorkmateAlertBannerStyle,
        title: String?,
        description: String?,
        action: WorkmateAlertActionConfig?,
    ) {
        // The configuration is assigned before the visibility flag, so the banner never appears
        // with the previous content.
        alertBannerConfiguration = AlertBannerConfiguration(style, title, description, action)
        showBanner = true
    }

    override val phoneNumber: String get() = phoneNumberValue

    override val isSMS: Boolean get() = smsFlag

    override val isFirstLogin: Boolean get() = firstLoginFlag

    override val isSetup: Boolean get() = setupFlag

    override val isNEOSetup: Boolean get() = neoSetupFlag

    override val stepAmount: Int get() = stepAmountValue

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme and edge-to-edge mode are applied before super.onCreate, because the layout is
        // inflated during that call and picks up the theme then.
        if (WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
            setTheme(com.telmedor.ui.R.style.Theme_Workbench_Refresh_GustoCompat)
        }
        enableEdgeToEdgeAutoNightMode(SystemBarStyle.light(0, 0))
        super.onCreate(savedInstanceState)
        // The IME inset type is included with the system bars and cutout, so the container is
        // padded above the on-screen keyboard as well.
        findViewById<ViewGroup>(R.id.cl_2fa_login_container)?.setupEdgeToEdgeHandling(
            insetTypeMask = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime()
        )

        // A launch without any extras fails at once. If the bundle exists but a key is missing,
        // the getters give false, 0 or the empty string.
        val extras = this.intent.extras ?: throw parameterException

        setupFlag = extras.getBoolean(IS_SETUP)
        firstLoginFlag = extras.getBoolean(IS_FIRST_LOGIN)
        smsFlag = extras.getBoolean(IS_SMS)
        // The empty-string default keeps phoneNumberValue non-null even when the key is absent.
        phoneNumberValue = extras.getString(PHONE_NUMBER, "")
        neoSetupFlag = extras.getBoolean(KEY_IS_NEO_SETUP)
        stepAmountValue = extras.getInt(KEY_NEO_STEP_AMOUNT)

        // In NEO setup the toolbar swaps its icon for a title and shows the centered progress
        // style. Otherwise the icon is shown and progress is hidden.
        findViewById<GustoToolbar>(R.id.gtb_auth_toolbar)?.apply {
            configureGustoToolbar(this,
                ToolbarStyle.WHITE)
            setGustoIcon()
            showIcon(!isNEOSetup)
            showTitle(isNEOSetup)
            setProgressStyle(
                if (isNEOSetup) GustoToolbarProgressStyle.CENTER_RED else
                    GustoToolbarProgressStyle.PROGRESS_GONE
            )
        }

        findViewById<ComposeView>(R.id.cv_alert_banner)?.apply {
            // The composition is disposed when this activity's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@Gusto2FALoginActivity))
            setContent {
                WorkbenchTheme(
                    isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
                ) {
                    AnimatedVisibilityBanner(
                        modifier = Modifier
                            .background(WorkbenchTheme.colors.surface)
                            .padding(horizontal = largePadding()),
                        showBanner = showBanner,
                        bannerConfiguration = alertBannerConfiguration,
                        onDismiss = ::hideBanner,
                    )
                }
            }
        }

        // A null pending value is treated as not pending, so the loader is hidden.
        authViewModel.isRequestPending.observe(this) { pending ->
            showPennyLoader(pending == true)
        }

        // The graph is set last, after every field has been read from the extras, so destinations
        // that read the TFADataProvider getters see the launch values.
        if (isSMS) {
            navController.setGraph(R.navigation.twofa_login)
        } else {
            navController.setGraph(R.navigation.totp_login)
        }
    }
}
