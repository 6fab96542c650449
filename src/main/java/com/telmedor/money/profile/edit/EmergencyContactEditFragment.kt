/*
 * Shows the saved emergency contact in an editable form, then validates the edited contact and
 * hands it to the view model to save. updateUI stores the profile and view binding that every
 * other override reads, so it must run before enableUI, updateProperty or unsavedChangesPresent,
 * or the lateinit fields throw. createEmergencyContact builds a contact from the current fields.
 * It is used both for saving and for comparing against the saved contact. The notify checkbox is
 * used only while the feature flag is active.
 */
package com.telmedor.money.profile.edit

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.telmedor.android.personalinfo.data.EmergencyContact
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.R
import com.telmedor.money.databinding.FragmentProfileContactEditBinding
import com.telmedor.money.profile.model.ProfileManagementUI
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.showStatusSnackbar
import com.telmedor.ui.views.snackbar.StatusSnackbarState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmergencyContactEditFragment :
  Hilt_EmergencyContactEditFragment(R.layout.fragment_profile_contact_edit, R.string.common_emergency_contact) {
  private lateinit var viewBinding: FragmentProfileContactEditBinding
  private lateinit var profileManagementUI: ProfileManagementUI

  /**
   * Read from the flag on every access, so each use sees the flag's current state.
   */
  private val isNotifyFlagActive: Boolean
    get() = WalletFeatureFlags.FLAG_EMERGENCY_CONTACT_NOTIFICATION.isActive()

  override fun onResume() {
    super.onResume()

    viewModel.analytics.pageLandEmergencyContact()
  }

  override fun updateUI(view: View, info: ProfileManagementUI) {
    this.profileManagementUI = info
    viewBinding = FragmentProfileContactEditBinding.bind(view)
    val contact = profileManagementUI.emergencyContact
    viewBinding.etName.setText(contact.name)
    viewBinding.etRelation.setText(contact.relationship)
    viewBinding.piPhoneNumber.setText(contact.phone)
    viewBinding.etEmail.setText(contact.email)
    // The divider, header and checkbox are shown or hidden together by the same flag.
    viewBinding.notifyDivider.isVisible = isNotifyFlagActive
    viewBinding.tvNotifyHeader.isVisible = isNotifyFlagActive
    viewBinding.chkbNotify.isVisible = isNotifyFlagActive
    // A null notify value shows as unchecked.
    viewBinding.chkbNotify.isChecked = contact.notifyIfArrestedOrDetained == true
  }

  override fun enableUI(mustEnable: Boolean) {
    viewBinding.etName.isEnabled = mustEnable
    viewBinding.etRelation.isEnabled = mustEnable
    viewBinding.piPhoneNumber.isEnabled = mustEnable
    viewBinding.etEmail.isEnabled = mustEnable
    viewBinding.chkbNotify.isEnabled = mustEnable
  }

  override fun updateProperty() {
    val contact = createEmergencyContact()
    // A non-null result is used as a string resource for the error snackbar. The early return
    // stops anything from being sent to the view model.
    val validationError = contact.validate()
    if (validationError != null) {
      showStatusSnackbar(StatusSnackbarState.ERROR, null, getString(validationError))
      return
    }

    viewModel.updateEmergencyContact(contact)
  }

  override fun onPropertyUpdated() {
    findNavController().navigateSafely(
      R.id.action_emergencyContactEdit_to_editSuccess,
      PropertyEdit.EMERGENCY_CONTACT.createArgs(),
      TAG
    )
  }

  override fun unsavedChangesPresent(): Boolean {
    // Compares with EmergencyContact's equals. Because createEmergencyContact trims the name, a
    // saved name "Ann" and a typed "Ann " count as unchanged.
    return profileManagementUI.emergencyContact != createEmergencyContact()
  }

  private fun createEmergencyContact(): EmergencyContact {
    // With the flag off, the checkbox is hidden, so the saved value is carried over unchanged.
    // This keeps a hidden checkbox from altering the value or reporting a false unsaved change.
    val checkNotify =
      if (isNotifyFlagActive) viewBinding.chkbNotify.isChecked else profileManagementUI.emergencyContact.notifyIfArrestedOrDetained
    return EmergencyContact(
      name = viewBinding.etName.text.toString().trim(),
      phone = viewBinding.piPhoneNumber.phoneEntry,
      email = viewBinding.etEmail.text.toString(),
      relationship = viewBinding.etRelation.text.toString(),
      notifyIfArrestedOrDetained = checkNotify
    )
  }

  companion object {
    private const val TAG = "EmergencyContactEditFragment"
  }
}
