/*
 * Shows the savings onboarding step where the user confirms name, masked SSN, birth date, phone,
 * home address and occupation, with info buttons that open a drawer and edit buttons that navigate
 * to other screens. Data comes from the view model's savingsDetails LiveData and from the host
 * activity as SavingsOnboardingDataProvider, which keeps the user's edits across screens. Address
 * and occupation are copied from savingsDetails into the provider only while the provider's values
 * are null, so earlier edits are not overwritten. Continue is enabled only when a non-empty phone
 * and an occupation are set and no request is pending.
 */
package com.telmedor.money.savings.onboarding.view

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.openURL
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.enrollment.model.SavingsDetailsUI
import com.telmedor.money.gustosavings.R
import com.telmedor.money.gustosavings.databinding.FragmentNativeSavingsOnboardingConfirmInfoBinding
import com.telmedor.money.savings.onboarding.vm.GustoSavingsOnboardingViewModel
import com.telmedor.ui.buttons.GustoButton
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.toPhoneNumberFormat
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.forms.address.AddressInfo
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.views.GustoDrawer.Companion.showDrawer
import com.telmedor.ui.views.GustoDrawerEvent

class GustoSavingsOnboardingConfirmInfoFragment : Fragment(R.layout.fragment_native_savings_onboarding_confirm_info) {

    /**
     * Lazy because requireActivity throws until the fragment is attached; the instance is obtained
     * from the activity rather than this fragment.
     */
    private val viewModel by lazy { GustoSavingsOnboardingViewModel.instance(requireActivity()) }
    /**
     * The cast throws if the host activity does not implement SavingsOnboardingDataProvider.
     */
    private val dataProvider by lazy { (requireActivity() as SavingsOnboardingDataProvider) }
    /**
     * Assigned in onViewCreated; the observers and onResume read it, so they depend on that
     * assignment having happened first.
     */
    private lateinit var viewBinding: FragmentNativeSavingsOnboardingConfirmInfoBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = FragmentNativeSavingsOnboardingConfirmInfoBinding.bind(view)

