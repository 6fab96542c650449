/*
 * Lets a debit onboarding user edit the phone number through the shared phone editing screen. Save
 * copies the entered number into the host activity's DebitOnboardDataProvider and navigates back.
 * The toolbar close button navigates back without saving, and the view model only logs a page view
 * on resume.
 */
package com.telmedor.money.debit.onboarding.view

import com.telmedor.android.NavigationActivity
import com.telmedor.android.phonenumber.EditPhoneNumberFragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.debit.R
import com.telmedor.money.debit.onboarding.vm.GustoDebitOnboardingViewModel
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle

class GustoDebitOnboardEditPhoneNumberFragment : EditPhoneNumberFragment(), GustoToolbarDelegate {

    /**
     * The cast throws on first use if the host activity does not implement
     * DebitOnboardDataProvider.
     */
    private val dataProvider by lazy { requireActivity() as DebitOnboardDataProvider }
    private val viewModel by lazy { GustoDebitOnboardingViewModel.instance(requireActivity()) }

    override fun subheadingPhoneNote(): String = getString(R.string.common_phone_note)

    override fun saveOnClickListener(): () -> Unit {
        return {
            dataProvider.phoneNumber = getPhoneNumber()
            goBack()
        }
    }

    /**
     * Close drops the entered number and navigates back.
     */
    override fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean {
        goBack()
        return true
    }

    /**
     * Does nothing when the host is not a NavigationActivity.
     */
    private fun goBack() = (requireActivity() as? NavigationActivity)?.onNavigateBack()

    override fun onResume() {
        super.onResume()
        viewModel.analytics.pageViewEditInfo()
        // Hides progress and shows close in place of back, matching the address editing screen.
        gustoToolbar()?.let { toolbar ->
            toolbar.setProgressStyle(GustoToolbarProgressStyle.PROGRESS_GONE)
            toolbar.setTitle(getString(R.string.enroll_edit_tb_title_phone))
            toolbar.showBack(false)
            toolbar.showClose(true)
        }
    }
}
