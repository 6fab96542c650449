/*
 * Builds the Manifest navigation screen as a Compose view inside a Hilt-injected fragment and
 * wires the screen's callbacks to activity-level actions. onCreateView registers a role-picker
 * result launcher first, then renders ManifestNavScreen inside WorkbenchTheme. When the picker
 * returns RESULT_OK, the hosting activity moves to its next fragment. Login goes through the
 * Wallet home presenter with biometrics skipped, and developer options start DeveloperActivity.
 */
package com.telmedor.manifest.nav.view

import com.telmedor.android.launchers.di.RolePickerActivityContract
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.telmedor.android.launchers.SharedActivityContract
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.android.navigation.SwitchableContent
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.developer.view.DeveloperActivity
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.foundation.features.WalletFeatureFlags
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Top-level Manifest host fragment.
 */
@AndroidEntryPoint
class ManifestNavHostFragment : Hilt_ManifestNavHostFragment() {

    @Inject
    internal lateinit var biometricsHandler: IBiometricsHandler

    /**
     * The qualifier selects which SharedActivityContract binding is injected, and its create
     * result is used as the launcher's contract.
     */
    @Inject
    @field:RolePickerActivityContract
    internal lateinit var rolePickerActivityContract: SharedActivityContract

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(inflater.context).apply {
            // Registration happens during view creation, before the fragment starts, as the result
            // API requires. The callback does nothing if the result is not OK or the activity is
            // not SwitchableContent.
            val rolePicker = registerForActivityResult(
                rolePickerActivityContract.create(requireActivity())
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    (requireActivity() as? SwitchableContent)?.nextFragment()
                }
            }

            // Ties disposal of the composition to the destruction of the view tree's lifecycle,
            // not to detachment of the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The flag is read when composition runs, and its value chooses the theme variant.
                WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
                    // onProfile is an empty lambda, and role switching launches the picker with
                    // null input.
                    ManifestNavScreen(
                        onNavigateToLogin = ::navigateToLogin,
                        onSwitchRole = { rolePicker.launch(null) },
                        onProfile = {},
                        onDevOptions = { startActivity(Intent(requireActivity(), DeveloperActivity::class.java)) },
                        biometricsHandler = biometricsHandler,
                    )
                }
            }
        }
    }

    /**
     * Opens the Wallet home feature with biometrics skipped.
     */
    private fun navigateToLogin() {
        // presenter is nullable, so when HOME has no presenter the call is skipped and nothing
        // opens.
        WalletLaunchableFeature.HOME.presenter?.invoke(
            requireActivity(),
            Bundle().apply { putBoolean("skipBiometrics", true) }
        )
    }
}
