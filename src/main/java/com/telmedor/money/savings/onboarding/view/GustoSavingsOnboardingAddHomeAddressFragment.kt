/*
 * Collects a permanent home address during savings onboarding by reusing a generic edit-address
 * screen. The form is set to the permanent type, and the save button is enabled only while the
 * form is valid. Saving stores the address on the hosting activity and pops back. Each resume logs
 * a page view and sets the toolbar title, with close hidden.
 */
package com.telmedor.money.savings.onboarding.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.telmedor.android.address.EditAddressFragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.onboarding.vm.GustoSavingsOnboardingViewModel
import com.telmedor.ui.forms.address.AddressFormType

internal class GustoSavingsOnboardingAddHomeAddressFragment : EditAddressFragment() {

    /**
     * The hosting activity must implement SavingsOnboardingDataProvider, or this cast throws on
     * first use.
     */
    private val dataProvider by lazy {
        requireActivity() as SavingsOnboardingDataProvider
    }

    private val viewModel by lazy {
        GustoSavingsOnboardingViewModel.instance(requireActivity())
    }

    override fun fragmentTitle(): String {
        return ""
    }

    override fun fragmentHeading(): String {
        return ""
    }

    override fun saveOnClickListener() = View.OnClickListener {
        dataProvider.permanentAddress = viewBinding.addressForm.addressInfo()
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = viewBinding
        viewBinding.addressForm.formType = AddressFormType.PERMANENT
        viewBinding.addressForm.validityChangeListener = { isValid ->
            viewBinding.btnSave.isEnabled = isValid
        }
        // Seeds the button from the form's current validity so it is right before any change is
        // reported.
        viewBinding.btnSave.isEnabled = viewBinding.addressForm.validity
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.pageViewEditInformation()
        gustoToolbar()?.apply {
            setTitle(getString(R.string.onboard_add_home_address_title))
            showClose(false)
        }
    }
}
