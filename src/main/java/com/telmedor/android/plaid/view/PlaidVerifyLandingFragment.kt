/*
 * Shows four manual verification steps as an ordered list and, on continue, asks the host activity
 * to start Plaid. The host is reached through safe casts, so a host lacking an interface gets no
 * title or no action.
 */
package com.telmedor.android.plaid.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telmedor.android.R
import com.telmedor.android.databinding.FragmentPlaidVerifyLandingBinding
import com.telmedor.ui.extensions.createOrderedList
import com.telmedor.ui.toolbar.GustoToolbarProvider

class PlaidVerifyLandingFragment : Fragment(R.layout.fragment_plaid_verify_landing) {

    /**
     * Runs on every resume, so the title is set again whenever this screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? GustoToolbarProvider)?.gustoToolbar?.apply {
            title = getString(R.string.plaid_manual_verify_toolbar_title)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view already inflated from the constructor's layout id.
        val binding = FragmentPlaidVerifyLandingBinding.bind(view)

        // The spacing arguments are dimension resource ids, not pixel values.
        binding.llSteps.createOrderedList(
            listItems = listOf(
                getString(R.string.plaid_manual_verify_first),
                getString(R.string.plaid_manual_verify_second),
                getString(R.string.plaid_manual_verify_third),
                getString(R.string.plaid_manual_verify_fourth),
            ),
            indentWidth = R.dimen.plaid_help_ordered_list_indent_padding,
            itemSpacing = R.dimen.plaid_help_ordered_list_vertical_padding,
            style = R.style.Body,
        )

        binding.btnContinue.setOnClickListener {
            (requireActivity() as? PlaidCoordinator)?.startPlaid()
        }
    }
}
