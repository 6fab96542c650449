/*
 * Shows the debit onboarding screen where the user confirms their details, and sends edits to
 * other screens. onViewCreated binds the view, wires the click handlers and starts observing
 * viewModel.debitDetails. Each emission fills only the provider fields that are still null, then
 * calls updateUI, which reads most values back from the provider. Edit screens write to the same
 * activity-held provider, so onResume redraws the phone, address and continue state when the user
 * comes back. Continue is enabled only while canContinue holds: the phone number is non-empty and
 * an occupation code is set.
 */
package com.telmedor.money.debit.onboarding.view

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.banking.onboarding.spending.model.SpendingOnboardingDetails
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.FragmentDebitNativeOnboardConfirmInfoBinding
import com.telmedor.money.debit.onboarding.vm.GustoDebitOnboardingViewModel
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.toPhoneNumberFormat
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import com.telmedor.ui.views.rows.ClickableActionRow

class GustoDebitOnboardConfirmInfoFragment : Fragment(R.layout.fragment_debit_native_onboard_confirm_info) {
    private lateinit var viewBinding: FragmentDebitNativeOnboardConfirmInfoBinding

    /**
     * The host activity must implement DebitOnboardDataProvider, or this cast throws on first
     * access. Values stored here outlive this fragment's view, so edits made on other screens come
     * back to it.
     */
    private val dataProvider: DebitOnboardDataProvider by lazy {
        requireActivity() as DebitOnboardDataProvider
    }

