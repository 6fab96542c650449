/*
 * Shows the profile birthday with a share checkbox and sends the chosen date and share flag to the
 * view model on save. updateUI binds the view and stores the profile info. enableUI,
 * updateProperty and unsavedChangesPresent read those stored fields, so updateUI must run before
 * them. After a save, onPropertyUpdated opens the edit-success screen for the birthday property.
 */
package com.telmedor.money.profile.edit

import android.content.res.ColorStateList
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fullstory.FS
import com.telmedor.android.NavigationFragment
import com.telmedor.money.R
import com.telmedor.money.databinding.FragmentProfileBirthdayEditBinding
import com.telmedor.money.profile.model.ProfileManagementUI
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import dagger.hilt.android.AndroidEntryPoint

/**
 * Displays [ProfileManagementUI.birthday] and whether it is shared.
 * If the birthday can't be updated, the date input is locked and a footer asks to contact the employer.
 */
@AndroidEntryPoint
class BirthdayEditFragment :
    Hilt_BirthdayEditFragment(R.layout.fragment_profile_birthday_edit, R.string.common_birthday),
    NavigationFragment,
    GustoToolbarDelegate {

    /**
     * Set in updateUI; reading either lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileManagementInfo: ProfileManagementUI
    private lateinit var viewBinding: FragmentProfileBirthdayEditBinding

    override fun onResume() {
        super.onResume()
        viewModel.analytics.pageLandEditBirthday()
    }

    override fun updateUI(view: View, info: ProfileManagementUI) {
        val binding = FragmentProfileBirthdayEditBinding.bind(view)
        viewBinding = binding

        profileManagementInfo = info
        with(binding) {
            chkbShowBd.isChecked = profileManagementInfo.shareBirthday
            dobInput.apply {
                isEnabled = profileManagementInfo.canUpdateBirthday
                // Renders dates such as "March 5, 1990".
                setDisplayFormat("MMMM d, yyyy")
                // A null birthday leaves the input without a preset date.
                profileManagementInfo.birthday?.let { setDate(it) }
                if (profileManagementInfo.canUpdateBirthday) {
                    tvFooter.gone()
                    endIconDrawable = context?.let { FS.Resources_getDrawable(it, R.drawable.ic_caret_round_down_kale_500) }
                    setEndIconTintList(context?.let { ColorStateList.valueOf(it.getColor(R.color.brand800)) })
                } else {
                    // When updates are not allowed, the input is made non-editable, disabled and
                    // greyed, and the footer stays visible.
                    setEditable(false)
                    isEnabled = false
                    context?.let { setBoxBackgroundColor(it.getColor(R.color.neutral200)) }
                    // The lowercased birthday label is inserted into the contact-employer message.
                    tvFooter.text = getString(R.string.profile_update_contact_employer, getString(R.string.common_birthday).lowercase())
                }
            }
        }
    }

    /**
     * Only the checkbox is toggled here; the date input keeps the enabled state set in updateUI.
     */
    override fun enableUI(mustEnable: Boolean) {
        with(viewBinding) {
            chkbShowBd.isEnabled = mustEnable
        }
    }

    override fun updateProperty() {
        with(viewBinding) {
            // If no date has been picked, nothing is sent and no save analytics event fires.
            dobInput.userSelectedDate?.let { selectedDate ->
                viewModel.updateBirthday(selectedDate.toString(), chkbShowBd.isChecked)
                viewModel.analytics.tapEditBirthdaySave()
            }
        }
    }

    override fun onPropertyUpdated() {
        findNavController()
            .navigateSafely(
                R.id.action_birthdayEdit_to_editSuccess,
                args = PropertyEdit.BIRTHDAY.createArgs(),
                fromDest = TAG,
            )
    }

    /**
     * Compares the loaded birthday with the date currently in the input.
     */
    override fun unsavedChangesPresent(): Boolean =
        profileManagementInfo.birthday != viewBinding.dobInput.getSelectedDate()

    override fun unsavedChangeSaveHandler() {
        // Saving on exit reuses the normal save path, so the same no-date rule applies.
        updateProperty()
    }

    companion object {
        /**
         * Passed as fromDest when navigating after a save.
         */
        private const val TAG = "BirthdayEditFragment"
    }
}
