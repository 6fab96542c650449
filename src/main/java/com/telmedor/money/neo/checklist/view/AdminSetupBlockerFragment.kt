/*
 * Shows a blocking screen with the company name from the current account role and a sign-out
 * button that hands control back to the host activity through NEOFlowHandler. It uses the
 * activity-scoped OnboardingChecklistViewModel only to mirror its pending-request flag as the
 * activity's loader. It also hides the toolbar on every resume.
 */
package com.telmedor.money.neo.checklist.view

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.telmedor.android.GustoActivity
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.neo.R
import com.telmedor.money.neo.checklist.vm.OnboardingChecklistViewModel
import com.telmedor.money.neo.databinding.FragmentAdminSetupBlockerBinding
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.toolbar.ToolbarStyle

/**
 * A Fragment that informs the employee that an admin needs to complete a task
 * before the onboarding flow can start.
 */
class AdminSetupBlockerFragment : Fragment(R.layout.fragment_admin_setup_blocker) {
    private lateinit var viewBinding: FragmentAdminSetupBlockerBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentAdminSetupBlockerBinding.bind(view).apply {
            tvCompanyName.apply {
                // When there is no current role, the text is set to null and the name view shows
                // nothing.
                text = AccountRepository.require().currentRole()?.companyName
                typeface = ResourcesCompat.getFont(requireContext(), R.font.carando_script_regular)
            }
            // The cast throws if the host activity does not implement NEOFlowHandler; the
            // arguments request a logout without a role switch.
            btnSignOut.setOnClickListener { (requireActivity() as NEOFlowHandler).finishNEO(true, false) }
        }

        // The safe cast means a host that is not a GustoActivity shows no loader, and a null flag
        // counts as not pending.
        OnboardingChecklistViewModel.instance(requireActivity())
            .apply { isRequestPending.observe(viewLifecycleOwner) { (activity as? GustoActivity)?.showPennyLoader(it == true) } }
    }

    override fun onResume() {
        super.onResume()

        // This runs on each resume, so the toolbar is hidden again after returning to this screen;
        // nothing happens when gustoToolbar() returns null.
        gustoToolbar()?.run {
            applyStyle(ToolbarStyle.DINO_KALE)
            gone()
        }
    }
}