    /**
     * Lazy, so it is first created when setOnClickListeners or setObservers reads it, after the
     * fragment is attached.
     */
    private val viewModel: GustoDebitOnboardingViewModel by lazy {
        GustoDebitOnboardingViewModel.instance(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before setOnClickListeners, setObservers and onResume, which all read
        // viewBinding.
        viewBinding = FragmentDebitNativeOnboardConfirmInfoBinding.bind(view)
        setOnClickListeners()
        setObservers()
    }

    private fun setObservers() {
        viewModel.debitDetails.observe(viewLifecycleOwner) {
            // Each field is filled only if still null, so a value the user edited elsewhere is not
            // overwritten when debitDetails emits again.
            if (dataProvider.permanentAddress == null) dataProvider.permanentAddress = it.employeeInfo.address
            if (dataProvider.mailingAddress == null) dataProvider.mailingAddress = it.employeeInfo.mailingAddress
            if (dataProvider.phoneNumber == null) dataProvider.phoneNumber = it.employeeInfo.phoneNumber
            if (dataProvider.occupationCode == null) dataProvider.occupationCode = it.currentOccupation
            if (dataProvider.dateOfBirth == null) dataProvider.dateOfBirth = it.employeeInfo.birthday

            updateUI(it)
        }
    }

    private fun updateUI(details: SpendingOnboardingDetails.UI) {
        viewBinding.cirName.setDescription(details.employeeInfo.legalFullName)
        viewBinding.cirSsn.setDescription(details.employeeInfo.hiddenSsn)
        // Read from the provider rather than details, so an edited birth date is shown; the
        // pattern gives text like "March 5, 1990".
        viewBinding.cirDob.setDescription(dataProvider.dateOfBirth?.format("MMMM d, yyyy"))
        viewBinding.ctarPhoneNum.setDescription(dataProvider.phoneNumber?.toPhoneNumberFormat())
        viewBinding.ctarPermAddr.setDescription(dataProvider.permanentAddress?.formattedAddress(asTwoLines = true))
        viewBinding.ctarMailAddr.setDescription(dataProvider.mailingAddress?.formattedAddress(asTwoLines = true))

        viewBinding.apply {
            // The selection callback stores the chosen code and re-checks the continue button at
            // once.
            ffOccupation.setOccupations(details.occupationCodes) {
                dataProvider.occupationCode = it
                btnContinue.isEnabled = canContinue()
            }
            // Restores an earlier choice after the list is set, for example when the view is
            // rebuilt.
            dataProvider.occupationCode?.let {
                ffOccupation.selectOccupation(it)
            }

            btnContinue.isEnabled = canContinue()
        }
    }

    private fun setOnClickListeners() {
        val contactEmployer = getString(R.string.common_details_more_info_contact_employer)

        viewBinding.cirName.viewBinding.ibIcon.setOnClickListener {
            val legalNameInfo = getString(R.string.common_update_name)
            showUpdateInfoDrawer(legalNameInfo, contactEmployer)
        }

        viewBinding.cirDob.viewBinding.apply {
            ibIcon.apply {
                // Checked once, when listeners are set up. If details have not loaded yet the
                // value is null, both comparisons are false, and both the info icon and the edit
                // button stay hidden.
                visible(viewModel.debitDetails.value?.employeeInfo?.canUpdateBirthday == false)

                setOnClickListener {
                    val dateBirthdayInfo = getString(R.string.common_update_dob)
                    showUpdateInfoDrawer(dateBirthdayInfo, contactEmployer)
                }
            }

            gbEditBtn.apply {
                visible(viewModel.debitDetails.value?.employeeInfo?.canUpdateBirthday == true)

                setOnClickListener {
                    findNavController().navigateSafely(
                        R.id.action_fragmentConfirmInfo_to_fragmentDateOfBirth,
                        fromDest = TAG
                    )
                }
            }
        }

        viewBinding.cirSsn.viewBinding.ibIcon.setOnClickListener {
            val ssnInfo = getString(R.string.common_update_ssn)
            showUpdateInfoDrawer(ssnInfo, contactEmployer)
        }

        viewBinding.ctarPermAddr.setOnClickListener {
            // editType must be set before navigating, because the shared edit-address destination
            // reads it to know which address to change.
            dataProvider.editType = DetailsEditType.PERMANENT_ADDRESS
            navigateToEdit()
        }

        viewBinding.ctarMailAddr.setOnClickListener {
            dataProvider.editType = DetailsEditType.MAILING_ADDRESS
            navigateToEdit()
        }

        viewBinding.ctarPhoneNum.setOnClickListener {
            findNavController().navigateSafely(R.id.action_fragmentConfirmInfo_to_fragmentEditNumber, fromDest = TAG)
        }

        viewBinding.ffOccupation.setInfoButtonClickListener {
            val occupationInfo = getString(R.string.common_update_occupation)
            val jobDescription =
                getString(R.string.common_occupation_information, getString(R.string.debit_spending_account).lowercase())
            showUpdateInfoDrawer(occupationInfo, jobDescription)
        }

        viewBinding.btnContinue.setOnClickListener {
            findNavController().navigateSafely(R.id.action_fragmentConfirmInfo_to_fragmentReviewLegal, fromDest = TAG)
        }
    }

    private fun enableAddEditPhoneNumberIfNecessary() {
        // An empty string counts as no number, so the row shows ADD rather than EDIT.
        viewBinding.ctarPhoneNum.setButtonStyle(if (dataProvider.phoneNumber.isNullOrEmpty()) {
            ClickableActionRow.ButtonStyle.ADD
        } else {
            ClickableActionRow.ButtonStyle.EDIT
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.pageViewPersonalInfo()
        gustoToolbar()?.apply {
            title = getString(R.string.common_spending_account)
            setProgressStyle(GustoToolbarProgressStyle.BOTTOM_RED)
            setProgress(PROGRESS)
            showBack(true)
            showClose(true)
        }
        // Refreshed here because the edit screens change the provider and return to this fragment.
        // The address rows fall back to "" so they are cleared when null.
        viewBinding.ctarPhoneNum.setDescription(dataProvider.phoneNumber?.toPhoneNumberFormat())
        enableAddEditPhoneNumberIfNecessary()
        viewBinding.ctarPermAddr.setDescription(dataProvider.permanentAddress?.formattedAddress(asTwoLines = true) ?: "")
        viewBinding.ctarMailAddr.setDescription(dataProvider.mailingAddress?.formattedAddress(asTwoLines = true) ?: "")
        viewBinding.btnContinue.isEnabled = canContinue()
    }

    private fun showUpdateInfoDrawer(title: String, info: String) {
        viewModel.analytics.pageViewLearnMore()
        // The drawer views are filled only on the DRAWER_SHOWING event; a view not found by its id
        // is skipped by the safe calls.
        with(GustoDrawer) { requireActivity().showDrawer(
            contentLayout = R.layout.view_common_details_info_drawer
        ) { drawer, event ->
            if (event == GustoDrawerEvent.DRAWER_SHOWING) {
                drawer.contentView.findViewById<TextView>(R.id.tv_title)?.text = title
                drawer.contentView.findViewById<ImageButton>(R.id.ib_close)?.setOnClickListener {
                    drawer.dismiss()
                }
                drawer.contentView.findViewById<TextView>(R.id.tv_info)?.text = info
            }
        } }
    }

    private fun navigateToEdit() {
        findNavController().navigateSafely(R.id.action_fragmentConfirmInfo_to_fragmentEditAddress, fromDest = TAG)
    }

    private fun canContinue(): Boolean {
        // For example, phone "" with an occupation set gives false; phone "5551234567" with a null
        // occupation also gives false.
        return !dataProvider.phoneNumber.isNullOrEmpty() && dataProvider.occupationCode != null
    }

    companion object {
        /**
         * Passed as fromDest on every navigateSafely call from this screen.
         */
        private const val TAG = "GustoDebitOnboardConfirmInfoFragment"
        /**
         * Value given to the toolbar's setProgress in onResume.
         */
        private const val PROGRESS = 40
    }
}
