/*
 * Edits the preferred first name and pronouns, and shows the legal name with a footer built from
 * string resources. updateUI binds the views and reads the pronoun list indexes. It installs the
 * listeners and then restores the saved selection, keeping the chosen pronoun text and its list
 * index in fields. updateProperty sends the name and chosen pronoun to the view model.
 * unsavedChangesPresent compares the same values with the saved profile.
 */
package com.telmedor.money.profile.edit

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.telmedor.money.R
import com.telmedor.money.databinding.FragmentProfileNameEditBinding
import com.telmedor.money.profile.model.ProfileManagementUI
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.toArrayAdapter
import com.telmedor.ui.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint
class NameEditFragment :
  Hilt_NameEditFragment(R.layout.fragment_profile_name_edit, R.string.common_name) {
  private lateinit var viewBinding: FragmentProfileNameEditBinding
  private lateinit var profileManagementUI: ProfileManagementUI

  /**
   * notNull delegates throw if read before updateUI assigns them.
   */
  private var useLegalIndex by Delegates.notNull<Int>()
  private var useOtherIndex by Delegates.notNull<Int>()
  /**
   * Starts at -1, outside the list, until updateUI or a selection sets it.
   */
  private var selectedPronounIndex: Int = -1
  private var selectedPronoun: String = ""

  override fun onResume() {
    super.onResume()

    viewModel.analytics.pageLandNamePronouns()
  }

  override fun updateUI(view: View, info: ProfileManagementUI) {
    viewBinding = FragmentProfileNameEditBinding.bind(view)
    this.profileManagementUI = info

    useLegalIndex = profileManagementUI.pronounsListUseLegalNameIndex()
    useOtherIndex = profileManagementUI.pronounsListUseOtherIndex()

    viewBinding.etPreferredName.setText(profileManagementUI.preferredFirstName)
    viewBinding.actvPronouns.setAdapter(profileManagementUI.pronounsList.toArrayAdapter(requireContext()))
    profileManagementUI.pronouns?.let {
      viewBinding.actvPronouns.setText(it, false)
    }
    viewBinding.etLegalName.setText(profileManagementUI.legalFullName)
    viewBinding.actvPronouns.setOnItemClickListener { _, view, position, id ->
      selectedPronoun = when (position) {
        useLegalIndex -> {
          // For useLegalIndex, an empty string is passed in.
          ""
        }
        useOtherIndex -> {
          viewBinding.etCustomPronoun.text.toString()
        }
        else -> {
          (view as TextView).text.toString()
        }
      }

      selectedPronounIndex = position
      showCustomPronoun(position == useOtherIndex)
    }

    viewBinding.etCustomPronoun.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {

      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      // Keeps selectedPronoun equal to the custom field's text after each edit.
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        selectedPronoun = s?.toString() ?: ""
      }
    })

    viewBinding.tvFooter.text = getString(
      R.string.profile_update_contact_employer,
      getString(R.string.profile_legal_name_hint).lowercase()
    )

    // call these functions so the pronouns and custom pronouns are populated
    selectedPronoun = profileManagementUI.pronouns ?: ""
    // Restores the saved selection as if the user had picked it. A missing pronoun is treated as
    // "".
    selectedPronounIndex = profileManagementUI.getSelectedPronounListIndex(selectedPronoun)
    // Guards against an index outside the list, such as -1, before reading the list.
    if (profileManagementUI.pronounsList.indices.contains(selectedPronounIndex)) {
      viewBinding.actvPronouns.setText(profileManagementUI.pronounsList[selectedPronounIndex], false)
    }
    // A saved pronoun that maps to the "other" row is placed in the custom field, which is then
    // revealed.
    if (selectedPronounIndex == useOtherIndex) {
      viewBinding.etCustomPronoun.setText(profileManagementUI.pronouns)
      showCustomPronoun(true)
    }
  }

  override fun enableUI(mustEnable: Boolean) {
    viewBinding.etPreferredName.isEnabled = mustEnable
    viewBinding.actvPronouns.isEnabled = mustEnable
    viewBinding.etCustomPronoun.isEnabled = mustEnable
  }

  override fun updateProperty() {
    viewModel.updateNameAndPronoun(viewBinding.etPreferredName.text.toString(), selectedPronoun)
  }

  override fun onPropertyUpdated() {
    findNavController()
      .navigateSafely(
        R.id.action_nameEdit_to_editSuccess,
        PropertyEdit.NAME_PRONOUN.createArgs(),
        TAG
      )
  }

  private fun showCustomPronoun(mustShow: Boolean) {
    viewBinding.tvCustomPronoun.visible(mustShow)
    viewBinding.tilCustomPronoun.visible(mustShow)
  }

  override fun unsavedChangesPresent(): Boolean {
    return unsavedChangesForAnyFields(
      viewBinding.etPreferredName.text.toString(),
      profileManagementUI,
      selectedPronoun,
      selectedPronounIndex
    )
  }

  companion object {
    private const val TAG = "NameEditFragment"

    /**
     * Returns true if the preferred name or the selected pronoun differs from the saved profile.
     */
    fun unsavedChangesForAnyFields(
      currentPreferredName: String,
      profileManagementUI: ProfileManagementUI,
      currentSelectedPronoun: String,
      currentSelectedPronounIndex: Int
    ): Boolean {
      // Unchanged only when the name, pronoun and index all match the saved profile. For example,
      // saved "Sam" with null pronouns and a current "Sam", "" and the saved index gives false.
      // Typing "xe" as a custom pronoun gives true. When the saved pronouns are null, the text
      // stays "" for the "use legal name" row too, so only the index comparison catches that
      // selection.
      return !(
        currentPreferredName == profileManagementUI.preferredFirstName &&
        (if (profileManagementUI.pronouns != null) {
          profileManagementUI.pronouns == currentSelectedPronoun
        } else {
          currentSelectedPronoun == ""
        }) &&
        currentSelectedPronounIndex == profileManagementUI.getSelectedPronounListIndex(profileManagementUI.pronouns ?: "")
        )
    }
  }
}
