/*
 * Hosts a Compose screen inside a Fragment. onCreateView returns a ComposeView whose theme variant
 * depends on a feature flag, and it renders the verification error screen with a close callback
 * tied to the host activity.
 */
package com.telmedor.money.persona.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.view.persona.VerificationErrorScreen

/**
 * A Fragment showing the Persona verification error screen; closing it finishes the host activity.
 */
internal class PersonaHelpFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(inflater.context).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so it is released
        // together with the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The brand refresh flag is read during composition and decides which theme variant
            // wraps the screen.
            WorkbenchTheme(isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
                // remember, keyed on the fragment, keeps the same lambda across recompositions.
                // activity is null once the fragment is detached, so the safe call skips finish in
                // that case.
                val onClose: () -> Unit = remember(this@PersonaHelpFragment) { { this@PersonaHelpFragment.activity?.finish() } }
                VerificationErrorScreen(onClose)
            }
        }
    }
}
