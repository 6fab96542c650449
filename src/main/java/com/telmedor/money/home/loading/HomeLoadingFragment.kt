/*
 * Shows a loading screen while deciding where the user goes next: the Compose content draws
 * LoginLoadingScreen inside WorkbenchTheme, and the block given to LaunchedOnResume checks the
 * session. A missing or invalid session is reported to the application through
 * GustoNetworkEventListener, and a valid one makes the hosting activity switch to its next
 * fragment.
 */
package com.telmedor.money.home.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.LocalActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.telmedor.android.navigation.SwitchableContent
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.view.loading.LoginLoadingScreen
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.session.SessionAuthManager

class HomeLoadingFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so it is torn down
        // with the view and not kept after onDestroyView.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Null when the activity does not implement SwitchableContent; then a valid session
            // leads nowhere and the loading screen stays up.
            val switchableContent = LocalActivity.current as? SwitchableContent

            LaunchedOnResume {
                if (!SessionAuthManager.hasValidSession()) {
                    // Let the application handle the missing session
                    (activity?.applicationContext as? GustoNetworkEventListener)?.onUnauthenticatedSession()
                } else {
                    switchableContent?.nextFragment()
                }
            }

            WorkbenchTheme(
                isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive,
            ) {
                LoginLoadingScreen()
            }
        }
    }

    companion object {
        private const val TAG = "HomeLoadingFragment"
    }
}
