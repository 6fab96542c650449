/*
 * Lets a debit onboarding user edit either the mailing or the permanent address through the shared
 * address editing screen. The hosting activity, cast to DebitOnboardDataProvider, says which
 * address is being edited and receives the saved value. The view model is used only to log a page
 * view on resume. Save writes the form's address into the provider and then navigates back, while
 * the toolbar close button navigates back without writing anything.
 */
package com.telmedor.money.debit.onboarding.view

import android.os.Bundle
import android.view.View
import com.telmedor.android.NavigationActivity
import com.telmedor.android.address.EditAddressFragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.debit.R
import com.telmedor.money.debit.onboarding.vm.GustoDebitOnboardingViewModel
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.forms.address.AddressFormType
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle

class GustoDebitOnboardEditAddressFragment : EditAddressFragment(), GustoToolbarDelegate {

    /**
     * The cast throws on first use if the host activity does not implement
     * DebitOnboardDataProvider, and lazy delays it until the fragment is attached.
     */
    private val dataProvider by lazy { requireActivity() as DebitOnboardDataProvider }
    private val viewModel by lazy { GustoDebitOnboardingViewModel.instance(requireActivity()) }

    /**
     * Title and heading are left empty because onResume puts the title on the toolbar instead.
     */
    override fun fragmentTitle(): String = ""
    override fun fragmentHeading(): String = ""

    override fun saveOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // An edit type other than the two address types stores nothing but still navigates
            // back.
            when(dataProvider.editType) {
                DetailsEditType.MAILING_ADDRESS -> dataProvider.mailingAddress = viewBinding.addressForm.addressInfo()
                DetailsEditType.PERMANENT_ADDRESS -> dataProvider.permanentAddress = viewBinding.addressForm.addressInfo()
                else -> { /* no op */ }
            }
            goBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.tvEditTitle.gone()
        // Every type except mailing gets the permanent form, including types that the save
        // listener ignores.
        viewBinding.addressForm.formType = (if (dataProvider.editType == DetailsEditType.MAILING_ADDRESS) {
            AddressFormType.MAILING
        } else {
            AddressFormType.PERMANENT
        })
        viewBinding.addressForm.validityChangeListener = { isValid ->
            viewBinding.btnSave.isEnabled = isValid
        }
        // The listener only covers later validity changes, so this sets the starting state, e.g.
        // Save is enabled at once when the form opens already valid.
        viewBinding.btnSave.isEnabled = viewBinding.addressForm.validity
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.pageViewEditInfo()

        // If gustoToolbar() returns null, the whole toolbar setup is skipped.
        gustoToolbar()?.let { toolbar ->
            toolbar.setProgressStyle(GustoToolbarProgressStyle.PROGRESS_GONE)
            // Set toolbar title
            toolbar.setTitle(
                when (dataProvider.editType) {
                    DetailsEditType.MAILING_ADDRESS -> R.string.enroll_edit_tb_title_mailing_address
                    DetailsEditType.PERMANENT_ADDRESS -> R.string.onboard_edit_home_address
                    else -> R.string.empty_string_placeholder
                }.let { getString(it) })
            // Show close button
            toolbar.showBack(false)
            toolbar.showClose(true)
        }
    }
    /**
     * Close drops any unsaved form edits, navigates back and reports the press as handled.
     */
    override fun toolbarDidPressClose(toolbar: GustoToolbar): Boolean {
        goBack()
        return true
    }

    /**
     * The safe cast means nothing happens when the host is not a NavigationActivity.
     */
    private fun goBack() = (requireActivity() as? NavigationActivity)?.onNavigateBack()
}