        // Must follow the binding assignment because the observer callbacks write to viewBinding.
        setObservers()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        with(viewBinding) {
            btnContinue.setOnClickListener {
                // A null phone makes the tap do nothing; an empty phone passes this check, but
                // canContinue keeps the button disabled in that case.
                dataProvider.phoneNumber?.let {
                    findNavController().navigateSafely(R.id.action_fragmentConfirmPersonalInfo_to_fragmentReviewDetails, fromDest = TAG)
                }
            }

            // The name, birth date and SSN info buttons show the same text and differ only in the
            // drawer title.
            val listContactEmployer = getString(R.string.common_details_more_info_contact_employer)
            ibName.setOnClickListener {
                val title = getString(R.string.common_update_name)
                showUpdateInfoDrawer(title, listContactEmployer)
            }

            ibDob.setOnClickListener {
                val title = getString(R.string.common_update_dob)
                showUpdateInfoDrawer(title, listContactEmployer)
            }

            ibSsn.setOnClickListener {
                val title = getString(R.string.common_update_ssn)
                showUpdateInfoDrawer(title, listContactEmployer)
            }

            ffOccupation.setInfoButtonClickListener {
                val title = getString(R.string.common_update_occupation)
                val info = getString(R.string.common_occupation_information, getString(R.string.savings_goal).lowercase())
                showUpdateInfoDrawer(title, info)
            }

            btnEditHomeAddress.setOnClickListener {
                findNavController().navigateSafely(R.id.action_fragmentConfirmPersonalInfo_to_fragmentEditAddress, fromDest = TAG)
            }

            // Add and edit lead to the same destination; enableAddEditPhoneNumberIfNecessary shows
            // only one of them at a time.
            btnAddPhoneNumber.setOnClickListener {
                findNavController().navigateSafely(R.id.action_fragmentConfirmPersonalInfo_to_fragmentEditPhoneNumber, fromDest = TAG)
            }

            btnEditPhoneNumber.setOnClickListener {
                findNavController().navigateSafely(R.id.action_fragmentConfirmPersonalInfo_to_fragmentEditPhoneNumber, fromDest = TAG)
            }

            btnUserDob.setOnClickListener {
                findNavController().navigateSafely(R.id.action_fragmentConfirmPersonalInfo_to_fragmentEditDateOfBirth, fromDest = TAG)
            }
        }
    }

    private fun setObservers() {
        with(viewModel) {
            // A null value counts as not pending, because only an explicit true disables the
            // button.
            isRequestPending.observe(viewLifecycleOwner) { requestPending ->
                viewBinding.btnContinue.isEnabled = requestPending != true && canContinue()
            }
            savingsDetails.observe(viewLifecycleOwner) { savingsDetails ->
                if (dataProvider.permanentAddress == null) {
                    dataProvider.permanentAddress = savingsDetails.employeeInfo.address
                }
                if (dataProvider.occupationCode == null) {
                    dataProvider.occupationCode = savingsDetails.currentOccupation
                }
                updateUI(savingsDetails)
            }
        }
    }

    private fun updateUI(savingsDetails: SavingsDetailsUI) = with(viewBinding) {
        dataProvider.permanentAddress?.let {
            renderPermanantAddressInfo(it)
        }

        tvUserName.text = savingsDetails.employeeInfo.legalFullName
        tvUserSsn.text = savingsDetails.employeeInfo.hiddenSsn
        tvUserDob.text = dataProvider.dateOfBirth?.format("MMMM d, yyyy")
        // With no phone on file the field is blanked instead of showing null.
        tvUserPhoneNumber.text = dataProvider.phoneNumber?.toPhoneNumberFormat() ?: ""

        // Picking an occupation stores it in the provider and re-evaluates Continue straight away.
        ffOccupation.setOccupations(savingsDetails.occupationCodes) { occupationCode ->
            dataProvider.occupationCode = occupationCode
            btnContinue.isEnabled = canContinue()
        }
        // Runs after the list is set, so that a previously chosen code can be selected in it.
        dataProvider.occupationCode?.let { ffOccupation.selectOccupation(it) }
        enableAddEditPhoneNumberIfNecessary()
        btnContinue.isEnabled = canContinue()
        // Only one of the info button and the edit button is shown for the date of birth
        ibDob.visible(!savingsDetails.employeeInfo.canUpdateBirthday)
        btnUserDob.visible(savingsDetails.employeeInfo.canUpdateBirthday)

    }

    /**
     * The drawer views are filled only on the DRAWER_SHOWING event, and each lookup is null-safe,
     * so a layout without one of the ids simply skips that part.
     */
    private fun showUpdateInfoDrawer(title: String, info: String, withActionButton: Boolean = false, actionButtonText: String? = null, actionButtonLink: String? = null) {
        viewModel.analytics.pageViewLearnMore()
        requireActivity().showDrawer(R.layout.view_common_details_info_drawer) { drawer, event ->
            if (event == GustoDrawerEvent.DRAWER_SHOWING) {
                // Title
                drawer.contentView.findViewById<TextView>(R.id.tv_title)?.let {
                    it.text = title
                }

                // Close button
                drawer.contentView.findViewById<ImageButton>(R.id.ib_close)?.let{
                    it.setOnClickListener {
                        drawer.dismiss()
                    }
                }

                // Info text
                drawer.contentView.findViewById<TextView>(R.id.tv_info)?.let {
                    it.text = info
                }

                if (withActionButton) {
                    drawer.contentView.findViewById<GustoButton>(R.id.btn_action).let {
                        it.visibility = View.VISIBLE
                        it?.text = actionButtonText
                        it?.setOnClickListener {
                            activity?.let {
                                // A null link is replaced by an empty string before the base URL
                                // is attached.
                                it.openURL(GustoNetwork.require().attachBaseUrlIfNeeded(actionButtonLink ?: ""))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The second street line is hidden when it is null or empty, so single-line addresses leave no
     * blank gap.
     */
    private fun renderPermanantAddressInfo(addressInfo: AddressInfo) {
        viewBinding.tvHomeLine1.text = addressInfo.street1
        viewBinding.tvHomeLine2.text = addressInfo.street2
        viewBinding.tvHomeCityState.text = addressInfo.formattedAddress(true)
        viewBinding.tvHomeLine2.visible(!addressInfo.street2.isNullOrEmpty())
    }

    /**
     * Refreshes phone, address and Continue from the provider, so that values changed on the edit
     * screens appear when this screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.analytics.pageViewPersonalInfo()

        gustoToolbar()?.let {
            it.setTitle(getString(R.string.savings_goal))
            it.setProgressStyle(GustoToolbarProgressStyle.BOTTOM_RED)
            it.setProgress(PROGRESS)
            it.showBack(true)
            it.showClose(true)
        }
        // Unlike updateUI, a null phone sets the text to null here.
        viewBinding.tvUserPhoneNumber.text = dataProvider.phoneNumber?.toPhoneNumberFormat()
        enableAddEditPhoneNumberIfNecessary()
        viewBinding.btnContinue.isEnabled = canContinue()
        dataProvider.permanentAddress?.let { renderPermanantAddressInfo(it) }
    }

    /**
     * Exactly one of the two buttons is visible, and an empty string counts as no phone.
     */
    private fun enableAddEditPhoneNumberIfNecessary() = with(viewBinding) {
        btnAddPhoneNumber.visible(dataProvider.phoneNumber.isNullOrEmpty())
        btnEditPhoneNumber.visible(!dataProvider.phoneNumber.isNullOrEmpty())
    }

    private fun canContinue(): Boolean {
        // For example, phone "5551234567" with a null occupation gives false, and phone "" with
        // any occupation also gives false.
        return dataProvider.phoneNumber?.isNotEmpty() == true && dataProvider.occupationCode != null
    }

    companion object {
        /**
         * Passed to the toolbar's setProgress in onResume.
         */
        private const val PROGRESS = 60
        /**
         * Passed as fromDest to every navigateSafely call in this fragment.
         */
        private const val TAG = "GustoSavingsOnboardingConfirmInfoFragment"
    }


}
