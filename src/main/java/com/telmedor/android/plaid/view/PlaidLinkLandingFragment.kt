package com.telmedor.android.plaid.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.R
import com.telmedor.android.databinding.FragmentPlaidLinkLandingBinding
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.toolbar.GustoToolbarProvider

/**
 * First Plaid linking screen in the flow. Provides a brief overview of the current process and
 * an optional link out to a support page, and a start button to open the Plaid SDK in
 * the host activity.
 */
class PlaidLinkLandingFragment : Fragment(R.layout.fragment_plaid_link_landing) {

    /**
     * Assigned in onViewCreated; must not be read before the view exists.
     */
    private lateinit var viewBinding: FragmentPlaidLinkLandingBinding

    /**
     * The title is cleared on every resume, not only the first. Hosts that don't provide a toolbar
     * are skipped.
     */
    override fun onResume() {
        super.onResume()

        (requireActivity() as? GustoToolbarProvider)?.gustoToolbar?.setTitle("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = FragmentPlaidLinkLandingBinding.bind(view).apply {
            // A hard cast: the host activity must implement PlaidCoordinator, or this throws on
            // tap.
            btnContinue.setOnClickListener {
                (requireActivity() as PlaidCoordinator).startPlaid()
            }

            btnTrouble.setOnClickListener {
                findNavController().navigateSafely(
                    R.id.action_fragmentPlaidLinkLanding_to_fragmentPlaidHelpLink,
                    fromDest = TAG,
                )
            }
        }
    }

    companion object {
        private const val TAG = "PlaidLinkLandingFragment"
    }
}
