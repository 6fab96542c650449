/*
 * Adapts the shared phone-number editing screen to savings onboarding. Saving writes the entered
 * number to the host activity when it is a SavingsOnboardingDataProvider, then navigates back. The
 * toolbar's close button navigates back without saving. The toolbar hides progress and back and
 * shows only close, and each resume logs a page view through the onboarding view model.
 */
package com.telmedor.money.savings.onboarding.view

import android.os.Bundle
import android.view.View
import com.telmedor.android.NavigationActivity
import com.telmedor.android.phonenumber.EditPhoneNumberFragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.onboarding.vm.GustoSavingsOnboardingViewModel
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle

class GustoSavingsOnboardingEditPhoneNumber : EditPhoneNumberFragment(), GustoToolbarDelegate {

    /**
     * Resolved on first use, which must happen while the fragment is attached. It is null when the
     * host is not a provider, and saving then skips storing the number but still goes back.
     */
    private val dataProvider: SavingsOnboardingDataProvider? by lazy {
        requireActivity() as? SavingsOnboardingDataProvider
    }

    private val viewModel by lazy {
        GustoSavingsOnboardingViewModel.instance(requireActivity())
    }

    override fun subheadingPhoneNote() = getString(R.string.common_phone_note)

    override fun saveOnClickListener(): () -> Unit {
        return {
            dataProvider?.phoneNumber = getPhoneNumber()
            goBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        gustoToolbar()?.let {
            it.setProgressStyle(GustoToolbarProgressStyle.PROGRESS_GONE)
            it.showBack(false)
            it.showClose(true)
        }
    }

    /**
     * Closing never writes the number, so unsaved edits are dropped.
     */
    override fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean {
        goBack()
        return true
    }

    /**
     * Does nothing when the host activity is not a NavigationActivity.
     */
    private fun goBack() {
        (requireActivity() as? NavigationActivity)?.onNavigateBack()
    }

    override fun onResume() {
        super.onResume()

        viewModel.analytics.pageViewEditInformation()
    }
}
