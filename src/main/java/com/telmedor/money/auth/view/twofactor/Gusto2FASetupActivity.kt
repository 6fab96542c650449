/*
 * Runs the two-factor setup flow by swapping between an SMS and a TOTP navigation graph inside one
 * fragment host, with a Compose alert banner above it. onCreate reads the NEO mode and step count
 * from the intent extras, styles the toolbar to match, sets up the banner and always starts on the
 * SMS graph. Fragments report back through showBanner and hideBanner, which change two Compose
 * state fields the banner reads. The login launcher's result either finishes the activity, moves
 * to the finish screen of the current graph, or switches graphs. The companion object builds the
 * launch bundle under the same keys onCreate reads.
 */
package com.telmedor.money.auth.view.twofactor

import android.app.Activity
import android.graphics.Color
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
import com.telmedor.money.auth.AlertBannerHandler
import com.telmedor.money.auth.R
import com.telmedor.money.auth.view.AlertBannerConfiguration
import com.telmedor.money.auth.view.AnimatedVisibilityBanner
import com.telmedor.money.auth.view.finishWithSlide
import com.telmedor.money.auth.view.setGustoIcon
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.toolbar.ToolbarStyle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity for guiding user through two factor authentication process.
 */
@AndroidEntryPoint
class Gusto2FASetupActivity :
    Hilt_Gusto2FASetupActivity(R.layout.activity_twofactor_setup),
    AlertBannerHandler,
    SetupToolbarProvider,
    ISessionNotRequired {
    /**
     * Used for toggling visibility of the alert banner.
     */
    private var showBanner by mutableStateOf(false)

    /**
     * Configuration for alert banner.
     */
    private var alertBannerConfiguration by mutableStateOf<AlertBannerConfiguration?>(null)

    /**
     * Set only from the intent extras in onCreate. It decides whether a successful login ends the
     * activity or opens the finish screen, and which toolbar parts are shown.
     */
    override var isNEOSetup: Boolean = false
        private set

    /**
     * Represents SMS or TOTP flow.
     */
    private var useSMSSetup: Boolean = true

    /**
     * Defaults to 0 when the extra is missing, because Bundle.getInt returns 0 for an absent key.
     */
    override var stepAmount: Int = 0
        private set

    /**
     * Resolved on first use, which is the setFlow call at the end of onCreate, after
     * super.onCreate has run.
     */
    override val navController: NavController by lazy { fragmentContainerController(R.id.nav_host_fragment) }

    /**
     * Registered as a property initializer, so it exists before the activity starts. Only the
     * result code is used.
     */
    val twoFALoginLauncher: ActivityResultLauncher<Bundle> = registerForActivityCallbacks(Gusto2FALoginActivity::class.java) { resultCode, _ ->
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (isNEOSetup) {
                    finishWithSlide(success = true)
                } else {
                    // Complete setup on success.
                    navController.navigateSafely(
                        if (useSMSSetup) {
                            R.id.action_gusto2FASetupFragment_to_gusto2FASetupFinish
                        } else {
                            R.id.action_gustoTOTPSetup_to_gusto2FASetupFinish
                        },
                        fromDest = if (useSMSSetup) "GustoTwoFactorSetupFragment" else "GustoTOTPSetupFragment",
                    )
                }
            }
            // Loads the other graph, so setup restarts at that graph's start destination. Result
            // codes other than RESULT_OK and 3 are ignored.
            3 -> {
                // Switch flow: TOTP -> SMS or SMS -> TOTP
                setFlow(!useSMSSetup)
            }
        }
    }

    /**
     * Leaves alertBannerConfiguration as it is; only visibility changes.
     */
    override fun hideBanner() {
        showBanner = false
    }

    override fun showBanner(
        style: WorkmateAlertBannerStyle,
        title: String?,
        description: String?,
        action: WorkmateAlertActionConfig?,
    ) {
        // The configuration is written before showBanner is set, so the composition reads the new
        // content when the banner becomes visible.
        alertBannerConfiguration =
            AlertBannerConfiguration(
                style,
                title,
                description,
                action,
            )
        showBanner = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the layout is inflated with this theme.
        if (WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
            setTheme(com.telmedor.ui.R.style.Theme_Workbench_Refresh_GustoCompat)
        }

        enableEdgeToEdgeAutoNightMode(SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))
        // Passing null means no saved state is restored, so after recreation the flow starts over
        // from the SMS graph instead of where it was.
        super.onCreate(savedInstanceState = null)

        // Apply system bar, cutout and keyboard insets to the root container.
        findViewById<ViewGroup>(R.id.cl_2fa_setup_container)?.setupEdgeToEdgeHandling(
            insetTypeMask = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.ime(),
        )

        // Falls back to false when there are no extras or the key is missing.
        isNEOSetup = intent?.extras?.getBoolean(KEY_IS_NEO_SETUP, false) ?: false
        stepAmount = intent?.extras?.getInt(KEY_NEO_STEP_AMOUNT) ?: 0

        // In NEO mode the toolbar shows the title, the close button and the centred red progress.
        // Otherwise it shows only the icon and hides the progress.
        findViewById<GustoToolbar>(R.id.gtb_auth_toolbar)?.let {
            configureGustoToolbar(it, ToolbarStyle.WHITE)
            it.setGustoIcon()
            it.showIcon(!isNEOSetup)
            it.showTitle(isNEOSetup)
            it.showClose(isNEOSetup)
            it.setProgressStyle(
                if (isNEOSetup) GustoToolbarProgressStyle.CENTER_RED else GustoToolbarProgressStyle.PROGRESS_GONE,
            )
        }

        // Setup alert banner.
        findViewById<ComposeView>(R.id.cv_alert_banner)?.apply {
            // Ties the composition to this activity's lifecycle, so it is disposed when the
            // activity is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@Gusto2FASetupActivity))
            setContent {
                // The flag is read when the content composes, so the banner theme follows the same
                // flag that chose the activity theme above.
                WorkbenchTheme(isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
                    AnimatedVisibilityBanner(
                        modifier = Modifier.background(WorkbenchTheme.colors.surface).padding(horizontal = largePadding()),
                        showBanner = showBanner,
                        bannerConfiguration = alertBannerConfiguration,
                        onDismiss = { hideBanner() },
                    )
                }
            }
        }

        // Every creation starts on the SMS graph. TOTP is reached only through a result code of 3
        // from the login activity.
        setFlow(useSMS = true)
    }

    /**
     * Closing always reports failure through finishWithSlide, whatever step the user is on.
     */
    override fun onExitPressed() {
        finishWithSlide(success = false)
    }

    /**
     * Sets setup flow to SMS or TOTP.
     */
    fun setFlow(useSMS: Boolean) {
        // Must be updated together with the graph, because the launcher callback picks its action
        // id and fromDest from this field.
        useSMSSetup = useSMS
        val settingsGraph = if (useSMS) R.navigation.twofa_setup_sms else R.navigation.twofa_setup_totp
        navController.setGraph(settingsGraph)
    }

    /**
     * Back is blocked only on the finish screen. Every other destination uses the default
     * behaviour.
     */
    override fun onNavigateBack() {
        // Don't allow navigating back from the finish screen.
        if (navController.currentDestination?.id != R.id.gusto2FASetupFinish) {
            super.onNavigateBack()
        }
    }

    companion object {
        private const val KEY_IS_NEO_SETUP = "isNEOSetup"
        private const val KEY_NEO_STEP_AMOUNT = "stepAmount"

        /**
         * The keys match the ones onCreate reads, so isNEOSetup and stepAmount arrive unchanged.
         */
        fun createParameterProvider(
            isNEOSetup: Boolean,
            stepAmount: Int,
        ): LauncherParameterProvider =
            object : LauncherParameterProvider {
                override fun launcherBundle(): Bundle =
                    bundleOf(
                        KEY_IS_NEO_SETUP to isNEOSetup,
                        KEY_NEO_STEP_AMOUNT to stepAmount,
                    )
            }
    }
}
