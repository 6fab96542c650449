/*
 * Shows the success screen after two-factor setup and logs its page view through the shared
 * authViewModel's analytics. Its continue button closes the host activity with the slide
 * transition.
 */
package com.telmedor.money.auth.view.twofactor

import android.os.Bundle
import android.view.View
import com.telmedor.money.auth.R
import com.telmedor.money.auth.databinding.FragmentNewTwoFactorSetupSuccessBinding
import com.telmedor.money.auth.view.GustoAuthFragment
import com.telmedor.money.auth.view.finishWithSlide

/**
 * This fragment will show a success message after the setup2FA was done.
 */
internal class GustoTwoFactorSetupFinishFragment : GustoAuthFragment(R.layout.fragment_new_two_factor_setup_success) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentNewTwoFactorSetupSuccessBinding.bind(view).apply {
            btnContinue.isEnabled = true
            btnContinue.setOnClickListener {
                // The button is disabled before finishing, so a second tap cannot call
                // finishWithSlide again.
                btnContinue.isEnabled = false
                requireActivity().finishWithSlide(true)
            }
        }
        authViewModel.analytics.viewPageTwoFactorAuthSetupSuccessLoginFlow()
    }
}
