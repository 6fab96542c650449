/*
 * Edits the email through the shared property screen. Saving only shows a not-ready toast, so no
 * update is sent and onPropertyUpdated does nothing.
 */
package com.telmedor.money.profile.edit

import android.view.View
import com.telmedor.android.tools.showToast
import com.telmedor.money.R
import com.telmedor.money.databinding.FragmentProfileEmailEditBinding
import com.telmedor.money.profile.model.ProfileManagementUI
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmailEditFragment : EditProfilePropertyFragment(R.layout.fragment_profile_email_edit, R.string.common_email) {
    private lateinit var viewBinding: FragmentProfileEmailEditBinding

    override fun updateUI(view: View, info: ProfileManagementUI) {
        // Binds the injected layout and ignores the profile data. enableUI reads this binding, so
        // it depends on this call having run.
        viewBinding = FragmentProfileEmailEditBinding.bind(view)
    }

    override fun enableUI(mustEnable: Boolean) {
        // Both the email and password fields are locked while a request is pending.
        viewBinding.etEmail.isEnabled = mustEnable
        viewBinding.etPassword.isEnabled = mustEnable
    }

    override fun updateProperty() {
        showToast("Not ready yet, come back later")
    }

    override fun onPropertyUpdated() {
        // we don't need to take any action here
    }

    companion object {
        private const val TAG = "EmailEditFragment"
    }
}
