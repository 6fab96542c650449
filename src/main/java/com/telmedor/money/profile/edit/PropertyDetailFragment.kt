/*
 * Shows one profile field, picked by an integer argument that is used as an index into
 * PropertyDetail.entries, and fills it from the activity-scoped ProfileViewModel. onViewCreated
 * resolves the field and sets the hint, the text and the footer. onResume reads the same resolved
 * field for analytics and the toolbar, so it relies on onViewCreated having run first.
 */
package com.telmedor.money.profile.edit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.R
import com.telmedor.money.databinding.FragmentProfilePropertyDetailBinding
import com.telmedor.money.profile.vm.ProfileViewModel
import com.telmedor.ui.extensions.show
import com.telmedor.ui.toolbar.ToolbarStyle
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException

/**
 * Displays a property detail
 */

@AndroidEntryPoint
class PropertyDetailFragment : Hilt_PropertyDetailFragment(R.layout.fragment_profile_property_detail) {

    private val viewModel: ProfileViewModel by activityViewModels()

    private lateinit var propertyDetail: PropertyDetail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ordinal indexes entries directly, so callers must match PropertyDetail's declaration
        // order; the exception is thrown only when arguments is null.
        propertyDetail = arguments?.getInt(PROPERTY_DETAIL_ARG)?.let { PropertyDetail.entries[it] }
            ?: throw InvalidParameterException("No property detail argument was provided.")

        with(FragmentProfilePropertyDetailBinding.bind(view)) {
            tilProperty.hint = getString(propertyDetail.hintRes)
            // The current value is read once rather than observed, so the field stays empty if no
            // profile is loaded yet.
            viewModel.profileManageUI.value?.let {
                etProperty.setText(
                    when (propertyDetail) {
                        PropertyDetail.SSN -> it.ssn
                        // Work values fall back to the personal or home ones when they are null.
                        PropertyDetail.WORK_EMAIL -> it.workEmail ?: it.personalEmail
                        PropertyDetail.WORK_ADDRESS -> (it.workAddress ?: it.homeAddress)?.formattedAddress() ?: ""
                    }
                )
            }

            tvFooter.text = getString(
                R.string.profile_update_contact_employer,
                when (propertyDetail) {
                    // The SSN title keeps its case; other titles are lowercased to fit inside the
                    // footer sentence.
                    PropertyDetail.SSN -> getString(propertyDetail.titleRes)
                    else -> getString(propertyDetail.titleRes).lowercase()
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the SSN page logs a landing event.
        if (propertyDetail == PropertyDetail.SSN) viewModel.analytics.pageLandSSN()
        gustoToolbar()?.let {
            it.applyStyle(ToolbarStyle.WHITE)
            it.show()
            it.title = getString(propertyDetail.titleRes)
            it.showBack(true)
            it.showIcon(false)
        }
    }

    companion object {
        const val PROPERTY_DETAIL_ARG = "propertyDetail"
    }
}
