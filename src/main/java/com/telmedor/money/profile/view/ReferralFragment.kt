/*
 * Hosts the Compose referral screen in employee mode inside a fragment. The force_standard
 * argument is passed through, and Compose back requests pop the navigation back stack. On each
 * resume the shared toolbar is hidden and the bottom navigation is removed.
 */
package com.telmedor.money.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.referral.view.ReferralHost
import com.telmedor.referral.view.ReferralMode
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.toolbar.ToolbarStyle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferralFragment : Hilt_ReferralFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view tree lifecycle, so a new
            // composition is built on each onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // Falls back to false when there are no arguments or the key is absent.
            val forceStandard = arguments?.getBoolean("force_standard", false) ?: false

            setContent {
                ReferralHost(
                    mode = ReferralMode.EMPLOYEE,
                    forceStandard = forceStandard,
                    onBack = { findNavController().popBackStack() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        gustoToolbar()?.run {
            // The style is still applied even though the toolbar is hidden right after.
            applyStyle(ToolbarStyle.DINO_KALE)
            gone()
        }

        (requireActivity() as? BottomNavigatorProvider)?.hideBottomNav()
    }
}
