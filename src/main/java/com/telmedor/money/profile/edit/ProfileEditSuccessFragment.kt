/*
 * Confirmation screen shown after a profile property is saved. It requires a PropertyEdit argument
 * and builds its message from that property's name in lower case. It hides the bottom navigation
 * and the toolbar back button and title. The Done button and back navigation both go through
 * navToProfile.
 */
package com.telmedor.money.profile.edit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.NavigationFragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.R
import com.telmedor.money.databinding.FragmentProfileEditSuccessBinding
import com.telmedor.money.navigation.NavDataProvider
import com.telmedor.money.profile.vm.ProfileViewModel
import com.telmedor.ui.extensions.gone
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException

@AndroidEntryPoint
class ProfileEditSuccessFragment :
    Hilt_ProfileEditSuccessFragment(R.layout.fragment_profile_edit_success),
    NavigationFragment {

    private val viewModel: ProfileViewModel by activityViewModels()
    private lateinit var viewBinding: FragmentProfileEditSuccessBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val propertyArg = arguments?.get(PROPERTY_ARG) as? PropertyEdit

        // A missing argument, or one that is not a PropertyEdit, throws here, before
        // super.onViewCreated and the binding run.
        val propertyResId = propertyArg?.resId ?: throw InvalidParameterException("No valid property was provided")

        super.onViewCreated(view, savedInstanceState)

        viewBinding = FragmentProfileEditSuccessBinding.bind(view)

        viewBinding.apply {
            // The property name is inserted into the shared "updated" string, lower-cased to fit
            // mid-sentence.
            tvMessage.text = getString(
                R.string.profile_property_updated,
                getString(propertyResId).lowercase()
            )

            gtbDone.setOnClickListener {
                navToProfile()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        gustoToolbar()?.run {
            showBack(false)
            showTitle(false)
        }

        (activity as? NavDataProvider)?.bottomNavigationView?.gone()
    }

    /**
     * Back navigation takes the same route as Done, returning to the profile main screen instead
     * of the edit form.
     */
    override fun onNavigateBack(): Boolean {
        return navToProfile()
    }

    private fun navToProfile(): Boolean {
        // Asks the shared view model to reload profile info before leaving, so the profile screen
        // shows the new value.
        viewModel.requestProfileManageInfo(true)
        // Pops everything above profileMain but keeps profileMain itself (inclusive is false);
        // returns whether anything was popped.
        return findNavController().popBackStack(R.id.profileMain, false)
    }

    companion object {
        private const val TAG = "ProfileEditSuccessFragment"
        const val PROPERTY_ARG = "propertyArg"
    }
}
