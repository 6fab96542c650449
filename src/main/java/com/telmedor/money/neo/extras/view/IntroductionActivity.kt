/*
 * Hosts a two-step linear flow in a fragment container, with a Compose alert banner above it for
 * errors. onCreate inflates the binding and installs banner content that reads two Compose state
 * fields. It then sets the content view, applies edge-to-edge insets, configures the toolbar and
 * flow length, and subscribes to the view model's error stream. Each resume asks the view model to
 * load extras. A non-null error fills and shows the banner, and a null error hides it.
 */
package com.telmedor.money.neo.extras.view

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import com.telmedor.android.GustoActivity
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.money.auth.view.AlertBannerConfiguration
import com.telmedor.money.neo.R
import com.telmedor.money.neo.databinding.ActivityIntroductionBinding
import com.telmedor.money.neo.extras.vm.IntroductionViewModel
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.extensions.linearFlowHost
import com.telmedor.ui.fragments.LinearFlowHostFragment
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.toolbar.ToolbarStyle

/**
 * Activity hosting the extras introduction flow.
 */
class IntroductionActivity : GustoActivity(), GustoToolbarDelegate {

    companion object {

        private val TAG = IntroductionActivity::class.simpleName
    }

    // region viewBinding
    private lateinit var viewBinding: ActivityIntroductionBinding
    // endregion

    // region navigation
    override val navController: NavController by lazy {
        fragmentContainerController(R.id.fcv_introduction)
    }

    /**
     * Resolved lazily from the same container as navController, so first access must come after
     * setContentView puts that container in the hierarchy.
     */
    private val flowHost: LinearFlowHostFragment by lazy {
        linearFlowHost(R.id.fcv_introduction)
    }
    // endregion

    // region view delegate and view model
    private val viewModel by lazy {
        IntroductionViewModel.instance(this)
    }
    // endregion

    private var showBanner by mutableStateOf(false)
    private var bannerConfig by mutableStateOf<AlertBannerConfiguration?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        this.viewBinding = ActivityIntroductionBinding.inflate(layoutInflater)
        val hostComposeView = viewBinding.cvIntroductionErrorBanner
        // Ties disposal of the banner composition to this activity's lifecycle reaching destroyed.
        hostComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this))
        hostComposeView.setContent {
            GustoTheme {
                val config = bannerConfig
                // Nothing is composed until the first error supplies a configuration. After that
                // the banner stays composed and only its visibility changes.
                if (config != null) {
                    AnimatedVisibilityWorkmateAlertBanner(
                        modifier = Modifier.background(neutral0).padding(mediumPadding()),
                        visible = showBanner,
                        style = config.style,
                        title = config.title,
                        description = config.description,
                        action = config.action,
                        onDismissAction = { showBanner = false },
                    )
                }
            }
        }

        setContentView(this.viewBinding.root)

        // Pads the root for system bars, display cutouts and the on-screen keyboard, so flow
        // content is not hidden under any of them.
        this.viewBinding
            .root
            .setupEdgeToEdgeHandling(
                insetTypeMask =
                    WindowInsetsCompat.Type.systemBars() or
                            WindowInsetsCompat.Type.displayCutout() or
                            WindowInsetsCompat.Type.ime(),
            )
        updateSystemColors(Palette.SALT)
        setupToolbar()
        // Sets the flow length to two steps. This comes after setContentView because it is the
        // first access to the lazy flowHost.
        flowHost.totalFlowLength = 2

        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so extras are reloaded each
        // time the activity comes back to the foreground.
        viewModel.loadExtras()
    }

    // region setup
    private fun setupToolbar(): GustoToolbar {
        val toolbar = viewBinding.gtbIntroductionToolbar
        configureGustoToolbar(toolbar, ToolbarStyle.WHITE)
        return toolbar.apply {
            showBack(true)
            showTitle(true)
            showClose(true)
            title = getString(R.string.neo_extras_introduce_yourself)
            setProgressStyle(GustoToolbarProgressStyle.CENTER_RED)
            delegate = null
        }
    }

    private fun setupObservers() {
        viewModel.error.observe(this) { error ->
            if (error != null) {
                // Falls back to a generic localized text when the error carries no message.
                val message = error.message ?: getString(R.string.common_error_unknown)
                bannerConfig = AlertBannerConfiguration(
                    style = WorkmateAlertBannerStyle.ERROR,
                    description = message,
                )
                showBanner = true
            } else {
                // A null error only hides the banner and leaves the previous configuration in
                // place.
                showBanner = false
            }
        }
    }
    // endregion

    // region GustoToolbarDelegate
    override fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean {
        // Close ends the activity reporting RESULT_OK with no result Intent, then returns true.
        finishWithTransitionAndResult(RESULT_OK, null)
        return true
    }
    // endregion
}
