/*
 * Hosts the biometric setup screen: it sets up the toolbar from launch extras and shows an alert
 * banner drawn by Compose. The companion's parameter provider writes the two bundle keys that
 * onCreate reads back, so both sides depend on the same key constants. showBanner and hideBanner
 * only change mutableStateOf fields that the ComposeView content reads, so calling them recomposes
 * the banner without touching any views directly. In onCreate, the theme and edge-to-edge setup
 * run before super.onCreate, and the views are looked up only after it.
 */
package com.telmedor.money.auth.view.biometric

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.SystemBarStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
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
import com.telmedor.money.auth.view.setGustoIcon
import com.telmedor.money.auth.view.twofactor.SetupToolbarProvider
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.toolbar.ToolbarStyle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GustoBiometricSetupActivity : Hilt_GustoBiometricSetupActivity(R.layout.activity_biometric),
    AlertBannerHandler, SetupToolbarProvider, ISessionNotRequired {

    /**
     * Whether this is a setup for NEO or not.
     */
    override var isNEOSetup: Boolean = false
        /**
         * Only onCreate writes this, from the launch extras; it stays false when the extra is
         * absent.
         */
        private set

    /**
     * The Current WorkBench alert banner configuration.
     */
    private var alertBannerConfiguration by mutableStateOf<AlertBannerConfiguration?>(null)

    /**
     * Easy variable to trigger the AlertBanner visibility.
     */
    private var showBanner by mutableStateOf(false)

    /**
     * The amount of steps this flow has.
     */
    override var stepAmount: Int = 0
        /**
         * Set from the launch extras in onCreate; it stays 0 when the extra or the extras bundle
         * is missing.
         */
        private set

    companion object {
        /**
         * These keys are used both when the bundle is built and in onCreate; if either side
         * changes, the value is silently read as false or 0.
         */
        private const val KEY_IS_NEO_SETUP = "isNEOSetup"
        private const val KEY_NEO_STEP_AMOUNT = "stepAmount"

        /**
         * Creates the parameters used to launch this activity.
         */
        fun createParameterProvider(isNEOSetup: Boolean, stepAmount: Int): LauncherParameterProvider =
            object : LauncherParameterProvider {
                // For example, createParameterProvider(true, 3) gives a bundle with isNEOSetup
                // true and stepAmount 3, and onCreate then shows the title, close and back buttons
                // with CENTER_RED progress.
                override fun launcherBundle(): Bundle = bundleOf(
                    KEY_IS_NEO_SETUP to isNEOSetup,
                    KEY_NEO_STEP_AMOUNT to stepAmount,
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive() == true) {
            setTheme(com.telmedor.ui.R.style.Theme_Workbench_Refresh_GustoCompat)
        }
        // Runs before super.onCreate, together with the optional theme switch above.
        enableEdgeToEdgeAutoNightMode(SystemBarStyle.light(0, 0))
        super.onCreate(savedInstanceState)
        findViewById<ViewGroup?>(R.id.cl_biometrics_container)?.let { containerView ->
            containerView.setupEdgeToEdgeHandling()
        }
        // Check if this is an activity for NEO or not.
        isNEOSetup = intent?.extras?.getBoolean(KEY_IS_NEO_SETUP, false) ?: false
        // getInt without a default returns 0 for a missing key, and missing extras fall back to 0
        // as well.
        stepAmount = intent?.extras?.getInt(KEY_NEO_STEP_AMOUNT) ?: 0
        findViewById<GustoToolbar?>(R.id.gtb_auth_toolbar)?.let {
            configureGustoToolbar(it, ToolbarStyle.WHITE)
            it.setGustoIcon()
            // A NEO setup swaps the icon for the title, close, back and progress bar; a standard
            // setup shows only the icon.
            it.showIcon(!isNEOSetup)
            it.showTitle(isNEOSetup)
            it.showClose(isNEOSetup)
            it.showBack(isNEOSetup)
            // Back is made visible for NEO but always disabled.
            it.enableBack(false)
            it.setProgressStyle(
                if (isNEOSetup) GustoToolbarProgressStyle.CENTER_RED else GustoToolbarProgressStyle.PROGRESS_GONE
            )
        }

        findViewById<ComposeView>(R.id.cv_alert_banner)?.apply {
            // The composition is disposed when this activity's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@GustoBiometricSetupActivity))
            setContent {

                WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
                    AnimatedVisibilityBanner(
                        modifier = Modifier
                            .background(WorkbenchTheme.colors.surface)
                            .padding(horizontal = largePadding()),
                        showBanner = showBanner,
                        bannerConfiguration = alertBannerConfiguration
                    ) {
                        // The banner's dismiss callback clears only the visibility flag; the last
                        // configuration is kept.
                        hideBanner()
                    }
                }
            }
        }
    }

    /**
     * Shows the Workbench [WorkmateAlertBanner].
     */
    override fun showBanner(
        style: WorkmateAlertBannerStyle,
        title: String?,
        description: String?,
        action: WorkmateAlertActionConfig?,
    ) {
        // The configuration is assigned before the flag is set, so the banner never becomes
        // visible with stale or null content from this call.
        alertBannerConfiguration = AlertBannerConfiguration(
            style = style,
            title = title,
            description = description,
            action = action
        )
        showBanner = true
    }

    /**
     * Hides the Workbench [WorkmateAlertBanner].
     */
    override fun hideBanner() {
        // alertBannerConfiguration is left as it is; the next showBanner call replaces it.
        showBanner = false
    }
}
